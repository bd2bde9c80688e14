// Stand-in for the absent uni-app x runtime (io.dcloud.uts): the object NumberKt that decompiled
// project code calls as NumberKt.plus(a, b) and NumberKt.toString(n, radix).
@file:JvmName("UTSNumberKtObject")
package io.dcloud.uts

object NumberKt {
    @JvmStatic fun plus(a: Number, b: Number): Number = a.plus(b)
    @JvmStatic fun toString(n: Number, radix: Number): String = n.toString(radix)
}

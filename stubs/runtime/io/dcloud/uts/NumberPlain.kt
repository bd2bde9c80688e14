// Stand-in for the absent uni-app x runtime (io.dcloud.uts): the plain (non-extension) forms of the
// number helpers, `minus(a, b)` and `toString(n, radix)`. They live apart from the extension forms
// because both compile to the same JVM signatures.
@file:JvmName("UTSNumberPlain")
package io.dcloud.uts

fun minus(a: Number, b: Number): Number = a.minus(b)

fun toString(n: Number, radix: Number): String = n.toString(radix)

// Stand-in for the absent uni-app x runtime (io.dcloud.uts.gson.reflect): TypeToken, which the app's
// generated *TypeToken classes subclass to capture a type. The captured type is readable via [type].
package io.dcloud.uts.gson.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class TypeToken<T> {
    constructor()

    /** The type argument of the subclass's TypeToken<...> supertype. */
    val type: Type
        get() {
            var c: Class<*> = javaClass
            while (c.superclass != null && c.superclass != TypeToken::class.java) c = c.superclass
            val sup = c.genericSuperclass
            return if (sup is ParameterizedType) sup.actualTypeArguments[0] else Any::class.java
        }
}

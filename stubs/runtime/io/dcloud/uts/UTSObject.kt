// Stand-in for the absent uni-app x runtime (io.dcloud.uts): UTSObject, the base of the app's typed
// data classes, and the @JsonNotNull marker that JSON.parse checks.
package io.dcloud.uts

open class UTSObject {
    override fun toString(): String = try { JSON.stringify(this) } catch (e: RuntimeException) { super.toString() }
}

/** A field that JSON.parse requires: a missing or null value makes the parse fail (null result). */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class JsonNotNull

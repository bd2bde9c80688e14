// Stand-in for the absent uni-app x runtime (io.dcloud.uts): a change hook. UTSArray, Map and
// UTSJSONObject call notify() after every in-place mutation; the reactivity stand-in
// (io.dcloud.uniapp.vue) sets onChange so that such mutations re-render.
package io.dcloud.uts

object UTSReactiveHook {
    @JvmStatic
    var onChange: (() -> Unit)? = null

    @JvmName("notifyChange")
    fun notify() { onChange?.invoke() }
}

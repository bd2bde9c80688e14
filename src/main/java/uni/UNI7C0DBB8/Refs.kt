package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject

open class Refs() {

    /**
     * Wrapped in reactive so that registering a component can trigger updates in anything that
     * reads data.
     */
    open var data: UTSJSONObject = reactive(UTSJSONObject())


    /**
     * 设置 ref（ref 回调函数）
     * @param name ref 名称
     * @returns 设置函数
     */
    open fun set(name: String): (component: VueComponent) -> Unit {
        // The returned function is meant as a ref callback; each call overwrites the entry under
        // name, so the last registered component wins.
        return { component: VueComponent ->
            this.data.set(name, component)
        }
    }

    /**
     * 获取 ref
     * @param name ref 名称
     * @returns Vue 组件实例或 null
     */
    open fun get(name: String): VueComponent? {
        // The cast to the non-null VueComponent happens before isNull is checked, so a missing
        // entry can fail at the cast.
        val component = this.data.get(name) as VueComponent
        if (isNull(component)) {
            return null
        }
        return component
    }

    /**
     * 获取 ref 暴露的数据
     * @param name ref 名称
     * @param key 数据 key
     * @returns ref 暴露的数据或 null
     */
    open fun <T> getExposed(name: String, key: String): T? {
        val component = this.get(name)
        if (isNull(component)) {
            return null
        }
        // $exposed is cast to a Map, and a missing key gives null through the nullable cast.
        val exposedData = component!!.`$exposed` as Map<String, Any>
        if (isNull(exposedData)) {
            return null
        }
        return exposedData.get(key) as T?
    }

    open fun <T> call(name: String, method: String, data: UTSJSONObject? = null): T {
        // Uses !!, so an unregistered name throws instead of returning null, unlike get.
        return this.get(name)!!.`$callMethod`(method, data) as T
    }

    open fun callMethod(name: String, method: String, data: UTSJSONObject? = null) {
        this.get(name)!!.`$callMethod`(method, data)
    }

    open fun open(name: String, data: UTSJSONObject? = null) {
        // Requires a registered component that answers to the method name "open".
        this.callMethod(name, "open", data)
    }

    open fun close(name: String) {
        this.callMethod(name, "close")
    }
}

/*
 * No-argument callable that passes the held component instance to genToTopFn whenever it is
 * invoked.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance

class ToTop(private val instance: ComponentInternalInstance): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsShopRolePage.genToTopFn(instance)
    }
}

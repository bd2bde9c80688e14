/*
 * Binds the app instance and three page Refs (user info, cBalance and refresherTriggered) into a
 * zero-argument callback. Each invoke hands all four to the page's static user-info loader, in the
 * order fixed by the descriptor string given to FunctionReferenceImpl.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page's local gen_getUserInfo_fn
internal class GetUserInfoRef(private val app: GenUniApp, private val userInfo: Ref<UserInfo>, private val cBalance: Ref<Number>, private val refresherTriggered: Ref<Boolean>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_getUserInfo_fn", "setup\$lambda\$25\$gen_getUserInfo_fn(Luni/UNI7C0DBB8/GenUniApp;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesUserMineMine.`setup$lambda$25$gen_getUserInfo_fn`(app, userInfo, cBalance, refresherTriggered)
    }
}

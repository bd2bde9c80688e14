package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniVerify.UniverifyManager

// uniVerifyManager is a shared holder, so later reassignments in setup are seen here
class GenPagesLoginLoginCheckPY(val uniVerifyManager: ObjectRef<Ref<UniverifyManager>>, val preLogin: KFunction<kotlin.Unit>): Function0<Unit> {
    /**
     * The manager is read through the holder at call time, not when this object is built.
     */
    override fun invoke() {
        setup_lambda_62_gen_checkPY_fn(uniVerifyManager = this.uniVerifyManager, preLogin = this.preLogin);
    }
}

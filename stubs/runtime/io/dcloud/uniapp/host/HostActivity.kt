// Stand-in for the absent uni-app x app host's Activity: under Robolectric it is the Android side
// of the app. On create it becomes UTSAndroid.topActivity and starts the app by calling the
// project's `main(app: IApp)` (class from the setting app.mainClass, default uni.UNI7C0DBB8.IndexKt)
// with itself as the IApp.
package io.dcloud.uniapp.host

import android.app.Activity
import android.os.Bundle
import io.dcloud.uniapp.framework.IApp
import io.dcloud.uts.UTSAndroid
import java.lang.reflect.InvocationTargetException

class HostActivity : Activity(), IApp {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UTSAndroid.topActivity = this
        val className = Settings.get("app.mainClass", "uni.UNI7C0DBB8.IndexKt")
        try {
            val main = Class.forName(className, true, javaClass.classLoader).getMethod("main", IApp::class.java)
            main.invoke(null, this)
        } catch (e: InvocationTargetException) {
            val t = e.targetException ?: e
            Host.errors.add(t)
            System.err.println("[host] the app's main failed: $t")
            t.printStackTrace()
        } catch (e: ReflectiveOperationException) {
            Host.errors.add(e)
            System.err.println("[host] cannot call $className.main(IApp): $e")
        }
    }

    override fun onDestroy() {
        if (UTSAndroid.topActivity === this) UTSAndroid.topActivity = null
        super.onDestroy()
    }
}

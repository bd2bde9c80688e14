// Stand-in for the absent framework runtime: uni.exit. The host records that the app asked to exit
// (HostUi.exited); the console and tests stop on it.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.HostUi
import uts.sdk.modules.DCloudUniExit.ExitOptions
import uts.sdk.modules.DCloudUniExit.ExitSuccess

fun exit(options: ExitOptions? = null) {
    HostUi.exited = true
    options?.success?.invoke(ExitSuccess("exit:ok"))
}

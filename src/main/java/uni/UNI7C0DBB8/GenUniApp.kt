/*
 * Keeps app-wide global data and gives typed access to the app view model by casting getAppVm() to
 * GenApp.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.getAppVm

open class GenUniApp : UniAppImpl() {
  open var globalData: GenGlobalData = GenGlobalData()

  open val vm: GenApp
    get() = getAppVm() as GenApp

  open fun `get$vm`(): GenApp = getAppVm() as GenApp
}

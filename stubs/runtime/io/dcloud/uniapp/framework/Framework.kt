// Stand-in for the absent uni-app x framework (io.dcloud.uniapp.framework): pages, the App VM,
// the route table and app config that the start code fills, the app/page lifecycle hooks, and
// createSSRApp(...).mount(...), which hands the app to the page host (io.dcloud.uniapp.host.Host).
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray

// ---------------------------------------------------------------- pages and the app

/** Base of the app's pages (`GenPagesX`). */
open class Page(__ins: ComponentInternalInstance, __renderer: String? = null) : VueComponent(__ins)

/** Base of the App VM (App.uvue, `GenApp`). */
open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

/** The host's handle on the running app (the Activity side). */
interface IApp

/** The uni app object (`getApp()`); the app's GenUniApp adds globalData and vm. */
open class UniAppImpl

/** The App VM (GenApp instance) once mounted. */
fun getAppVm(): Any? = Host.appVm

/** The App VM as BaseApp. */
fun getBaseApp(): BaseApp = Host.appVm as? BaseApp ?: throw IllegalStateException("the app is not mounted")

/** The UniAppImpl passed to VueApp.mount. */
fun getUniApp(): UniAppImpl = Host.uniApp ?: throw IllegalStateException("the app is not mounted")

/** The page stack, bottom first (dialog pages not included). Routes have no leading slash. */
fun getCurrentPages(): UTSArray<UniPage> = UTSArray<UniPage>().also { for (p in Host.pages()) it.add(p.uniPage) }

const val CSS_VAR_STATUS_BAR_HEIGHT: String = "var(--status-bar-height)"
const val CSS_VAR_WINDOW_TOP: String = "var(--window-top)"
const val CSS_VAR_WINDOW_BOTTOM: String = "var(--window-bottom)"

// ---------------------------------------------------------------- routes and config

class UniPageMeta(
    val isQuit: Boolean = false,
    val isEntry: Boolean = false,
    val isTabBar: Boolean = false,
    val tabBarIndex: Number = -1
)

/** One pages.json route: `path` has no leading slash. */
class UniPageRoute(
    val path: String,
    val component: CreateVueComponent,
    val meta: UniPageMeta = UniPageMeta(),
    val style: Map<String, Any?> = io.dcloud.uts.Map()
)

/** The route table that the start code's definePageRoutes() fills. */
val __uniRoutes: UTSArray<UniPageRoute> = UTSArray()

/** pages.json app settings that the start code's defineAppConfig() fills. */
object __uniConfig {
    var entryPagePath: String = ""
    var globalStyle: Map<String, Any?> = io.dcloud.uts.Map()
    var tabBar: Map<String, Any?>? = null
    var conditionUrl: String = ""
    var uniIdRouter: Map<String, Any?> = io.dcloud.uts.Map()
    var ready: Boolean = false

    /** The tab pages' routes (no leading slash), from `tabBar["list"][i]["pagePath"]`. */
    fun tabPagePaths(): List<String> {
        val list = tabBar?.get("list") as? List<*> ?: return emptyList()
        return list.mapNotNull { item ->
            val p = when (item) {
                is Map<*, *> -> item["pagePath"]
                is io.dcloud.uts.UTSJSONObject -> item["pagePath"]
                else -> null
            } as? String
            p?.removePrefix("/")
        }
    }
}

fun createSSRApp(app: CreateVueComponent): VueApp = VueApp(app)

/** The created app; mount() starts it in the page host. */
class VueApp internal constructor(val component: CreateVueComponent) {
    /** Creates the App VM, runs onLaunch, opens the entry page (unless onLaunch changed the stack), then onAppShow. */
    fun mount(app: IApp, uniApp: UniAppImpl) {
        Host.mountApp(this, app, uniApp)
    }
}

// ---------------------------------------------------------------- hook options

/** The query of the opened URL (values URL-decoded). */
open class OnLoadOptions() : io.dcloud.uts.Map<String, String?>() {
    constructor(from: Map<String, String?>) : this() { putAll(from) }
}

class OnPageScrollOptions(val scrollTop: Number)

class OnBackPressOptions(val from: String = "backbutton")

class OnResizeOptions(val size: Map<String, Any?> = io.dcloud.uts.Map())

open class OnLaunchOptions(
    val path: String = "",
    val query: io.dcloud.uts.Map<String, Any?> = io.dcloud.uts.Map(),
    val referrerInfo: Any? = null,
    val appScheme: String? = null,
    val appLink: String? = null
)

open class OnShowOptions(
    val path: String = "",
    val query: io.dcloud.uts.Map<String, Any?> = io.dcloud.uts.Map(),
    val referrerInfo: Any? = null,
    val appScheme: String? = null,
    val appLink: String? = null
)

// ---------------------------------------------------------------- page hooks

private fun reg(name: String, hook: Function<*>, target: ComponentInternalInstance?) =
    io.dcloud.uniapp.vue.registerHook(name, hook, target)

fun onLoad(hook: (OnLoadOptions) -> Unit, target: ComponentInternalInstance? = null) = reg("load", hook, target)
fun onPageShow(hook: () -> Unit, target: ComponentInternalInstance? = null) = reg("pageShow", hook, target)
fun onPageHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = reg("pageHide", hook, target)
fun onHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = reg("pageHide", hook, target)
fun onReady(hook: () -> Unit, target: ComponentInternalInstance? = null) = reg("ready", hook, target)
fun onUnload(hook: () -> Unit, target: ComponentInternalInstance? = null) = reg("unload", hook, target)
fun onBackPress(hook: (OnBackPressOptions) -> Boolean?, target: ComponentInternalInstance? = null) = reg("backPress", hook, target)
fun onPageScroll(hook: (OnPageScrollOptions) -> Unit, target: ComponentInternalInstance? = null) = reg("pageScroll", hook, target)
fun onReachBottom(hook: () -> Unit, target: ComponentInternalInstance? = null) = reg("reachBottom", hook, target)
fun onPullDownRefresh(hook: () -> Unit, target: ComponentInternalInstance? = null) = reg("pullDownRefresh", hook, target)

// ---------------------------------------------------------------- app hooks

fun onLaunch(hook: (OnLaunchOptions) -> Unit, target: ComponentInternalInstance? = null) = reg("launch", hook, target)
fun onAppShow(hook: (OnShowOptions) -> Unit, target: ComponentInternalInstance? = null) = reg("appShow", hook, target)
fun onAppHide(hook: () -> Unit, target: ComponentInternalInstance? = null) = reg("appHide", hook, target)
fun onExit(hook: () -> Unit, target: ComponentInternalInstance? = null) = reg("exit", hook, target)
fun onLastPageBackPress(hook: () -> Unit, target: ComponentInternalInstance? = null) = reg("lastPageBackPress", hook, target)

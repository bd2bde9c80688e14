/*
 * Starts the app and holds its app-wide wiring. main fills the route table and __uniConfig, then
 * builds the App component through createApp and mounts it. GenApp's lifecycle hooks restore a
 * session or send the user to login at launch, reconnect the socket on show and close it on exit.
 * checkPrivacy opens the privacy dialog, guarded by state.privacyDialogOpen. The rest registers
 * each page and component class with CreateVueComponent and adds getter-only properties: `app` and
 * lower-case aliases of three registrations.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.getPrivacySetting as uni_getPrivacySetting
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult

/**
 * The app's entry: the host calls main once with its app object. The route table and the app
 * config are registered first, then the App component is created and mounted on a GenUniApp,
 * which carries globalData.
 */
fun main(app: IApp) {
    // Routes go in first, then config. defineAppConfig sets __uniConfig.ready = true as its last
    // step, so both tables are complete before mount creates the App component.
    definePageRoutes()
    // The tab list built here runs chat, shop, mine. That order matches the tabBarIndex values 0,
    // 1 and 2 given to those routes above.
    defineAppConfig()
    (createApp()["app"] as VueApp).mount(app, GenUniApp())
}

/**
 * main reads the "app" key back out of the returned object and casts it to VueApp, so the key
 * string here and that cast must change together.
 */
fun createApp(): UTSJSONObject {
    // GenAppClass supplies the App component's options and instance factory; createSSRApp receives
    // only that.
    val app = createSSRApp(GenAppClass)
    return _uO("app" to app)
}

/**
 * App.uvue. At launch it restores a stored session (uid, socket, re-login) or sends the user to
 * the login page, and opens the privacy dialog while the privacy policy still needs consent.
 */
open class GenApp : BaseApp {
    /**
     * Every hook is registered on __ins inside the constructor, so the instance the App
     * registration builds carries the whole launch, show, hide and exit logic.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // The launch options are ignored; the session decision rests on storage alone.
        onLaunch(fun(_: OnLaunchOptions) {
            console.log("App Launch")
            // Runs before the session check, on both branches, so the config load starts whether
            // or not a uid is stored.
            loadAppConfig()
            // A stored uid means an earlier login on this install. A phoneNumber left without one
            // (a deleted account keeps it) is no session: it would sign in a new account unasked.
            val storedUid = uni_getStorageSync("uid")
            // A String is kept as it is, a Number is written in base 10 (a stored 42 gives "42"),
            // and any other type gives "", which takes the login-page branch below.
            val uidText = if (storedUid is String) storedUid else if (storedUid is Number) storedUid.toString(10) else ""
            // Any non-empty text counts as a stored session, even text that does not parse as a
            // number. Only the uid assignment and the socket depend on the parse.
            if (uidText != "") {
                // parseInt turns "42" into 42; text it cannot read yields NaN, which the next
                // check catches.
                val uid = parseInt(uidText)
                // For a NaN uid, globalData.uid stays unset and no socket starts, but login() and
                // checkPrivacy() below still run.
                if (!isNaN(uid)) {
                    // Set before the first page's setup reads it, so the chat tab loads the
                    // user's list at once.
                    getApp().globalData.uid = uid
                    // startSocket gets the same number just written to globalData.uid.
                    startSocket(uid)
                }
                // login() and then checkPrivacy() run in this order for any non-empty uid text.
                // This branch adds no delay before the privacy check.
                login()
                checkPrivacy()
            } else {
                // No usable stored uid: the user goes to the login page, and the privacy check is
                // deferred by the timer below.
                toLoginPage()
                // The privacy dialog is opened once the login page is in place, so the relaunch
                // does not close it again.
                setTimeout(fun() {
                    // The delay is a fixed 300 ms timer started in the launch hook; it is not tied
                    // to any page event.
                    checkPrivacy()
                }, 300)
            }
        }, __ins)
        // The show options are ignored; only the socket state matters here.
        onAppShow(fun(_: OnShowOptions) {
            console.log("App Show")
            // Coming back to the foreground reconnects a socket that dropped meanwhile.
            val socket = getApp().globalData.socket
            // A null socket means no session was started and is left alone. reconnect is called
            // only when status is false, so an open socket is not reconnected.
            if (socket != null && !socket.status) {
                socket.reconnect()
            }
        }, __ins)
        // Only logs; the socket is left as it is while the app is in the background.
        onAppHide(fun() {
            console.log("App Hide")
        }, __ins)
        onExit(fun() {
            console.log("App Exit")
            // The safe call means no socket, nothing to close. The socket object stays in
            // globalData after it is closed.
            getApp().globalData.socket?.close()
        }, __ins)
    }
    companion object {
        // The app-wide stylesheet that every page merges after its own. App.uvue adds no global
        // rules of its own, so it is empty.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // The value is built on first read and then kept: the lazy delegate runs _uA(styles0)
            // through _nCS once, and GenAppClass passes the result as the App options' styles.
            _nCS(_uA(styles0))
        }
        /**
         * A getter rather than a stored value, so each read builds a new map; only the lazy styles
         * above reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM()
            }
    }
}

/**
 * Opens the privacy dialog page while the privacy policy still needs the user's consent. The
 * dialog clears state.privacyDialogOpen when it closes, so it is never stacked twice.
 */
fun checkPrivacy() {
    // The setting is fetched asynchronously, and all work happens in the success callback. No fail
    // callback is given, so a failed query opens nothing.
    uni_getPrivacySetting(GetPrivacySettingOptions(success = fun(res: GetPrivacySettingSuccessResult) {
        // Both conditions must hold. When no authorization is needed nothing opens, and while the
        // flag is true later calls from either launch branch open nothing, so at most one dialog
        // is open at a time.
        if (res.needAuthorization && !state.privacyDialogOpen) {
            // The flag is set before openDialogPage, so a second callback that arrives while the
            // page is opening already finds it true.
            state.privacyDialogOpen = true
            // The url is the route path pushed in definePageRoutes for
            // GenPagesDialogPrivacyIndexClass, with a leading slash.
            uni_openDialogPage(OpenDialogPageOptions(url = "/pages/dialog/privacy/index"))
        }
    }))
}

/**
 * Unlike the page and component registrations, this one has type "app", an empty name, empty
 * inject, props, emits and components, and no setup. Its work happens in GenApp's constructor.
 */
val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", inheritAttrs = true, inject = _uM<String, Any?>(), props = _uM<String, Any?>(), propsNeedCastKeys = _uA<String>(), emits = _uM<String, Any?>(), components = _uM<String, CreateVueComponent>(), styles = GenApp.styles)
}, fun(instance: ComponentInternalInstance): GenApp {
    // One GenApp per internal instance; building it is what registers the lifecycle hooks.
    return GenApp(instance)
})

/**
 * Casts whatever getUniApp returns. main mounts a GenUniApp, so globalData reads through this
 * function rely on that mount.
 */
fun getApp(): GenUniApp {
    return getUniApp() as GenUniApp
}

/**
 * The route table: every page whose class exists, the entry page (the chat tab) first. The role
 * tab, the moments circle and the upgrade-center popup have no page class and are left out.
 */
fun definePageRoutes() {
    // The entry route carries isEntry, and its tabBarIndex 0 lines up with the first tabBar entry.
    // Each route line builds its page style object once per key it reads, so ChatPage() is
    // constructed twice here.
    __uniRoutes.push(UniPageRoute(path = "pages/chat/chat", component = GenPagesChatChatClass, meta = UniPageMeta(isQuit = true, isEntry = true, isTabBar = true, tabBarIndex = 0), style = _uM("navigationBarTitleText" to ChatPage().style.navigationBarTitleText, "navigationStyle" to ChatPage().style.navigationStyle)))
    // Only the three tab routes have isQuit true; login and every other route have false.
    __uniRoutes.push(UniPageRoute(path = "pages/login/login", component = GenPagesLoginLoginClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to LoginPage().style.navigationBarTitleText, "navigationStyle" to LoginPage().style.navigationStyle)))
    // tabBarIndex 1. The path is the same string as the second tabBar entry's pagePath, and the
    // two must stay equal.
    __uniRoutes.push(UniPageRoute(path = "pages/shop/index", component = GenPagesShopIndexClass, meta = UniPageMeta(isQuit = true, isTabBar = true, tabBarIndex = 1), style = _uM("navigationBarTitleText" to ShopPage().style.navigationBarTitleText, "navigationStyle" to ShopPage().style.navigationStyle)))
    // tabBarIndex 2, with a path equal to the third tabBar entry's pagePath.
    __uniRoutes.push(UniPageRoute(path = "pages/user/mine/mine", component = GenPagesUserMineMineClass, meta = UniPageMeta(isQuit = true, isTabBar = true, tabBarIndex = 2), style = _uM("navigationBarTitleText" to MinePage().style.navigationBarTitleText, "navigationStyle" to MinePage().style.navigationStyle)))
    __uniRoutes.push(UniPageRoute(path = "pages/message/message", component = GenPagesMessageMessageClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to MessagePage().style.navigationBarTitleText, "navigationStyle" to MessagePage().style.navigationStyle)))
    __uniRoutes.push(UniPageRoute(path = "pages/post/post", component = GenPagesPostPostClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to PostPage().style.navigationBarTitleText, "navigationStyle" to PostPage().style.navigationStyle)))
    __uniRoutes.push(UniPageRoute(path = "pages/red/red", component = GenPagesRedRedClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to RedPage().style.navigationBarTitleText, "navigationStyle" to RedPage().style.navigationStyle)))
    // Title and navigation style are read from RoleInfoPage, like the routes above.
    __uniRoutes.push(UniPageRoute(path = "pages/roleInfo/roleInfo", component = GenPagesRoleInfoRoleInfoClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to RoleInfoPage().style.navigationBarTitleText, "navigationStyle" to RoleInfoPage().style.navigationStyle)))
    __uniRoutes.push(UniPageRoute(path = "pages/user/details/details", component = GenPagesUserDetailsDetailsClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to DetailsPage().style.navigationBarTitleText, "navigationStyle" to DetailsPage().style.navigationStyle)))
    __uniRoutes.push(UniPageRoute(path = "pages/user/edit/edit", component = GenPagesUserEditEditClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to EditPage().style.navigationBarTitleText, "navigationStyle" to EditPage().style.navigationStyle)))
    __uniRoutes.push(UniPageRoute(path = "pages/user/invitation/invitation", component = GenPagesUserInvitationInvitationClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to InvitationPage().style.navigationBarTitleText, "navigationStyle" to InvitationPage().style.navigationStyle)))
    __uniRoutes.push(UniPageRoute(path = "pages/user/set/set", component = GenPagesUserSetSetClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to SetPage().style.navigationBarTitleText, "navigationStyle" to SetPage().style.navigationStyle)))
    __uniRoutes.push(UniPageRoute(path = "pages/agreement/index/index", component = GenPagesAgreementIndexIndexClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to AgreementIndexPage().style.navigationBarTitleText, "navigationStyle" to AgreementIndexPage().style.navigationStyle)))
    // Only the title is copied. No navigationStyle is set for this route, and the global style map
    // built in defineAppConfig has none either.
    __uniRoutes.push(UniPageRoute(path = "pages/agreement/webview/webview", component = GenPagesAgreementWebviewWebviewClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to AgreementWebviewPage().style.navigationBarTitleText)))
    // The style carries only background from PrivacyDialogPage; checkPrivacy opens this path as a
    // dialog page.
    __uniRoutes.push(UniPageRoute(path = "pages/dialog/privacy/index", component = GenPagesDialogPrivacyIndexClass, meta = UniPageMeta(isQuit = false), style = _uM("background" to PrivacyDialogPage().style.background)))
    // The pages below have no pages.json data in the tree: the dialogs are transparent and all of
    // them draw their own navigation bar.
    __uniRoutes.push(UniPageRoute(path = "pages/dialog/bindAccount/index", component = GenPagesDialogBindAccountIndexClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationStyle" to "custom", "background" to "transparent")))
    // Same fixed style as bindAccount: custom navigation and a transparent background.
    __uniRoutes.push(UniPageRoute(path = "pages/dialog/vip/index", component = GenPagesDialogVipIndexClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationStyle" to "custom", "background" to "transparent")))
    // Title and navigation style are fixed literals here, not read from a page style class. The
    // same pair repeats for the four vip routes below.
    __uniRoutes.push(UniPageRoute(path = "pages/user/feedback/feedback", component = GenPagesUserFeedbackFeedbackClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "小秘境", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/vip/vip", component = GenPagesVipVipClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "小秘境", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/vip/vipIntro", component = GenPagesVipVipIntroClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "小秘境", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/vip/vipRoleDetail", component = GenPagesVipVipRoleDetailClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "小秘境", "navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/vip/vipCenter", component = GenPagesVipVipCenterClass, meta = UniPageMeta(isQuit = false), style = _uM("navigationBarTitleText" to "小秘境", "navigationStyle" to "custom")))
}

/**
 * pages.json's app part: the entry page, the global style and the tab bar. The tab pages hide the
 * native bar on show and draw GenComponentsTabbar instead, but switchTab needs them listed here.
 */
fun defineAppConfig() {
    // A leading slash here, while the route path "pages/chat/chat" has none; both name the entry
    // route.
    __uniConfig.entryPagePath = "/pages/chat/chat"
    // Only four of GlobalStyleConfig's values are copied into the global style map.
    val globalStyle = GlobalStyleConfig()
    __uniConfig.globalStyle = _uM("navigationBarTextStyle" to globalStyle.navigationBarTextStyle, "navigationBarTitleText" to globalStyle.navigationBarTitleText, "navigationBarBackgroundColor" to globalStyle.navigationBarBackgroundColor, "backgroundColor" to globalStyle.backgroundColor)
    // The first tab's fields come from ChatTabItem, while the other two tabs are literals whose
    // paths must equal the shop and mine route paths.
    val chatTab = ChatTabItem()
    // List order gives the tab index: chat 0, shop 1, mine 2, as the routes declare.
    __uniConfig.tabBar = _uM("list" to _uA(
        _uM("pagePath" to chatTab.pagePath, "iconPath" to chatTab.iconPath, "selectedIconPath" to chatTab.selectedIconPath, "text" to chatTab.text),
        _uM("pagePath" to "pages/shop/index", "iconPath" to "static/images/tabbar/shop.png", "selectedIconPath" to "static/images/tabbar/shop-active.png", "text" to "商城"),
        _uM("pagePath" to "pages/user/mine/mine", "iconPath" to "static/images/tabbar/mine.png", "selectedIconPath" to "static/images/tabbar/mine-active.png", "text" to "我的")
    ))
    __uniConfig.conditionUrl = ""
    __uniConfig.uniIdRouter = _uM()
    // Set last, after the entry path, global style and tab bar are filled, so main mounts only
    // once the config is complete.
    __uniConfig.ready = true
}

/**
 * Every page registration has this shape. The first lambda builds VueComponentOptions from the
 * page class's companion members, with a setup that casts the public instance to the page class
 * and calls its setup. The second lambda builds the page from the internal instance. Used by route
 * pages/agreement/index/index.
 */
val GenPagesAgreementIndexIndexClass = CreateVueComponent(GenPagesAgreementIndexIndex::class.java, fun(): VueComponentOptions {
    // The cast holds because this registration's own instance factory constructs
    // GenPagesAgreementIndexIndex.
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesAgreementIndexIndex.inheritAttrs, inject = GenPagesAgreementIndexIndex.inject, props = GenPagesAgreementIndexIndex.props, propsNeedCastKeys = GenPagesAgreementIndexIndex.propsNeedCastKeys, emits = GenPagesAgreementIndexIndex.emits, components = GenPagesAgreementIndexIndex.components, styles = GenPagesAgreementIndexIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesAgreementIndexIndex.setup(props as GenPagesAgreementIndexIndex)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesAgreementIndexIndex {
    // A null renderer becomes "" before it reaches the constructor.
    return GenPagesAgreementIndexIndex(instance, renderer ?: "")
})

/**
 * Route pages/agreement/webview/webview; null renderer replaced by "".
 */
val GenPagesAgreementWebviewWebviewClass = CreateVueComponent(GenPagesAgreementWebviewWebview::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesAgreementWebviewWebview.inheritAttrs, inject = GenPagesAgreementWebviewWebview.inject, props = GenPagesAgreementWebviewWebview.props, propsNeedCastKeys = GenPagesAgreementWebviewWebview.propsNeedCastKeys, emits = GenPagesAgreementWebviewWebview.emits, components = GenPagesAgreementWebviewWebview.components, styles = GenPagesAgreementWebviewWebview.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesAgreementWebviewWebview.setup(props as GenPagesAgreementWebviewWebview)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesAgreementWebviewWebview {
    return GenPagesAgreementWebviewWebview(instance, renderer ?: "")
})

/**
 * The entry route's page.
 */
val GenPagesChatChatClass = CreateVueComponent(GenPagesChatChat::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesChatChat.inheritAttrs, inject = GenPagesChatChat.inject, props = GenPagesChatChat.props, propsNeedCastKeys = GenPagesChatChat.propsNeedCastKeys, emits = GenPagesChatChat.emits, components = GenPagesChatChat.components, styles = GenPagesChatChat.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesChatChat.setup(props as GenPagesChatChat)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesChatChat {
    // Passes renderer on as given, null included. The Privacy, Post, Red, Shop, Invitation, Mine
    // and three vip page factories do the same; the other pages substitute "".
    return GenPagesChatChat(instance, renderer)
})

/**
 * Route pages/dialog/bindAccount/index; null renderer replaced by "".
 */
val GenPagesDialogBindAccountIndexClass = CreateVueComponent(GenPagesDialogBindAccountIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesDialogBindAccountIndex.inheritAttrs, inject = GenPagesDialogBindAccountIndex.inject, props = GenPagesDialogBindAccountIndex.props, propsNeedCastKeys = GenPagesDialogBindAccountIndex.propsNeedCastKeys, emits = GenPagesDialogBindAccountIndex.emits, components = GenPagesDialogBindAccountIndex.components, styles = GenPagesDialogBindAccountIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesDialogBindAccountIndex.setup(props as GenPagesDialogBindAccountIndex)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesDialogBindAccountIndex {
    return GenPagesDialogBindAccountIndex(instance, renderer ?: "")
})

/**
 * The only page registration without setup in its options; the instance factory alone builds the
 * page. checkPrivacy opens its route.
 */
val GenPagesDialogPrivacyIndexClass = CreateVueComponent(GenPagesDialogPrivacyIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesDialogPrivacyIndex.inheritAttrs, inject = GenPagesDialogPrivacyIndex.inject, props = GenPagesDialogPrivacyIndex.props, propsNeedCastKeys = GenPagesDialogPrivacyIndex.propsNeedCastKeys, emits = GenPagesDialogPrivacyIndex.emits, components = GenPagesDialogPrivacyIndex.components, styles = GenPagesDialogPrivacyIndex.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesDialogPrivacyIndex {
    return GenPagesDialogPrivacyIndex(instance, renderer)
})

/**
 * Route pages/dialog/vip/index, registered with the fixed transparent style.
 */
val GenPagesDialogVipIndexClass = CreateVueComponent(GenPagesDialogVipIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesDialogVipIndex.inheritAttrs, inject = GenPagesDialogVipIndex.inject, props = GenPagesDialogVipIndex.props, propsNeedCastKeys = GenPagesDialogVipIndex.propsNeedCastKeys, emits = GenPagesDialogVipIndex.emits, components = GenPagesDialogVipIndex.components, styles = GenPagesDialogVipIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesDialogVipIndex.setup(props as GenPagesDialogVipIndex)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesDialogVipIndex {
    return GenPagesDialogVipIndex(instance, renderer ?: "")
})

/**
 * Route pages/login/login, the one non-tab route listed right after the entry.
 */
val GenPagesLoginLoginClass = CreateVueComponent(GenPagesLoginLogin::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesLoginLogin.inheritAttrs, inject = GenPagesLoginLogin.inject, props = GenPagesLoginLogin.props, propsNeedCastKeys = GenPagesLoginLogin.propsNeedCastKeys, emits = GenPagesLoginLogin.emits, components = GenPagesLoginLogin.components, styles = GenPagesLoginLogin.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesLoginLogin.setup(props as GenPagesLoginLogin)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesLoginLogin {
    return GenPagesLoginLogin(instance, renderer ?: "")
})

/**
 * Route pages/message/message; null renderer replaced by "".
 */
val GenPagesMessageMessageClass = CreateVueComponent(GenPagesMessageMessage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesMessageMessage.inheritAttrs, inject = GenPagesMessageMessage.inject, props = GenPagesMessageMessage.props, propsNeedCastKeys = GenPagesMessageMessage.propsNeedCastKeys, emits = GenPagesMessageMessage.emits, components = GenPagesMessageMessage.components, styles = GenPagesMessageMessage.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesMessageMessage.setup(props as GenPagesMessageMessage)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageMessage {
    return GenPagesMessageMessage(instance, renderer ?: "")
})

/**
 * Route pages/post/post; renderer passed through unchanged.
 */
val GenPagesPostPostClass = CreateVueComponent(GenPagesPostPost::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesPostPost.inheritAttrs, inject = GenPagesPostPost.inject, props = GenPagesPostPost.props, propsNeedCastKeys = GenPagesPostPost.propsNeedCastKeys, emits = GenPagesPostPost.emits, components = GenPagesPostPost.components, styles = GenPagesPostPost.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesPostPost.setup(props as GenPagesPostPost)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesPostPost {
    return GenPagesPostPost(instance, renderer)
})

/**
 * Route pages/red/red; renderer passed through unchanged.
 */
val GenPagesRedRedClass = CreateVueComponent(GenPagesRedRed::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesRedRed.inheritAttrs, inject = GenPagesRedRed.inject, props = GenPagesRedRed.props, propsNeedCastKeys = GenPagesRedRed.propsNeedCastKeys, emits = GenPagesRedRed.emits, components = GenPagesRedRed.components, styles = GenPagesRedRed.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesRedRed.setup(props as GenPagesRedRed)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesRedRed {
    return GenPagesRedRed(instance, renderer)
})

/**
 * Route pages/roleInfo/roleInfo; null renderer replaced by "".
 */
val GenPagesRoleInfoRoleInfoClass = CreateVueComponent(GenPagesRoleInfoRoleInfo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesRoleInfoRoleInfo.inheritAttrs, inject = GenPagesRoleInfoRoleInfo.inject, props = GenPagesRoleInfoRoleInfo.props, propsNeedCastKeys = GenPagesRoleInfoRoleInfo.propsNeedCastKeys, emits = GenPagesRoleInfoRoleInfo.emits, components = GenPagesRoleInfoRoleInfo.components, styles = GenPagesRoleInfoRoleInfo.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesRoleInfoRoleInfo.setup(props as GenPagesRoleInfoRoleInfo)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesRoleInfoRoleInfo {
    return GenPagesRoleInfoRoleInfo(instance, renderer ?: "")
})

/**
 * Page of the tab route at index 1; renderer passed through unchanged.
 */
val GenPagesShopIndexClass = CreateVueComponent(GenPagesShopIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesShopIndex.inheritAttrs, inject = GenPagesShopIndex.inject, props = GenPagesShopIndex.props, propsNeedCastKeys = GenPagesShopIndex.propsNeedCastKeys, emits = GenPagesShopIndex.emits, components = GenPagesShopIndex.components, styles = GenPagesShopIndex.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesShopIndex.setup(props as GenPagesShopIndex)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesShopIndex {
    return GenPagesShopIndex(instance, renderer)
})

/**
 * Route pages/user/details/details; null renderer replaced by "".
 */
val GenPagesUserDetailsDetailsClass = CreateVueComponent(GenPagesUserDetailsDetails::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesUserDetailsDetails.inheritAttrs, inject = GenPagesUserDetailsDetails.inject, props = GenPagesUserDetailsDetails.props, propsNeedCastKeys = GenPagesUserDetailsDetails.propsNeedCastKeys, emits = GenPagesUserDetailsDetails.emits, components = GenPagesUserDetailsDetails.components, styles = GenPagesUserDetailsDetails.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesUserDetailsDetails.setup(props as GenPagesUserDetailsDetails)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserDetailsDetails {
    return GenPagesUserDetailsDetails(instance, renderer ?: "")
})

/**
 * Route pages/user/edit/edit; null renderer replaced by "".
 */
val GenPagesUserEditEditClass = CreateVueComponent(GenPagesUserEditEdit::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesUserEditEdit.inheritAttrs, inject = GenPagesUserEditEdit.inject, props = GenPagesUserEditEdit.props, propsNeedCastKeys = GenPagesUserEditEdit.propsNeedCastKeys, emits = GenPagesUserEditEdit.emits, components = GenPagesUserEditEdit.components, styles = GenPagesUserEditEdit.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesUserEditEdit.setup(props as GenPagesUserEditEdit)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserEditEdit {
    return GenPagesUserEditEdit(instance, renderer ?: "")
})

/**
 * Route pages/user/feedback/feedback, one of the routes with fixed literal styles.
 */
val GenPagesUserFeedbackFeedbackClass = CreateVueComponent(GenPagesUserFeedbackFeedback::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesUserFeedbackFeedback.inheritAttrs, inject = GenPagesUserFeedbackFeedback.inject, props = GenPagesUserFeedbackFeedback.props, propsNeedCastKeys = GenPagesUserFeedbackFeedback.propsNeedCastKeys, emits = GenPagesUserFeedbackFeedback.emits, components = GenPagesUserFeedbackFeedback.components, styles = GenPagesUserFeedbackFeedback.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesUserFeedbackFeedback.setup(props as GenPagesUserFeedbackFeedback)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserFeedbackFeedback {
    return GenPagesUserFeedbackFeedback(instance, renderer ?: "")
})

/**
 * Route pages/user/invitation/invitation; renderer passed through unchanged.
 */
val GenPagesUserInvitationInvitationClass = CreateVueComponent(GenPagesUserInvitationInvitation::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesUserInvitationInvitation.inheritAttrs, inject = GenPagesUserInvitationInvitation.inject, props = GenPagesUserInvitationInvitation.props, propsNeedCastKeys = GenPagesUserInvitationInvitation.propsNeedCastKeys, emits = GenPagesUserInvitationInvitation.emits, components = GenPagesUserInvitationInvitation.components, styles = GenPagesUserInvitationInvitation.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesUserInvitationInvitation.setup(props as GenPagesUserInvitationInvitation)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserInvitationInvitation {
    return GenPagesUserInvitationInvitation(instance, renderer)
})

/**
 * Page of the tab route at index 2; renderer passed through unchanged.
 */
val GenPagesUserMineMineClass = CreateVueComponent(GenPagesUserMineMine::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesUserMineMine.inheritAttrs, inject = GenPagesUserMineMine.inject, props = GenPagesUserMineMine.props, propsNeedCastKeys = GenPagesUserMineMine.propsNeedCastKeys, emits = GenPagesUserMineMine.emits, components = GenPagesUserMineMine.components, styles = GenPagesUserMineMine.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesUserMineMine.setup(props as GenPagesUserMineMine)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserMineMine {
    return GenPagesUserMineMine(instance, renderer)
})

/**
 * Route pages/user/set/set; null renderer replaced by "".
 */
val GenPagesUserSetSetClass = CreateVueComponent(GenPagesUserSetSet::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesUserSetSet.inheritAttrs, inject = GenPagesUserSetSet.inject, props = GenPagesUserSetSet.props, propsNeedCastKeys = GenPagesUserSetSet.propsNeedCastKeys, emits = GenPagesUserSetSet.emits, components = GenPagesUserSetSet.components, styles = GenPagesUserSetSet.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesUserSetSet.setup(props as GenPagesUserSetSet)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesUserSetSet {
    return GenPagesUserSetSet(instance, renderer ?: "")
})

/**
 * Route pages/vip/vip, with a fixed literal style.
 */
val GenPagesVipVipClass = CreateVueComponent(GenPagesVipVip::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesVipVip.inheritAttrs, inject = GenPagesVipVip.inject, props = GenPagesVipVip.props, propsNeedCastKeys = GenPagesVipVip.propsNeedCastKeys, emits = GenPagesVipVip.emits, components = GenPagesVipVip.components, styles = GenPagesVipVip.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesVipVip.setup(props as GenPagesVipVip)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesVipVip {
    return GenPagesVipVip(instance, renderer)
})

/**
 * Route pages/vip/vipIntro, with a fixed literal style.
 */
val GenPagesVipVipIntroClass = CreateVueComponent(GenPagesVipVipIntro::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesVipVipIntro.inheritAttrs, inject = GenPagesVipVipIntro.inject, props = GenPagesVipVipIntro.props, propsNeedCastKeys = GenPagesVipVipIntro.propsNeedCastKeys, emits = GenPagesVipVipIntro.emits, components = GenPagesVipVipIntro.components, styles = GenPagesVipVipIntro.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesVipVipIntro.setup(props as GenPagesVipVipIntro)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesVipVipIntro {
    return GenPagesVipVipIntro(instance, renderer)
})

/**
 * Route pages/vip/vipRoleDetail, with a fixed literal style.
 */
val GenPagesVipVipRoleDetailClass = CreateVueComponent(GenPagesVipVipRoleDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", inheritAttrs = GenPagesVipVipRoleDetail.inheritAttrs, inject = GenPagesVipVipRoleDetail.inject, props = GenPagesVipVipRoleDetail.props, propsNeedCastKeys = GenPagesVipVipRoleDetail.propsNeedCastKeys, emits = GenPagesVipVipRoleDetail.emits, components = GenPagesVipVipRoleDetail.components, styles = GenPagesVipVipRoleDetail.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenPagesVipVipRoleDetail.setup(props as GenPagesVipVipRoleDetail)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesVipVipRoleDetail {
    return GenPagesVipVipRoleDetail(instance, renderer)
})

/**
 * Component registrations differ from pages in two ways: type is "component", and the instance
 * factory drops renderer and passes only the internal instance. No route in definePageRoutes names
 * any of them.
 */
val GenComponentsGlobalNoticeGlobalNoticeClass = CreateVueComponent(GenComponentsGlobalNoticeGlobalNotice::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsGlobalNoticeGlobalNotice.inheritAttrs, inject = GenComponentsGlobalNoticeGlobalNotice.inject, props = GenComponentsGlobalNoticeGlobalNotice.props, propsNeedCastKeys = GenComponentsGlobalNoticeGlobalNotice.propsNeedCastKeys, emits = GenComponentsGlobalNoticeGlobalNotice.emits, components = GenComponentsGlobalNoticeGlobalNotice.components, styles = GenComponentsGlobalNoticeGlobalNotice.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsGlobalNoticeGlobalNotice.setup(props as GenComponentsGlobalNoticeGlobalNotice)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsGlobalNoticeGlobalNotice {
    return GenComponentsGlobalNoticeGlobalNotice(instance)
})

/**
 * No setup. Like MessageHeader and Popup, it passes its companion's name into the options;
 * genComponentsHeaderClass returns this same value.
 */
val GenComponentsHeaderClass = CreateVueComponent(GenComponentsHeader::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsHeader.name, inheritAttrs = GenComponentsHeader.inheritAttrs, inject = GenComponentsHeader.inject, props = GenComponentsHeader.props, propsNeedCastKeys = GenComponentsHeader.propsNeedCastKeys, emits = GenComponentsHeader.emits, components = GenComponentsHeader.components, styles = GenComponentsHeader.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsHeader {
    return GenComponentsHeader(instance)
})

val GenComponentsMessageAudioActionPopupClass = CreateVueComponent(GenComponentsMessageAudioActionPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageAudioActionPopup.inheritAttrs, inject = GenComponentsMessageAudioActionPopup.inject, props = GenComponentsMessageAudioActionPopup.props, propsNeedCastKeys = GenComponentsMessageAudioActionPopup.propsNeedCastKeys, emits = GenComponentsMessageAudioActionPopup.emits, components = GenComponentsMessageAudioActionPopup.components, styles = GenComponentsMessageAudioActionPopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            // The setup cast matches the class built by this registration's instance factory, as
            // in every component registration with a setup.
            return GenComponentsMessageAudioActionPopup.setup(props as GenComponentsMessageAudioActionPopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageAudioActionPopup {
    return GenComponentsMessageAudioActionPopup(instance)
})

val GenComponentsMessageAudioLackPointsPopupClass = CreateVueComponent(GenComponentsMessageAudioLackPointsPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageAudioLackPointsPopup.inheritAttrs, inject = GenComponentsMessageAudioLackPointsPopup.inject, props = GenComponentsMessageAudioLackPointsPopup.props, propsNeedCastKeys = GenComponentsMessageAudioLackPointsPopup.propsNeedCastKeys, emits = GenComponentsMessageAudioLackPointsPopup.emits, components = GenComponentsMessageAudioLackPointsPopup.components, styles = GenComponentsMessageAudioLackPointsPopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageAudioLackPointsPopup.setup(props as GenComponentsMessageAudioLackPointsPopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageAudioLackPointsPopup {
    return GenComponentsMessageAudioLackPointsPopup(instance)
})

val GenComponentsMessageAudioNumPopupClass = CreateVueComponent(GenComponentsMessageAudioNumPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageAudioNumPopup.inheritAttrs, inject = GenComponentsMessageAudioNumPopup.inject, props = GenComponentsMessageAudioNumPopup.props, propsNeedCastKeys = GenComponentsMessageAudioNumPopup.propsNeedCastKeys, emits = GenComponentsMessageAudioNumPopup.emits, components = GenComponentsMessageAudioNumPopup.components, styles = GenComponentsMessageAudioNumPopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageAudioNumPopup.setup(props as GenComponentsMessageAudioNumPopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageAudioNumPopup {
    return GenComponentsMessageAudioNumPopup(instance)
})

val GenComponentsMessageBacktrackPopupsClass = CreateVueComponent(GenComponentsMessageBacktrackPopups::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageBacktrackPopups.inheritAttrs, inject = GenComponentsMessageBacktrackPopups.inject, props = GenComponentsMessageBacktrackPopups.props, propsNeedCastKeys = GenComponentsMessageBacktrackPopups.propsNeedCastKeys, emits = GenComponentsMessageBacktrackPopups.emits, components = GenComponentsMessageBacktrackPopups.components, styles = GenComponentsMessageBacktrackPopups.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageBacktrackPopups.setup(props as GenComponentsMessageBacktrackPopups)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageBacktrackPopups {
    return GenComponentsMessageBacktrackPopups(instance)
})

val GenComponentsMessageBuyRolePopupClass = CreateVueComponent(GenComponentsMessageBuyRolePopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageBuyRolePopup.inheritAttrs, inject = GenComponentsMessageBuyRolePopup.inject, props = GenComponentsMessageBuyRolePopup.props, propsNeedCastKeys = GenComponentsMessageBuyRolePopup.propsNeedCastKeys, emits = GenComponentsMessageBuyRolePopup.emits, components = GenComponentsMessageBuyRolePopup.components, styles = GenComponentsMessageBuyRolePopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageBuyRolePopup.setup(props as GenComponentsMessageBuyRolePopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageBuyRolePopup {
    return GenComponentsMessageBuyRolePopup(instance)
})

val GenComponentsMessageCustomStickerPopupClass = CreateVueComponent(GenComponentsMessageCustomStickerPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageCustomStickerPopup.inheritAttrs, inject = GenComponentsMessageCustomStickerPopup.inject, props = GenComponentsMessageCustomStickerPopup.props, propsNeedCastKeys = GenComponentsMessageCustomStickerPopup.propsNeedCastKeys, emits = GenComponentsMessageCustomStickerPopup.emits, components = GenComponentsMessageCustomStickerPopup.components, styles = GenComponentsMessageCustomStickerPopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageCustomStickerPopup.setup(props as GenComponentsMessageCustomStickerPopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageCustomStickerPopup {
    return GenComponentsMessageCustomStickerPopup(instance)
})

/**
 * No setup, and a name taken from the companion, like Header.
 */
val GenComponentsMessageHeaderClass = CreateVueComponent(GenComponentsMessageHeader::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsMessageHeader.name, inheritAttrs = GenComponentsMessageHeader.inheritAttrs, inject = GenComponentsMessageHeader.inject, props = GenComponentsMessageHeader.props, propsNeedCastKeys = GenComponentsMessageHeader.propsNeedCastKeys, emits = GenComponentsMessageHeader.emits, components = GenComponentsMessageHeader.components, styles = GenComponentsMessageHeader.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageHeader {
    return GenComponentsMessageHeader(instance)
})

val GenComponentsMessageIntimacyEditPopupClass = CreateVueComponent(GenComponentsMessageIntimacyEditPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageIntimacyEditPopup.inheritAttrs, inject = GenComponentsMessageIntimacyEditPopup.inject, props = GenComponentsMessageIntimacyEditPopup.props, propsNeedCastKeys = GenComponentsMessageIntimacyEditPopup.propsNeedCastKeys, emits = GenComponentsMessageIntimacyEditPopup.emits, components = GenComponentsMessageIntimacyEditPopup.components, styles = GenComponentsMessageIntimacyEditPopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageIntimacyEditPopup.setup(props as GenComponentsMessageIntimacyEditPopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageIntimacyEditPopup {
    return GenComponentsMessageIntimacyEditPopup(instance)
})

val GenComponentsMessageMeetActionPopupClass = CreateVueComponent(GenComponentsMessageMeetActionPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageMeetActionPopup.inheritAttrs, inject = GenComponentsMessageMeetActionPopup.inject, props = GenComponentsMessageMeetActionPopup.props, propsNeedCastKeys = GenComponentsMessageMeetActionPopup.propsNeedCastKeys, emits = GenComponentsMessageMeetActionPopup.emits, components = GenComponentsMessageMeetActionPopup.components, styles = GenComponentsMessageMeetActionPopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageMeetActionPopup.setup(props as GenComponentsMessageMeetActionPopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageMeetActionPopup {
    return GenComponentsMessageMeetActionPopup(instance)
})

val GenComponentsMessageMeetAnimationPopupClass = CreateVueComponent(GenComponentsMessageMeetAnimationPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageMeetAnimationPopup.inheritAttrs, inject = GenComponentsMessageMeetAnimationPopup.inject, props = GenComponentsMessageMeetAnimationPopup.props, propsNeedCastKeys = GenComponentsMessageMeetAnimationPopup.propsNeedCastKeys, emits = GenComponentsMessageMeetAnimationPopup.emits, components = GenComponentsMessageMeetAnimationPopup.components, styles = GenComponentsMessageMeetAnimationPopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageMeetAnimationPopup.setup(props as GenComponentsMessageMeetAnimationPopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageMeetAnimationPopup {
    return GenComponentsMessageMeetAnimationPopup(instance)
})

val GenComponentsMessageMeetLackPointsPopupClass = CreateVueComponent(GenComponentsMessageMeetLackPointsPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageMeetLackPointsPopup.inheritAttrs, inject = GenComponentsMessageMeetLackPointsPopup.inject, props = GenComponentsMessageMeetLackPointsPopup.props, propsNeedCastKeys = GenComponentsMessageMeetLackPointsPopup.propsNeedCastKeys, emits = GenComponentsMessageMeetLackPointsPopup.emits, components = GenComponentsMessageMeetLackPointsPopup.components, styles = GenComponentsMessageMeetLackPointsPopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageMeetLackPointsPopup.setup(props as GenComponentsMessageMeetLackPointsPopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageMeetLackPointsPopup {
    return GenComponentsMessageMeetLackPointsPopup(instance)
})

val GenComponentsMessageMeetLocationPopupClass = CreateVueComponent(GenComponentsMessageMeetLocationPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageMeetLocationPopup.inheritAttrs, inject = GenComponentsMessageMeetLocationPopup.inject, props = GenComponentsMessageMeetLocationPopup.props, propsNeedCastKeys = GenComponentsMessageMeetLocationPopup.propsNeedCastKeys, emits = GenComponentsMessageMeetLocationPopup.emits, components = GenComponentsMessageMeetLocationPopup.components, styles = GenComponentsMessageMeetLocationPopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageMeetLocationPopup.setup(props as GenComponentsMessageMeetLocationPopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageMeetLocationPopup {
    return GenComponentsMessageMeetLocationPopup(instance)
})

val GenComponentsMessageMeetNumPopupClass = CreateVueComponent(GenComponentsMessageMeetNumPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageMeetNumPopup.inheritAttrs, inject = GenComponentsMessageMeetNumPopup.inject, props = GenComponentsMessageMeetNumPopup.props, propsNeedCastKeys = GenComponentsMessageMeetNumPopup.propsNeedCastKeys, emits = GenComponentsMessageMeetNumPopup.emits, components = GenComponentsMessageMeetNumPopup.components, styles = GenComponentsMessageMeetNumPopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageMeetNumPopup.setup(props as GenComponentsMessageMeetNumPopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageMeetNumPopup {
    return GenComponentsMessageMeetNumPopup(instance)
})

val GenComponentsMessageMeetSelectMenuClass = CreateVueComponent(GenComponentsMessageMeetSelectMenu::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageMeetSelectMenu.inheritAttrs, inject = GenComponentsMessageMeetSelectMenu.inject, props = GenComponentsMessageMeetSelectMenu.props, propsNeedCastKeys = GenComponentsMessageMeetSelectMenu.propsNeedCastKeys, emits = GenComponentsMessageMeetSelectMenu.emits, components = GenComponentsMessageMeetSelectMenu.components, styles = GenComponentsMessageMeetSelectMenu.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageMeetSelectMenu.setup(props as GenComponentsMessageMeetSelectMenu)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageMeetSelectMenu {
    return GenComponentsMessageMeetSelectMenu(instance)
})

val GenComponentsMessageMemoryLimitPopupClass = CreateVueComponent(GenComponentsMessageMemoryLimitPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageMemoryLimitPopup.inheritAttrs, inject = GenComponentsMessageMemoryLimitPopup.inject, props = GenComponentsMessageMemoryLimitPopup.props, propsNeedCastKeys = GenComponentsMessageMemoryLimitPopup.propsNeedCastKeys, emits = GenComponentsMessageMemoryLimitPopup.emits, components = GenComponentsMessageMemoryLimitPopup.components, styles = GenComponentsMessageMemoryLimitPopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageMemoryLimitPopup.setup(props as GenComponentsMessageMemoryLimitPopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageMemoryLimitPopup {
    return GenComponentsMessageMemoryLimitPopup(instance)
})

val GenComponentsMessageMessageMoreMenuClass = CreateVueComponent(GenComponentsMessageMessageMoreMenu::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageMessageMoreMenu.inheritAttrs, inject = GenComponentsMessageMessageMoreMenu.inject, props = GenComponentsMessageMessageMoreMenu.props, propsNeedCastKeys = GenComponentsMessageMessageMoreMenu.propsNeedCastKeys, emits = GenComponentsMessageMessageMoreMenu.emits, components = GenComponentsMessageMessageMoreMenu.components, styles = GenComponentsMessageMessageMoreMenu.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageMessageMoreMenu.setup(props as GenComponentsMessageMessageMoreMenu)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageMessageMoreMenu {
    return GenComponentsMessageMessageMoreMenu(instance)
})

val GenComponentsMessagePendingPhotoPopupClass = CreateVueComponent(GenComponentsMessagePendingPhotoPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessagePendingPhotoPopup.inheritAttrs, inject = GenComponentsMessagePendingPhotoPopup.inject, props = GenComponentsMessagePendingPhotoPopup.props, propsNeedCastKeys = GenComponentsMessagePendingPhotoPopup.propsNeedCastKeys, emits = GenComponentsMessagePendingPhotoPopup.emits, components = GenComponentsMessagePendingPhotoPopup.components, styles = GenComponentsMessagePendingPhotoPopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessagePendingPhotoPopup.setup(props as GenComponentsMessagePendingPhotoPopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessagePendingPhotoPopup {
    return GenComponentsMessagePendingPhotoPopup(instance)
})

val GenComponentsMessagePhotoVipPopupClass = CreateVueComponent(GenComponentsMessagePhotoVipPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessagePhotoVipPopup.inheritAttrs, inject = GenComponentsMessagePhotoVipPopup.inject, props = GenComponentsMessagePhotoVipPopup.props, propsNeedCastKeys = GenComponentsMessagePhotoVipPopup.propsNeedCastKeys, emits = GenComponentsMessagePhotoVipPopup.emits, components = GenComponentsMessagePhotoVipPopup.components, styles = GenComponentsMessagePhotoVipPopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessagePhotoVipPopup.setup(props as GenComponentsMessagePhotoVipPopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessagePhotoVipPopup {
    return GenComponentsMessagePhotoVipPopup(instance)
})

val GenComponentsMessageQuotePopupClass = CreateVueComponent(GenComponentsMessageQuotePopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageQuotePopup.inheritAttrs, inject = GenComponentsMessageQuotePopup.inject, props = GenComponentsMessageQuotePopup.props, propsNeedCastKeys = GenComponentsMessageQuotePopup.propsNeedCastKeys, emits = GenComponentsMessageQuotePopup.emits, components = GenComponentsMessageQuotePopup.components, styles = GenComponentsMessageQuotePopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageQuotePopup.setup(props as GenComponentsMessageQuotePopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageQuotePopup {
    return GenComponentsMessageQuotePopup(instance)
})

val GenComponentsMessageVoicePresetPopupClass = CreateVueComponent(GenComponentsMessageVoicePresetPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageVoicePresetPopup.inheritAttrs, inject = GenComponentsMessageVoicePresetPopup.inject, props = GenComponentsMessageVoicePresetPopup.props, propsNeedCastKeys = GenComponentsMessageVoicePresetPopup.propsNeedCastKeys, emits = GenComponentsMessageVoicePresetPopup.emits, components = GenComponentsMessageVoicePresetPopup.components, styles = GenComponentsMessageVoicePresetPopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageVoicePresetPopup.setup(props as GenComponentsMessageVoicePresetPopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageVoicePresetPopup {
    return GenComponentsMessageVoicePresetPopup(instance)
})

/**
 * No setup, with a name from the companion; genComponentsPopupClass returns this value.
 */
val GenComponentsPopupClass = CreateVueComponent(GenComponentsPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenComponentsPopup.name, inheritAttrs = GenComponentsPopup.inheritAttrs, inject = GenComponentsPopup.inject, props = GenComponentsPopup.props, propsNeedCastKeys = GenComponentsPopup.propsNeedCastKeys, emits = GenComponentsPopup.emits, components = GenComponentsPopup.components, styles = GenComponentsPopup.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsPopup {
    return GenComponentsPopup(instance)
})

val GenComponentsPreviewVideoClass = CreateVueComponent(GenComponentsPreviewVideo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsPreviewVideo.inheritAttrs, inject = GenComponentsPreviewVideo.inject, props = GenComponentsPreviewVideo.props, propsNeedCastKeys = GenComponentsPreviewVideo.propsNeedCastKeys, emits = GenComponentsPreviewVideo.emits, components = GenComponentsPreviewVideo.components, styles = GenComponentsPreviewVideo.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsPreviewVideo.setup(props as GenComponentsPreviewVideo)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsPreviewVideo {
    return GenComponentsPreviewVideo(instance)
})

val GenComponentsRechargeClass = CreateVueComponent(GenComponentsRecharge::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsRecharge.inheritAttrs, inject = GenComponentsRecharge.inject, props = GenComponentsRecharge.props, propsNeedCastKeys = GenComponentsRecharge.propsNeedCastKeys, emits = GenComponentsRecharge.emits, components = GenComponentsRecharge.components, styles = GenComponentsRecharge.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsRecharge.setup(props as GenComponentsRecharge)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsRecharge {
    return GenComponentsRecharge(instance)
})

val GenComponentsShopFreePageClass = CreateVueComponent(GenComponentsShopFreePage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsShopFreePage.inheritAttrs, inject = GenComponentsShopFreePage.inject, props = GenComponentsShopFreePage.props, propsNeedCastKeys = GenComponentsShopFreePage.propsNeedCastKeys, emits = GenComponentsShopFreePage.emits, components = GenComponentsShopFreePage.components, styles = GenComponentsShopFreePage.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsShopFreePage.setup(props as GenComponentsShopFreePage)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsShopFreePage {
    return GenComponentsShopFreePage(instance)
})

val GenComponentsShopPackagePageClass = CreateVueComponent(GenComponentsShopPackagePage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsShopPackagePage.inheritAttrs, inject = GenComponentsShopPackagePage.inject, props = GenComponentsShopPackagePage.props, propsNeedCastKeys = GenComponentsShopPackagePage.propsNeedCastKeys, emits = GenComponentsShopPackagePage.emits, components = GenComponentsShopPackagePage.components, styles = GenComponentsShopPackagePage.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsShopPackagePage.setup(props as GenComponentsShopPackagePage)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsShopPackagePage {
    return GenComponentsShopPackagePage(instance)
})

val GenComponentsShopPropPageClass = CreateVueComponent(GenComponentsShopPropPage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsShopPropPage.inheritAttrs, inject = GenComponentsShopPropPage.inject, props = GenComponentsShopPropPage.props, propsNeedCastKeys = GenComponentsShopPropPage.propsNeedCastKeys, emits = GenComponentsShopPropPage.emits, components = GenComponentsShopPropPage.components, styles = GenComponentsShopPropPage.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsShopPropPage.setup(props as GenComponentsShopPropPage)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsShopPropPage {
    return GenComponentsShopPropPage(instance)
})

/**
 * The bar the tab pages draw is registered here like any other component, with setup and no name.
 */
val GenComponentsTabbarClass = CreateVueComponent(GenComponentsTabbar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsTabbar.inheritAttrs, inject = GenComponentsTabbar.inject, props = GenComponentsTabbar.props, propsNeedCastKeys = GenComponentsTabbar.propsNeedCastKeys, emits = GenComponentsTabbar.emits, components = GenComponentsTabbar.components, styles = GenComponentsTabbar.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsTabbar.setup(props as GenComponentsTabbar)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsTabbar {
    return GenComponentsTabbar(instance)
})

/**
 * The only registration that uses setupWithCtx, so setup gets the SetupContext as a second
 * argument next to the cast instance.
 */
val GenComponentsUserPropClass = CreateVueComponent(GenComponentsUserProp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsUserProp.inheritAttrs, inject = GenComponentsUserProp.inject, props = GenComponentsUserProp.props, propsNeedCastKeys = GenComponentsUserProp.propsNeedCastKeys, emits = GenComponentsUserProp.emits, components = GenComponentsUserProp.components, styles = GenComponentsUserProp.styles, setupWithCtx = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
            return GenComponentsUserProp.setup(props as GenComponentsUserProp, ctx)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsUserProp {
    return GenComponentsUserProp(instance)
})

val GenComponentsVipPayPopupClass = CreateVueComponent(GenComponentsVipPayPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsVipPayPopup.inheritAttrs, inject = GenComponentsVipPayPopup.inject, props = GenComponentsVipPayPopup.props, propsNeedCastKeys = GenComponentsVipPayPopup.propsNeedCastKeys, emits = GenComponentsVipPayPopup.emits, components = GenComponentsVipPayPopup.components, styles = GenComponentsVipPayPopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsVipPayPopup.setup(props as GenComponentsVipPayPopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsVipPayPopup {
    return GenComponentsVipPayPopup(instance)
})

val GenComponentsVipVipBenefitsTableClass = CreateVueComponent(GenComponentsVipVipBenefitsTable::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsVipVipBenefitsTable.inheritAttrs, inject = GenComponentsVipVipBenefitsTable.inject, props = GenComponentsVipVipBenefitsTable.props, propsNeedCastKeys = GenComponentsVipVipBenefitsTable.propsNeedCastKeys, emits = GenComponentsVipVipBenefitsTable.emits, components = GenComponentsVipVipBenefitsTable.components, styles = GenComponentsVipVipBenefitsTable.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsVipVipBenefitsTable.setup(props as GenComponentsVipVipBenefitsTable)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsVipVipBenefitsTable {
    return GenComponentsVipVipBenefitsTable(instance)
})

val GenComponentsVipVipIntroPremiumClass = CreateVueComponent(GenComponentsVipVipIntroPremium::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsVipVipIntroPremium.inheritAttrs, inject = GenComponentsVipVipIntroPremium.inject, props = GenComponentsVipVipIntroPremium.props, propsNeedCastKeys = GenComponentsVipVipIntroPremium.propsNeedCastKeys, emits = GenComponentsVipVipIntroPremium.emits, components = GenComponentsVipVipIntroPremium.components, styles = GenComponentsVipVipIntroPremium.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsVipVipIntroPremium.setup(props as GenComponentsVipVipIntroPremium)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsVipVipIntroPremium {
    return GenComponentsVipVipIntroPremium(instance)
})

/**
 * genComponentsVipVipIntroStandardClass returns this value.
 */
val GenComponentsVipVipIntroStandardClass = CreateVueComponent(GenComponentsVipVipIntroStandard::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsVipVipIntroStandard.inheritAttrs, inject = GenComponentsVipVipIntroStandard.inject, props = GenComponentsVipVipIntroStandard.props, propsNeedCastKeys = GenComponentsVipVipIntroStandard.propsNeedCastKeys, emits = GenComponentsVipVipIntroStandard.emits, components = GenComponentsVipVipIntroStandard.components, styles = GenComponentsVipVipIntroStandard.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsVipVipIntroStandard.setup(props as GenComponentsVipVipIntroStandard)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsVipVipIntroStandard {
    return GenComponentsVipVipIntroStandard(instance)
})

/**
 * The last registration; it follows the plain component shape with setup.
 */
val GenComponentsVipVipStatusCardClass = CreateVueComponent(GenComponentsVipVipStatusCard::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsVipVipStatusCard.inheritAttrs, inject = GenComponentsVipVipStatusCard.inject, props = GenComponentsVipVipStatusCard.props, propsNeedCastKeys = GenComponentsVipVipStatusCard.propsNeedCastKeys, emits = GenComponentsVipVipStatusCard.emits, components = GenComponentsVipVipStatusCard.components, styles = GenComponentsVipVipStatusCard.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsVipVipStatusCard.setup(props as GenComponentsVipVipStatusCard)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsVipVipStatusCard {
    return GenComponentsVipVipStatusCard(instance)
})

// `const app = getApp()` at module level in the scripts: read on use, since the app object does
// not exist before main runs.
val app: GenUniApp
    /**
     * Without this name the getter would compile to getApp(), clashing with the function getApp
     * above. Each read calls getApp again, so nothing is cached.
     */
    @JvmName("getAppValue")
    get() = getApp()

// Lower-case spellings that some templates use for the same registrations (their JVM getter
// names); each reads the value above.
val genComponentsHeaderClass: CreateVueComponent
    /**
     * The default getter name getGenComponentsHeaderClass would clash with the getter of
     * GenComponentsHeaderClass, since only the first letter differs and getter names capitalise
     * it.
     */
    @JvmName("getGenComponentsHeaderClassAlias")
    get() = GenComponentsHeaderClass
val genComponentsPopupClass: CreateVueComponent
    /**
     * Same clash avoided for GenComponentsPopupClass's getter.
     */
    @JvmName("getGenComponentsPopupClassAlias")
    get() = GenComponentsPopupClass
val genComponentsVipVipIntroStandardClass: CreateVueComponent
    /**
     * Same clash avoided for GenComponentsVipVipIntroStandardClass's getter.
     */
    @JvmName("getGenComponentsVipVipIntroStandardClassAlias")
    get() = GenComponentsVipVipIntroStandardClass

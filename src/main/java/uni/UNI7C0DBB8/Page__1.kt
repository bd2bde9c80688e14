/*
 * Gives page code access to the enclosing cl-page component's scroll position and scroll actions,
 * the current router path, and scroll listeners kept on scroller.
 */
package uni.UNI7C0DBB8

open class Page__1 {
    var pageRef: GenUniModulesCoolUnixComponentsClPageClPage? = null
    constructor(){
        this.pageRef = useParent("cl-page") as GenUniModulesCoolUnixComponentsClPageClPage?
    }

    var path = fun(): String {
        return router.path()
    }

    var getScrollTop = fun(): Number {
        // Both !! assertions throw if no cl-page parent was found or its scrollTop is null.
        return this.pageRef!!.scrollTop!!
    }

    var scrollTo = fun(number: Number){
        this.pageRef!!.scrollTo?.invoke(number)
    }

    var scrollToTop = fun() {
        this.pageRef!!.scrollToTop?.invoke()
    }

    var onScroll = fun(function: ((number: Number) -> Unit)) {
        scroller.on(function)
    }

    var offScroll = fun(function: ((number: Number) -> Unit)) {
        scroller.off?.invoke(function)
    }
}

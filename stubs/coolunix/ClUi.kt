// Replacement of the cool-unix UI library's ui hook support (outside code): the option types of
// its confirm dialog and toast (ClConfirmOptions, ClToastOptions) and `list`, the registry of
// UiInstance objects by page path that the lifted Ui class looks the current page up in. Nothing
// in the app registers an instance, so Ui finds none and shows nothing, as cool-unix does on a
// page without its cl-page wrapper.
package uni.UNI7C0DBB8

import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject

/** cool-unix's confirm dialog options. */
open class ClConfirmOptions (
    open var title: String? = null,
    open var message: String? = null,
    open var confirmText: String? = null,
    open var cancelText: String? = null,
    open var showCancel: Boolean? = null,
    open var callback: ((action: String) -> Unit)? = null,
) : UTSObject()

/** cool-unix's toast options. */
open class ClToastOptions (
    open var message: String? = null,
    open var type: String? = null,
    open var icon: String? = null,
    open var position: String? = null,
    open var duration: Number? = null,
) : UTSObject()

/** The UiInstance of each page, keyed by the page path that `router.path()` gives. */
val list: Map<String, UiInstance> = Map()

// Replacement of the cool-unix UI library's shared prop types (outside code): PassThroughProps
// (the `pt` entry of one part of a component), ClIconProps and ClLoadingProps (the icon and
// loading parts a pass-through may configure). The app's lifted pass-through classes
// (PassThrough__3 ... __11, HeaderPassThrough) are made of these; only className is read by the
// replacement components.
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/** Extra classes and inline style for one part of a component. */
open class PassThroughProps (
    open var className: String? = null,
    open var style: UTSJSONObject? = null,
) : UTSObject()

/** An icon part: the icon's name, size, colour and extra classes. */
open class ClIconProps (
    open var name: String? = null,
    open var size: Any? = null,
    open var color: String? = null,
    open var className: String? = null,
) : UTSObject()

/** A loading part: whether it spins, its size, colour and extra classes. */
open class ClLoadingProps (
    open var loading: Boolean? = null,
    open var size: Any? = null,
    open var color: String? = null,
    open var className: String? = null,
) : UTSObject()

// Stand-in for the absent uni-app x module DCloudUniKeyboard: the result of
// uni.onKeyboardHeightChange's callback.
package uts.sdk.modules.DCloudUniKeyboard

import io.dcloud.uts.UTSObject

open class OnKeyboardHeightChangeCallbackResult(
    /** Keyboard height in px; 0 when it closes. */
    open var height: Number,
) : UTSObject()

/*
 * Style object that gives a switch thumb its CSS class.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class GenPagesMessageMessageSetupSwitchThumb9_9 internal constructor() : UTSJSONObject() {
    var className: String = "switch-thumb"
}

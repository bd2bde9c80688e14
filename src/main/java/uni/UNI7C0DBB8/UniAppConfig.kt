/*
 * Supplies fixed app identity values to the framework by overriding AppConfig's name, appid,
 * version and compiler version fields.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig() {
    override var name: String = "小秘境"
    override var appid: String = "__UNI__7C0DBB8"
    override var versionName: String = "1.0.81"
    override var versionCode: String = "10181"
    override var uniCompilerVersion: String = "4.87"
}

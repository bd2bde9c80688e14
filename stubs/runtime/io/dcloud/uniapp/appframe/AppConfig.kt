// Stand-in for the absent framework runtime's app identity (io.dcloud.uniapp.appframe.AppConfig),
// which the project's UniAppConfig fills in.
package io.dcloud.uniapp.appframe

abstract class AppConfig {
    abstract var name: String
    abstract var appid: String
    abstract var versionName: String
    abstract var versionCode: String
    abstract var uniCompilerVersion: String
}

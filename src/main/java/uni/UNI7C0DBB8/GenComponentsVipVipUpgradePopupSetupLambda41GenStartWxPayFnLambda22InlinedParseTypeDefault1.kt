/*
 * A Gson type token that keeps the full WxPayAppRes type for parsing.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

class GenComponentsVipVipUpgradePopupSetupLambda41GenStartWxPayFnLambda22InlinedParseTypeDefault1 : TypeToken<WxPayAppRes>() {}

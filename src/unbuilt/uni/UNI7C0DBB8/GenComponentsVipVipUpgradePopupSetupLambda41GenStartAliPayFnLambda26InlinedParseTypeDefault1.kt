/*
 * A Gson type token that keeps the full VipAliPayRes__1 type for parsing.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

class GenComponentsVipVipUpgradePopupSetupLambda41GenStartAliPayFnLambda26InlinedParseTypeDefault1 : TypeToken<VipAliPayRes__1>() {}

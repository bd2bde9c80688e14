/*
 * Gson type token that carries the UniUpgradeCenterResult type for parsing.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

class UniUpgradeCenterResultTypeToken: TypeToken<UniUpgradeCenterResult>()

/*
 * Subclassing TypeToken keeps the RoleResdata type available at runtime for reflective JSON
 * parsing.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.gson.reflect.TypeToken

class RoleResdataTypeToken : TypeToken<RoleResdata>()

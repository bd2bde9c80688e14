/*
 * Holds the app's colour palette as hex strings in two scales, primary and surface, each keyed by
 * step from 50 to 950. A caller reads a field by step to pick a shade, and every value is fixed in
 * the constructor.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class ColorConfig : UTSJSONObject {
    /**
     * Primary shades run from the lightest teal at step 50 (#f0fdfa) to the darkest at step 950
     * (#042f2e).
     */
    var primary_50: String
    var primary_100: String
    var primary_200: String
    var primary_300: String
    var primary_400: String
    var primary_500: String
    var primary_600: String
    var primary_700: String
    var primary_800: String
    var primary_900: String
    var primary_950: String
    /**
     * Surface is plain white, and its steps run from near-white at 50 (#fafafa) to near-black at
     * 950 (#09090b).
     */
    var surface: String
    var surface_50: String
    var surface_100: String
    var surface_200: String
    var surface_300: String
    var surface_400: String
    var surface_500: String
    var surface_600: String
    var surface_700: String
    var surface_800: String
    var surface_900: String
    var surface_950: String
    internal constructor() : super() {
        primary_50 = "#f0fdfa"
        primary_100 = "#ccfbf1"
        primary_200 = "#99f6e4"
        primary_300 = "#5eead4"
        primary_400 = "#2dd4bf"
        primary_500 = "#14b8a6"
        primary_600 = "#0d9488"
        primary_700 = "#0f766e"
        primary_800 = "#115e59"
        primary_900 = "#134e4a"
        primary_950 = "#042f2e"
        // Surface is the only field without a step suffix.
        surface = "#ffffff"
        surface_50 = "#fafafa"
        surface_100 = "#f4f4f5"
        surface_200 = "#e4e4e7"
        surface_300 = "#d4d4d8"
        surface_400 = "#a1a1aa"
        surface_500 = "#71717a"
        surface_600 = "#52525b"
        surface_700 = "#3f3f46"
        surface_800 = "#27272a"
        surface_900 = "#18181b"
        surface_950 = "#09090b"
    }
}

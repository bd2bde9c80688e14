package uts.sdk.modules.DCloudUniVibrate

/**
 * The fail result of vibrateShort: errCode is one of the codes of VibrateUniErrors.
 */
interface IVibrateShortFail {
    val errSubject: String
    val errCode: Number
    val errMsg: String
}

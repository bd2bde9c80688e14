package uts.sdk.modules.DCloudUniVibrate

/**
 * The fail result of vibrateLong: errCode is one of the codes of VibrateUniErrors.
 */
interface IVibrateLongFail {
    val errSubject: String
    val errCode: Number
    val errMsg: String
}

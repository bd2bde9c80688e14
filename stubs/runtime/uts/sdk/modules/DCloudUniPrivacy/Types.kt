// Stand-in for the absent uni-app x module DCloudUniPrivacy: uni.getPrivacySetting and
// uni.onPrivacyAuthorizationChange types.
package uts.sdk.modules.DCloudUniPrivacy

import io.dcloud.uts.UTSObject

open class GetPrivacySettingOptions(
    open var success: ((GetPrivacySettingSuccessResult) -> Unit)? = null,
)

open class GetPrivacySettingSuccessResult(
    /** true while the user has not yet agreed to the privacy terms. */
    open var needAuthorization: Boolean,
) : UTSObject()

open class PrivacyChangeResult(open var needAuthorization: Boolean) : UTSObject()

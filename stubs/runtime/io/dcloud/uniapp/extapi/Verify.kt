// Stand-in for the absent framework runtime: uni.getUniVerifyManager (carrier one-click sign-in;
// see uts.sdk.modules.DCloudUniVerify.UniverifyManager for what this host answers).
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniVerify.UniverifyManager

private val verifyManager = UniverifyManager()

fun getUniVerifyManager(): UniverifyManager = verifyManager

/*
 * Fixes the uniCloud client settings: non-dev mode, no debugger info, secure network disabled with
 * an empty config list.
 */
package uni.UNI7C0DBB8

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudConfig

open class UniCloudConfig : InternalUniCloudConfig() {
    override var isDev: Boolean = false
    /**
     * JSON array string with one object per cloud space, giving provider, space name, ids and key
     * pair.
     */
    override var spaceList: String = "[{\"provider\":\"alipay\",\"spaceName\":\"admin\",\"spaceId\":\"YOUR_SPACE_ID\",\"spaceAppId\":\"YOUR_SPACE_APP_ID\",\"accessKey\":\"YOUR_ACCESS_KEY\",\"secretKey\":\"YOUR_SECRET_KEY\"}]"
    override var debuggerInfo: String? = null
    override var secureNetworkEnable: Boolean = false
    override var secureNetworkConfig: String? = "[]"
}

// Stand-in for the absent uni-app x module DCloudUniPreviewImage: uni.previewImage's options.
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray

open class PreviewImageOptions(
    open var urls: UTSArray<String>,
    /** Index (Number) or url (String) of the first image shown. */
    open var current: Any? = null,
)

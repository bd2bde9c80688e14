// Stand-in for the absent uni-app x module DCloudUniMedia: uni.chooseImage's options and results.
// The "chosen" image is the file named by the host setting app.imageFile.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ChooseImageOptions(
    open var count: Number? = null,
    open var sizeType: UTSArray<String>? = null,
    open var sourceType: UTSArray<String>? = null,
    open var success: ((ChooseImageSuccess) -> Unit)? = null,
    open var fail: ((IChooseImageError) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class ChooseImageTempFile(open var path: String, open var size: Number) : UTSObject()

open class ChooseImageSuccess(
    open var errMsg: String,
    open var tempFilePaths: UTSArray<String>,
    open var tempFiles: UTSArray<ChooseImageTempFile>,
) : UTSObject()

interface IChooseImageError {
    val errCode: Number
    val errMsg: String
}

open class ChooseImageErrorImpl(override val errCode: Number, override val errMsg: String) : UTSObject(), IChooseImageError {
    open val errSubject: String = "uni-chooseImage"
}

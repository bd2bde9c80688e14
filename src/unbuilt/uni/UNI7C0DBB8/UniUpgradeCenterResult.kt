package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 云端返回的版本信息
 */
open class UniUpgradeCenterResult(
    @JsonNotNull
    var _id: String,
    /**
     * 基座 appid
     */
    @JsonNotNull
    var appid: String,
    @JsonNotNull
    var name: String,
    /**
     * 更新标题
     */
    @JsonNotNull
    var title: String,
    /**
     * 更新内容
     */
    @JsonNotNull
    var contents: String,
    /**
     * 更新链接
     */
    @JsonNotNull
    var url: String,
    @JsonNotNull
    var platform: UTSArray<String>,
    /**
     * 版本号
     */
    @JsonNotNull
    var version: String,
    @JsonNotNull
    var uni_platform: String,
    @JsonNotNull
    var stable_publish: Boolean = false,
    /**
     * 是否强制更新
     */
    @JsonNotNull
    var is_mandatory: Boolean = false,
    /**
     * true-静默更新；false-非静默更新
     */
    var is_silently: Boolean? = null,
    @JsonNotNull
    var create_env: String,
    @JsonNotNull
    var create_date: Number,
    @JsonNotNull
    var message: String,
    @JsonNotNull
    var code: Number,
    @JsonNotNull
    var type: String,
    var store_list: UTSArray<StoreListItem>? = null,
    /**
     * 最低兼容版本
     */
    var min_uni_version: String? = null
) : UTSObject()

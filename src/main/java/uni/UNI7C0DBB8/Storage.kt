/*
 * Wraps uni-app synchronous storage so that a key can carry an optional expiry, kept as a
 * millisecond timestamp under the key plus EXPIRES_SUFFIX. get returns the stored value without
 * checking expiry, so callers must test isExpired separately.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.extapi.getStorageInfoSync
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.Date
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times

open class Storage {
    open fun `get`(key: String): Any? {
        return getStorageSync(key)
    }
    open fun info(): UTSJSONObject {
        val res = getStorageInfoSync()
        val db = UTSJSONObject()
        for (key in res.keys) {
            db.set(key, this.`get`(key))
        }
        return db
    }
    open fun set(key: String, value: Any, expires: Number) {
        setStorageSync(key, value)
        // expires is in seconds: 60 at time T stores T + 60000, while 0 or a negative value stores
        // no expiry key.
        if (expires > 0) {
            // expiry timestamp in milliseconds, stored under a suffixed key
            val ex = (Date().getTime() + expires * 1000)
            setStorageSync((key + EXPIRES_SUFFIX), ex)
        }
    }
    open fun isExpired(key: String): Boolean {
        val ex = getStorageSync((key + EXPIRES_SUFFIX)) as Number?
        if (ex == null) {
            return true
        }
        return ex - Date().getTime() <= 0
    }
    open fun remove(key: String) {
        removeStorageSync(key)
        removeStorageSync((key + EXPIRES_SUFFIX))
    }
    open fun clear() {
        clearStorageSync()
    }
    open fun once(key: String): Any? {
        val value = this.`get`(key)
        this.remove(key)
        return value
    }
}

/*
 * Creates, reuses and deletes Android notification channels through static helpers, translating
 * the class's own 0 to 4 importance codes into NotificationManager values.
 * ensureLowPriorityChannel and ensureMinimalChannel only fix the importance and delegate to
 * ensureChannelExists. That method reports success on devices older than Android 8.0 and for an
 * already registered ID. Otherwise it builds a channel with no badge, sound or vibration that is
 * hidden on the lock screen. Failures are logged and surface only as a false return, or not at all
 * for deletion, and no state is kept between calls.
 */
package com.gyf.xtfcactus.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

/**
 * 通知渠道帮助类
 * 自动创建和管理各种通知渠道
 */
public class NotificationChannelHelper {
    
    private static final String TAG = "NotifChannelHelper";
    
    /**
     * 重要性级别 - 最低
     * 在通知栏显示，但不发出声音
     */
    public static final int IMPORTANCE_MIN = 1;
    
    /**
     * 重要性级别 - 低
     * 在通知栏显示，但不发出声音
     */
    public static final int IMPORTANCE_LOW = 2;
    
    /**
     * 重要性级别 - 默认
     * 发出一般声音
     */
    public static final int IMPORTANCE_DEFAULT = 3;
    
    /**
     * 重要性级别 - 高
     * 发出声音，可能弹出浮动通知
     */
    public static final int IMPORTANCE_HIGH = 4;

    /**
     * 重要性级别 - 无
     * 不显示通知
     */
    public static final int IMPORTANCE_NONE = 0;
    
    /**
     * 确保通知渠道存在，如果不存在则自动创建
     *
     * @param context 上下文
     * @param channelId 渠道ID
     * @param channelName 渠道名称（显示给用户看的）
     * @param importance 重要性级别（IMPORTANCE_* 常量）
     * @return 是否成功
     */
    public static boolean ensureChannelExists(Context context, 
                                             String channelId, 
                                             String channelName, 
                                             int importance) {
        // Channels exist only from API 26, so older devices get true without the system service
        // ever being queried.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Android 8.0 以下版本不需要创建渠道
            return true;
        }
        
        try {
            NotificationManager manager = (NotificationManager) 
                context.getSystemService(Context.NOTIFICATION_SERVICE);
            
            if (manager == null) {
                Log.e(TAG, "NotificationManager is null");
                return false;
            }
            
            // 检查渠道是否已存在
            NotificationChannel existingChannel = manager.getNotificationChannel(channelId);
            // An existing channel is returned as is, even if its name or importance differ from
            // the arguments, so a later call with another importance changes nothing.
            if (existingChannel != null) {
                Log.d(TAG, "Channel already exists: " + channelId);
                return true;
            }
            
            // 创建新渠道
            int androidImportance = convertImportance(importance);
            // The importance goes through convertImportance first, e.g. IMPORTANCE_MIN (1) becomes
            // NotificationManager.IMPORTANCE_MIN, while an unknown code such as 7 becomes
            // IMPORTANCE_LOW.
            NotificationChannel channel = new NotificationChannel(
                channelId,
                channelName,
                androidImportance
            );
            
            // 配置渠道
            channel.setShowBadge(false);
            // A null sound URI makes the channel silent whatever its importance, so even
            // IMPORTANCE_HIGH channels created here make no sound.
            channel.setSound(null, null);
            // VISIBILITY_SECRET keeps this channel's notifications off a secure lock screen
            // entirely.
            channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_SECRET);
            channel.enableVibration(false);
            
            // 创建渠道
            manager.createNotificationChannel(channel);
            Log.i(TAG, "Created notification channel: " + channelId + " with importance: " + importance);
            return true;
        } catch (Exception e) {
            // Any exception, including the NullPointerException from a null context, is logged and
            // turned into false rather than propagated.
            Log.e(TAG, "Failed to create notification channel: " + channelId, e);
            return false;
        }
    }
    
    /**
     * 确保轻量级通知渠道存在
     * 自动创建一个低优先级、无声音的静默渠道
     *
     * @param context 上下文
     * @param channelId 渠道ID
     * @param channelName 渠道名称
     * @return 是否成功
     */
    public static boolean ensureLowPriorityChannel(Context context, 
                                                  String channelId, 
                                                  String channelName) {
        return ensureChannelExists(context, channelId, channelName, IMPORTANCE_LOW);
    }
    
    /**
     * 确保最小化通知渠道存在
     * 自动创建一个最小优先级、无声音、无震动的渠道
     *
     * @param context 上下文
     * @param channelId 渠道ID
     * @param channelName 渠道名称
     * @return 是否成功
     */
    public static boolean ensureMinimalChannel(Context context, 
                                              String channelId, 
                                              String channelName) {
        return ensureChannelExists(context, channelId, channelName, IMPORTANCE_MIN);
    }
    
    /**
     * 将重要性级别转换为 Android 原生值
     *
     * @param importance IMPORTANCE_* 常量
     * @return Android NotificationManager 中的重要性级别
     */
    private static int convertImportance(int importance) {
        // ensureChannelExists already returns before reaching here on these versions, so this
        // check only matters if the method is called from elsewhere.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // 避免Android 8.0 以下版本报错，提前返回
            return NotificationManager.IMPORTANCE_DEFAULT;
        }
        // Codes outside 0 to 4, such as 5 or -1, reach the default branch and become
        // IMPORTANCE_LOW instead of throwing.
        switch (importance) {
            case IMPORTANCE_MIN:
                return NotificationManager.IMPORTANCE_MIN;
            case IMPORTANCE_DEFAULT:
                return NotificationManager.IMPORTANCE_DEFAULT;
            case IMPORTANCE_HIGH:
                return NotificationManager.IMPORTANCE_HIGH;
            case IMPORTANCE_NONE:
                return NotificationManager.IMPORTANCE_NONE;
            case IMPORTANCE_LOW:
            default:
                return NotificationManager.IMPORTANCE_LOW;
        }
    }
    
    /**
     * 删除通知渠道
     *
     * @param context 上下文
     * @param channelId 渠道ID
     */
    public static void deleteChannel(Context context, String channelId) {
        // Below API 26 this does nothing, and any exception during deletion is only logged, so
        // callers get no signal of failure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                NotificationManager manager = (NotificationManager) 
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.deleteNotificationChannel(channelId);
                    Log.i(TAG, "Deleted notification channel: " + channelId);
                }
            } catch (Exception e) {
                Log.e(TAG, "Failed to delete notification channel", e);
            }
        }
    }
}

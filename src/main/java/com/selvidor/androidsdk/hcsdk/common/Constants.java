/*
 * Holds the error codes SDKHelper reports and reads SDK settings from the application's manifest
 * meta-data, turning any missing value into an empty string.
 */
package com.selvidor.androidsdk.hcsdk.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * SDK 常量：错误码与清单 meta-data 中的设置
 */
public class Constants {

    /**
     * Codes 101 to 103 are raised locally in SDKHelper, while server refusals use 201 to 203.
     */
    public static final int CODE_NO_GAME_ID = 101;
    public static final int CODE_NOT_INIT = 102;
    public static final int CODE_NOT_LOGIN = 103;

    public static final String GAME_ID_KEY = "HC_GAME_ID";
    public static final String CHANNEL_ID_KEY = "HC_CHANNEL_ID";

    public static String getGameId(Context context) {
        return getMetaData(context, GAME_ID_KEY);
    }

    // 清单的 meta-data，没有时为空串；数字值是 Integer，故用 get
    public static String getMetaData(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An application with no meta-data at all leaves metaData null, which is handled the
            // same way as a missing key.
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

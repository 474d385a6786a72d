/*
 * Static helpers that read device and app facts from Android. These cover the secure ANDROID_ID,
 * which SDKHelper sends as the device id at login, plus the OS release, model, version code, a
 * timestamp in seconds and a coarse network type.
 */
package com.selvidor.androidsdk.hcsdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备与应用信息：ANDROID_ID、系统版本、机型、版本号、时间戳与网络类型
 */
public class AuthCodeUtil {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields version code 0 instead of throwing.
            return 0;
        }
    }

    public static long getUnixTimestamp() {
        // Integer division drops the milliseconds, so 12999 ms becomes 12 seconds.
        return System.currentTimeMillis() / 1000;
    }

    // 按 getType 判断；离线为 NONE
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        int type = info.getType();
        // Connection types other than Wi-Fi and mobile, such as Ethernet, map to OTHER.
        return type == ConnectivityManager.TYPE_WIFI ? "WIFI" : type == ConnectivityManager.TYPE_MOBILE ? "MOBILE" : "OTHER";
    }
}

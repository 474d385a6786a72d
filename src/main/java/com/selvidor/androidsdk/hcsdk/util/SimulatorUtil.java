/*
 * Flags an emulator when the lowercased fingerprint, model, hardware and product contain any of
 * the five listed substrings.
 */
package com.selvidor.androidsdk.hcsdk.util;

import android.content.Context;
import android.os.Build;

/**
 * 按设备的 Build 属性判断是否模拟器
 */
public class SimulatorUtil {

    public static boolean isSimulator(Context context) {
        return (Build.FINGERPRINT + " " + Build.MODEL + " " + Build.HARDWARE + " " + Build.PRODUCT).toLowerCase()
                .matches(".*(generic|emulator|sdk|goldfish|ranchu).*");
    }
}

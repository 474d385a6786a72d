/*
 * Reads the channel id that login sends from the manifest meta-data; a missing value gives an
 * empty string.
 */
package com.selvidor.androidsdk.hcsdk.util;

import android.content.Context;

import com.selvidor.androidsdk.hcsdk.common.Constants;

/**
 * 渠道 id，来自清单 meta-data
 */
public class ChannelUtils {

    public static String getSDKChannel(Context context) {
        return Constants.getMetaData(context, Constants.CHANNEL_ID_KEY);
    }
}

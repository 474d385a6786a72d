/*
 * Static entry point that the game calls. init stores the activity and callback and checks that
 * the manifest holds a game id. login sends the ANDROID_ID, game id and channel id to SDKServer
 * and keeps the returned user. gameAccount, pay and showOfficialPay all need that user. Every call
 * reports synchronously through the stored NewSDKCallBack, and any SDKServer.Refusal becomes the
 * matching failure callback with its code and message. The order is init, then login, then the
 * user-bound calls; each init clears the user and the official status, and the lifecycle methods
 * only log.
 */
package com.selvidor.androidsdk.hcsdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.selvidor.androidsdk.hcsdk.bean.SDKGameAccountParam;
import com.selvidor.androidsdk.hcsdk.bean.SDKLoginUser;
import com.selvidor.androidsdk.hcsdk.bean.SDKPayParam;
import com.selvidor.androidsdk.hcsdk.common.Constants;
import com.selvidor.androidsdk.hcsdk.server.SDKServer;
import com.selvidor.androidsdk.hcsdk.util.AuthCodeUtil;
import com.selvidor.androidsdk.hcsdk.util.ChannelUtils;

import java.util.Arrays;

/**
 * SDK 入口，全部静态
 */
public class SDKHelper {

    private static final String TAG = "SDKHelper";

    /**
     * A single server instance serves the whole process, so its account and role maps survive
     * repeated init calls.
     */
    private static final SDKServer server = new SDKServer();
    private static Activity sActivity;
    private static NewSDKCallBack sCallBack;
    private static boolean sInitialized;
    private static SDKLoginUser sUser;
    /**
     * Holds the last status from showOfficialPay; it is 0 until then and is reset to 0 by each
     * init.
     */
    private static int sOfficialStatus;

    // 每次初始化替换之前的回调，从未登录开始
    public static void init(Activity activity, NewSDKCallBack callBack) {
        sActivity = activity;
        sCallBack = callBack;
        sUser = null;
        sOfficialStatus = 0;
        // Initialized means only that the manifest game id is non-empty; a missing id reads as an
        // empty string and leads to code 101.
        sInitialized = !TextUtils.isEmpty(Constants.getGameId(activity));
        if (sInitialized) {
            callBack.initSuccess(0);
        } else {
            callBack.initFailed(Constants.CODE_NO_GAME_ID, "缺少游戏 id：" + Constants.GAME_ID_KEY);
        }
    }

    public static void login() {
        // Without a successful init, login is refused with code 102 before any server call.
        if (!sInitialized) {
            sCallBack.loginFailed(Constants.CODE_NOT_INIT, "SDK 未初始化");
            return;
        }
        try {
            // sUser is replaced only when the server returns; on a Refusal the previously stored
            // user stays set.
            sUser = server.login(AuthCodeUtil.getAndroidId(sActivity), Constants.getGameId(sActivity),
                    ChannelUtils.getSDKChannel(sActivity));
            sCallBack.loginSuccess(sUser);
        } catch (SDKServer.Refusal e) {
            sCallBack.loginFailed(e.code, e.getMessage());
        }
    }

    public static void gameAccount(String action, SDKGameAccountParam param) {
        // Role upload, pay and the official button all need a logged-in user, otherwise they fail
        // with code 103.
        if (sUser == null) {
            sCallBack.gameAccountFailed(Constants.CODE_NOT_LOGIN, "未登录");
            return;
        }
        try {
            server.gameAccount(sUser.getUser_id(), action, param);
            sCallBack.gameAccountSuccess();
        } catch (SDKServer.Refusal e) {
            sCallBack.gameAccountFailed(e.code, e.getMessage());
        }
    }

    public static void pay(SDKPayParam param) {
        if (sUser == null) {
            sCallBack.payFailed(Constants.CODE_NOT_LOGIN, "未登录");
            return;
        }
        try {
            // The server's returned string becomes the paySuccess message; a Refusal, such as code
            // 203 for an unpaid order, goes to payFailed.
            sCallBack.paySuccess(server.pay(sUser.getUser_id(), param));
        } catch (SDKServer.Refusal e) {
            sCallBack.payFailed(e.code, e.getMessage());
        }
    }

    public static void exit() {
        sCallBack.exit();
    }

    public static void showOfficialPay() {
        if (sUser == null) {
            sCallBack.officialFailed(Constants.CODE_NOT_LOGIN, "未登录");
            return;
        }
        // The status is cached so that isOfficialState can report it later without another server
        // call.
        sOfficialStatus = server.officialStatus(Constants.getGameId(sActivity));
        sCallBack.officialSuccess(sOfficialStatus);
    }

    public static void isOfficialState() {
        // Reports the cached value: 0 before showOfficialPay has run or after init, otherwise the
        // last fetched status.
        Log.i(TAG, "官网状态：" + sOfficialStatus);
        sCallBack.officialState(sOfficialStatus);
    }

    // 记下生命周期与系统事件
    private static void record(String event) {
        Log.i(TAG, "收到事件 " + event);
    }

    public static void onResume() {
        record("onResume");
    }

    public static void onStart() {
        record("onStart");
    }

    public static void onRestart() {
        record("onRestart");
    }

    public static void onStop() {
        record("onStop");
    }

    public static void onDestroy() {
        record("onDestroy");
    }

    public static void onPause() {
        record("onPause");
    }

    public static void onNewIntent(Intent intent) {
        record("onNewIntent " + intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        record("onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        record("onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " "
                + Arrays.toString(grantResults));
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        record("onConfigurationChanged " + newConfig);
    }
}

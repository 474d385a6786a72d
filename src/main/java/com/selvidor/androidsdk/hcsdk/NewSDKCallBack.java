/*
 * Receives the results of the SDK calls. Most operations report through a success and failure
 * pair, and each failure carries a numeric code and a message. Exit and officialState are single
 * notifications.
 */
package com.selvidor.androidsdk.hcsdk;

import com.selvidor.androidsdk.hcsdk.bean.SDKLoginUser;

/**
 * SDK 的结果回调：初始化、登录、支付、上传角色、退出与官网按钮
 */
public interface NewSDKCallBack {

    /**
     * SDKHelper.init always passes 0 here.
     */
    void initSuccess(int errorCode);

    void initFailed(int errorCode, String errorMsg);

    void loginSuccess(SDKLoginUser user);

    void loginFailed(int errorCode, String errorMsg);

    void logoutSuccess();

    void logoutFailed(int errorCode, String errorMsg);

    void paySuccess(String msg);

    void payFailed(int errorCode, String errorMsg);

    void gameAccountSuccess();

    void gameAccountFailed(int errorCode, String errorMsg);

    void exit();

    void officialSuccess(int status);

    void officialFailed(int errorCode, String errorMsg);

    void officialState(int status);
}

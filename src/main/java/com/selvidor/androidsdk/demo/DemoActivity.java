/*
 * Demo screen that exercises the SDK wrapped by SDKHelper. onCreate registers one callback object
 * through initSDK, shows a block of device and app facts, and wires each button to one SDKHelper
 * call. Results come back through that callback: most are logged, failures are also shown as
 * toasts, and a successful login immediately uploads a fixed role record. Every lifecycle, intent,
 * result, permission and configuration event the activity receives is passed on to SDKHelper, and
 * the back key is turned into an SDK exit request.
 */
package com.selvidor.androidsdk.demo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selvidor.androidsdk.hcsdk.NewSDKCallBack;
import com.selvidor.androidsdk.hcsdk.SDKHelper;
import com.selvidor.androidsdk.hcsdk.bean.SDKGameAccountParam;
import com.selvidor.androidsdk.hcsdk.bean.SDKLoginUser;
import com.selvidor.androidsdk.hcsdk.bean.SDKPayParam;
import com.selvidor.androidsdk.hcsdk.common.Constants;
import com.selvidor.androidsdk.hcsdk.util.AuthCodeUtil;
import com.selvidor.androidsdk.hcsdk.util.ChannelUtils;
import com.selvidor.androidsdk.hcsdk.util.SimulatorUtil;

/**
 * demo
 */

public class DemoActivity extends Activity {

    /**
     * Log tag used by every callback method in initSDK.
     */
    private static final String TAG = "DemoActivity";

    /**
     * Assigned in onCreate just after initSDK. onToast and the device-info lookups use it as their
     * Context.
     */
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.selvidor.androidsdk.R.layout.activity_demo);
        // Registers the callback before any button is wired, so login, pay and exit results have a
        // listener. The initialize button repeats this call with a new callback object.
        initSDK();
        mActivity = this;
        TextView tvText = findViewById(com.selvidor.androidsdk.R.id.text);
        StringBuilder str = new StringBuilder();
        // Builds one "label :value" line per fact, each ending in a newline. The os line is always
        // the literal android, and package_code is this app's own package name.
        str.append("是否模拟器 :")
                .append(SimulatorUtil.isSimulator(mActivity) ? "是" : "否")
                .append("\n")
                .append("uuid :")
                .append(AuthCodeUtil.getAndroidId(mActivity))
                .append("\n")
                .append("equipment_os :")
                .append(AuthCodeUtil.getSystemVersion())
                .append("\n")
                .append("equipment_name :")
                .append(AuthCodeUtil.getPhoneModel())
                .append("\n")
                .append("version :")
                .append(AuthCodeUtil.getAppVersionCode(mActivity))
                .append("\n")
                .append("package_code :")
                .append(getPackageName())
                .append("\n")
                .append("time :")
                .append(AuthCodeUtil.getUnixTimestamp())
                .append("\n")
                .append("game_id :")
                .append(Constants.getGameId(mActivity))
                .append("\n")
                .append("channel_id :")
                .append(ChannelUtils.getSDKChannel(mActivity))
                .append("\n")
                .append("os :")
                .append("android")
                .append("\n")
                .append("network_type :")
                .append(AuthCodeUtil.getNetworkType(mActivity))
                .append("\n");

        tvText.setText(str.toString());
        // Re-runs initialization on demand, passing a fresh callback instance.
        findViewById(com.selvidor.androidsdk.R.id.initialize).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSDK();
            }
        });
        findViewById(com.selvidor.androidsdk.R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SDKHelper.login();
            }
        });
        findViewById(com.selvidor.androidsdk.R.id.pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a purchase request from fixed goods, role and server values. Every field
                // is passed as a String, including the quantity and the ids.
                SDKPayParam sdkPayParam = new SDKPayParam();
                sdkPayParam.setCp_goods_id("com.shengjing.dragonball.168");
                // The current time in milliseconds, turned into text, gives each tap its own order
                // id. Two taps would share an id only if they landed in the same millisecond.
                sdkPayParam.setCp_order_id(System.currentTimeMillis() + "");
                sdkPayParam.setQuantity("1");
                sdkPayParam.setRole_id("1");
                sdkPayParam.setRole_name("奥得飙");
                sdkPayParam.setServer_id("1");
                sdkPayParam.setServer_name("测试1区");
                // Extra and notify_url are sent as empty strings, not as null.
                sdkPayParam.setExtra("");
                sdkPayParam.setNotify_url("");
                SDKHelper.pay(sdkPayParam);
            }
        });
        // Same exit request that the back key sends through dispatchKeyEvent.
        findViewById(com.selvidor.androidsdk.R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SDKHelper.exit();
            }
        });
        // The button with id logout calls showOfficialPay; no logout call is made from this
        // screen.
        findViewById(com.selvidor.androidsdk.R.id.logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SDKHelper.showOfficialPay();
            }
        });

        // The button with id quickLogout queries the official state through isOfficialState.
        findViewById(com.selvidor.androidsdk.R.id.quickLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SDKHelper.isOfficialState();
            }
        });
    }

    private void initSDK() {
        // Every callback logs its outcome. Init, login, logout and pay failures also show the
        // error code and message as a toast. A role-upload failure is only logged.
        SDKHelper.init(DemoActivity.this, new NewSDKCallBack() {
            @Override
            public void loginSuccess(SDKLoginUser user) {
                Log.i(TAG, "登录成功:user=" + user.toString());
                // 上传角色
                SDKGameAccountParam param = new SDKGameAccountParam();
                // Sent right after a successful login under the action name playerInfoUpload. The
                // result arrives in gameAccountSuccess or gameAccountFailed. All values are fixed
                // strings, for example a role level of 999.
                param.setServerId("1001");
                param.setServerName("测试1区");
                param.setRoleId("1111");
                param.setRoleName("奥得飙");
                param.setPayLevel("10");
                param.setRoleLevel("999");
                param.setProfession("人族");
                SDKHelper.gameAccount("playerInfoUpload", param);
            }

            @Override
            public void loginFailed(int errorCode, String errorMsg) {
                onToast("code=" + errorCode + "  msg=" + errorMsg);
            }

            @Override
            public void initSuccess(int errorCode) {
                Log.i(TAG, "初始化成功");
            }

            @Override
            public void initFailed(int errorCode, String errorMsg) {
                Log.e(TAG, "初始化失败：code=" + errorCode + "  msg=" + errorMsg);
                onToast("code=" + errorCode + "  msg=" + errorMsg);
            }

            @Override
            public void logoutSuccess() {
                Log.i(TAG, "退出登录成功");
            }

            @Override
            public void logoutFailed(int errorCode, String errorMsg) {
                Log.e(TAG, "退出登录失败：code=" + errorCode + "  msg=" + errorMsg);
                onToast("code=" + errorCode + "  msg=" + errorMsg);
            }

            @Override
            public void paySuccess(String msg) {
                Log.i(TAG, "支付成功");
                onToast("支付成功！");
            }

            @Override
            public void payFailed(int errorCode, String errorMsg) {
                Log.e(TAG, "支付失败：code=" + errorCode + "  msg=" + errorMsg);
                onToast("code=" + errorCode + "  msg=" + errorMsg);
            }

            @Override
            public void gameAccountSuccess() {
                Log.i(TAG, "上传角色成功");
            }

            @Override
            public void gameAccountFailed(int errorCode, String errorMsg) {
                Log.e(TAG, "上传角色失败：code=" + errorCode + "  msg=" + errorMsg);
            }

            @Override
            public void exit() {
                // Only logs; the activity is not finished here.
                Log.e(TAG, "退出应用");
            }

            @Override
            public void officialSuccess(int status) {
                // Logs the status code received for the official-site button.
                Log.e(TAG, "是否显示官网按钮：code=" + status);
            }

            @Override
            public void officialFailed(int errorCode, String errorMsg) {
                // Logs only the message; the error code is dropped.
                Log.e(TAG, "是否显示官网按钮：error( " + errorMsg);
            }

            // Receives a status that is ignored.
            @Override
            public void officialState(int status) {
            }
        });
    }

    /**
     * Short toast on mActivity. It relies on onCreate having set that field.
     */
    private void onToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //按返回键执行退出
        int keyCode = event.getKeyCode();
        // The back key is consumed on both press and release, so the default back handling never
        // runs. Exit is requested only on ACTION_UP, so one press produces one exit call, not two.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                SDKHelper.exit();
            }
            return true;
        }
        // All other keys keep normal dispatch.
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        // This and each override below call super first, then the SDKHelper method of the same
        // name with the same arguments. That way the SDK sees every event the activity receives.
        super.onResume();
        SDKHelper.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        SDKHelper.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKHelper.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKHelper.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKHelper.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKHelper.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the new intent on to the SDK; setIntent is not called here.
        SDKHelper.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes on every activity result, including request codes this screen never started.
        SDKHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded unchanged, whatever the request code.
        SDKHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SDKHelper.onConfigurationChanged(newConfig);
    }

}

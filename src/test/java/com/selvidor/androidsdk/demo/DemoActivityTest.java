/*
 * Robolectric tests that drive DemoActivity through its buttons and keys. They check the results
 * through the latest toast, the facts text and the captured log. Each test gets an activity built
 * by DemoLauncher with the device ANDROID_ID already set.
 */
package com.selvidor.androidsdk.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.selvidor.androidsdk.R;
import com.selvidor.androidsdk.hcsdk.common.Constants;
import com.selvidor.androidsdk.hcsdk.util.AuthCodeUtil;
import com.selvidor.androidsdk.hcsdk.util.SimulatorUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * 演示界面的各项功能，经 DemoActivity 的按钮与按键
 */
@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {

    /**
     * JUnit creates a new instance for each test, so every test starts with a fresh activity whose
     * uuid is 8d3f20c1.
     */
    private final ActivityController<DemoActivity> controller = DemoLauncher.start();
    private final DemoActivity activity = controller.get();

    private void tap(String... names) {
        for (String name : names) {
            DemoLauncher.tap(activity, name);
        }
    }

    /**
     * Joins all captured log entries into one string so that a (?s) regex can check the order of
     * events across entries.
     */
    private static String log() {
        return ShadowLog.getLogs().toString();
    }

    private void removeGameId() {
        // Removes the key from the shadow package's meta-data, so Constants.getGameId returns an
        // empty string on the next read.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.remove(Constants.GAME_ID_KEY);
    }

    @Test
    public void showsFacts() {
        String text = ((TextView) activity.findViewById(R.id.text)).getText().toString();
        assertTrue(text, text.startsWith("是否模拟器 :否\nuuid :8d3f20c1\n") && text.contains("version :1\n")
                && text.contains("game_id :1001\nchannel_id :1\n") && text.endsWith("network_type :MOBILE\n"));
    }

    @Test
    public void factRules() {
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86");
        assertTrue(SimulatorUtil.isSimulator(activity));
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("NONE", AuthCodeUtil.getNetworkType(activity));
        removeGameId();
        assertEquals("", Constants.getGameId(activity));
    }

    @Test
    public void initFailsWithoutGameIdThenLoginRefused() {
        // With the game id gone, initialize fails with 101, and login is then refused with 102
        // because sInitialized stayed false.
        removeGameId();
        tap("initialize");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("code=101  msg=缺少游戏 id"));
        tap("login");
        assertEquals("code=102  msg=SDK 未初始化", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginUploadsRole() {
        tap("login");
        assertTrue(log().matches("(?s).*登录成功:user=SDKLoginUser\\{user_id=\\d+, token=[-\\w]+}.*上传角色成功.*"));
    }

    @Test
    public void payRefusedBeforeLoginUnpaidAfter() {
        tap("pay");
        assertEquals("code=103  msg=未登录", ShadowToast.getTextOfLatestToast());
        tap("login", "pay");
        assertTrue(ShadowToast.getTextOfLatestToast().matches("code=203  msg=订单 \\d+ 未支付"));
    }

    @Test
    public void exitOncePerPress() {
        tap("exit", "back");
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        // Two exit messages split the log into three pieces, one from the exit button and one from
        // the back press. The A key is not consumed and the activity keeps running.
        assertEquals(3, log().split("退出应用").length);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void officialPayAndState() {
        // The log must show, in order, the not-logged-in error, status 0, button code 1 and then
        // status 1. This matches sOfficialStatus before and after showOfficialPay.
        tap("logout", "quickLogout", "login", "logout", "quickLogout");
        assertTrue(log().matches("(?s).*error\\( 未登录.*官网状态：0.*是否显示官网按钮：code=1.*官网状态：1.*"));
    }

    @Test
    public void lifecycleRecorded() {
        // Adds newIntent, pause, stop and destroy after the start and resume from setup, then
        // checks that all of them were logged in that order.
        controller.newIntent(new Intent("x")).pause().stop().destroy();
        assertTrue(log().matches("(?s).*onStart.*onResume.*onNewIntent Intent \\{ act=x }.*onPause.*onStop.*onDestroy.*"));
    }
}

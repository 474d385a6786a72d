/*
 * Shared helpers plus a runnable Robolectric entry point. start sets the device ANDROID_ID and
 * builds DemoActivity through setup. tap clicks a button found by its resource id name, or sends a
 * back press. run streams the log to standard output, prints the facts text, taps each name from
 * the comma-separated taps property, prints any new toast and then tears the activity down.
 */
package com.selvidor.androidsdk.demo;

import android.app.Activity;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.TextView;

import com.selvidor.androidsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * 启动器：在 Robolectric 上扮演设备，启动 DemoActivity，按 -Dtaps 依次点按钮或按返回键
 */
@RunWith(RobolectricTestRunner.class)
public class DemoLauncher {

    // 给设备 ANDROID_ID，再启动
    static ActivityController<DemoActivity> start() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "8d3f20c1");
        return Robolectric.buildActivity(DemoActivity.class).setup();
    }

    // 点 id 名为 name 的按钮；back 为按下并松开返回键
    static void tap(Activity activity, String name) {
        if (name.equals("back")) {
            // Both down and up events are sent so that the activity sees a complete key press.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()))
                    .performClick();
        }
    }

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        ActivityController<DemoActivity> controller = start();
        DemoActivity activity = controller.get();
        System.out.println(((TextView) activity.findViewById(R.id.text)).getText());
        for (String name : System.getProperty("taps", "").split(",")) {
            // The toast count taken before the tap shows whether that tap raised a new toast.
            int toasts = ShadowToast.shownToastCount();
            // An empty or missing taps property gives one empty name, which is skipped.
            if (!name.isEmpty()) {
                tap(activity, name);
            }
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
        controller.pause().stop().destroy();
    }
}

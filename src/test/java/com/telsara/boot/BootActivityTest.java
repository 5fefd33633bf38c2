/*
 * Runs the launcher under Robolectric and checks the Umeng module through UMConfigure's recorded
 * state and its log lines under one tag. It also checks the floating ball's window: added after
 * start, removed on destroy, and re-added against each new or recreated activity.
 */
package com.telsara.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BootActivityTest {

    @Test
    public void startInitsUmengAndReportsTheSession() {
        ActivityController<BootActivity> controller = Robolectric.buildActivity(BootActivity.class).setup();
        // Already true when setup() returns, without idling the looper.
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.sAppkey);
        assertEquals("gg", UMConfigure.sChannel);

        // 500 ms lets the ball's delayed token try run; its window is then the last one the window
        // manager holds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShadowWindowManagerImpl windowManager = Shadow.extract(controller.get().getWindowManager());
        List<View> windows = windowManager.getViews();
        View ball = windows.get(windows.size() - 1);

        // The extra pause and resume put a second onPause, onResume pair in the expected log.
        controller.pause().resume().pause().stop();
        // finish() before destroy makes isFinishing() true, which alone puts onKillProcess in the
        // log.
        controller.get().finish();
        controller.destroy();

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("kkkkkkum")) {
            logged.add(item.msg);
        }
        // onPause and onResume log after their MobclickAgent call, onKillProcess before it.
        assertEquals(List.of("Application_onCreate", "Activity_onCreate", "onStart", "onResume",
                "onPause", "onResume", "onPause", "onStop", "onKillProcess", "onDestroy"), logged);
        // close() in onDestroy took the ball's window off again.
        assertFalse(windowManager.getViews().contains(ball));
    }

    @Test
    public void eachNewActivityGetsTheBall() {
        // Left before the ball's first token try, 500 ms after the start.
        Robolectric.buildActivity(BootActivity.class).setup().pause().stop().destroy();
        ActivityController<BootActivity> controller = Robolectric.buildActivity(BootActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertBallOn(controller.get());

        // recreate() destroys without finishing and builds a fresh instance, whose ball must be
        // attached anew.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertBallOn(controller.get());
    }

    private static void assertBallOn(BootActivity activity) {
        ShadowWindowManagerImpl windowManager = Shadow.extract(activity.getWindowManager());
        List<View> windows = windowManager.getViews();
        WindowManager.LayoutParams ball = (WindowManager.LayoutParams) windows.get(windows.size() - 1).getLayoutParams();
        // Equal tokens show the ball was added against this activity's decor view, not an earlier
        // instance's.
        assertEquals(activity.getWindow().getDecorView().getWindowToken(), ball.token);
    }
}

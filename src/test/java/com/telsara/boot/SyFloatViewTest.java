/*
 * Drives the floating ball through its touch handling: taps show the throttled tip and reach the
 * listener, while long presses drag the ball, snap it to the nearer side edge and later half-hide
 * it. An open menu holds the half-hide off. Clicks and the snap timer run on the wall clock;
 * posted updates wait for the idled main looper.
 */
package com.telsara.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.jx.go.han.MissionHan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

/**
 * The default screen is 320 x 470 px and the ball 48 px square: its right edge is x 272.
 */
@RunWith(RobolectricTestRunner.class)
public class SyFloatViewTest {

    // SyFloatView and MissionHan are singletons, so one launch serves every test here (surefire
    // gives each test class a JVM of its own).
    private static BootActivity activity;
    private static List<View> windows;
    private static View ball;

    @Before
    public void launchOnce() {
        // So each test starts from wherever the test before it left the ball.
        if (activity == null) {
            activity = Robolectric.buildActivity(BootActivity.class).setup().get();
            // Past the ball's first token try (500 ms) and the Tenjin start with its attribution.
            idleFor(3000);
            windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
            ball = windows.get(windows.size() - 1);
        }
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static WindowManager.LayoutParams params() {
        return (WindowManager.LayoutParams) ball.getLayoutParams();
    }

    private static void touch(int action, float x, float y) {
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static void tap() {
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_UP, 100, 100);
    }

    /**
     * A press held past the 150 ms click threshold (clicks are timed by the wall clock), moving
     * by dx, dy (or not at all for 0, 0); then waits for the snap's timer to reach destX and runs
     * the window updates it posted.
     */
    private static void drag(float dx, float dy, int destX) throws InterruptedException {
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        if (dx != 0 || dy != 0) {
            touch(MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy);
        }
        Thread.sleep(200);
        touch(MotionEvent.ACTION_UP, 100 + dx, 100 + dy);
        // The timer's last step sets x, then posts its window update to the main looper.
        ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
        // Polls every 20 ms for up to 5 s, until x equals destX and the timer's posted update has
        // made the looper non-idle.
        for (int i = 0; i < 250 && (params().x != destX || mainLooper.isIdle()); i++) {
            Thread.sleep(20);
        }
        mainLooper.idle();
        assertEquals(destX, params().x);
    }

    @Test
    public void ballIsShownTappedForTipsSnappedAndHalfHidden() throws Exception {
        // The activity's own window plus the ball's.
        assertEquals(2, windows.size());
        // 320 * 90 / 100 = 288, and 470 * 30 / 100 = 141.
        assertEquals(320 * BootActivity.BALL_X / 100, params().x);
        assertEquals(470 * BootActivity.BALL_Y / 100, params().y);

        // Clears the tip throttle, measured on the wall clock, before the first tap.
        Thread.sleep(500);
        tap();
        // The attribution answered during launchOnce set the missions tip.
        assertEquals(MissionHan.TIP_MISSIONS, ShadowToast.getTextOfLatestToast());

        // Released right of the middle: to the right edge, then half of it past that edge.
        drag(-100, 0, 272);
        // After 2.5 s at rest, half of the 48 px ball, 24 px, is pushed past the edge.
        idleFor(2500);
        assertEquals(272 + 24, params().x);
        // Held there without moving: back on screen, at the edge.
        drag(0, 0, 272);
    }

    @Test
    public void dragStaysOnScreenAndHalfHidesAtTheLeftEdge() throws Exception {
        drag(-1000, -1000, 0);
        assertEquals(0, params().y);
        // Within the tenth of a step from the edge, too.
        drag(5, 0, 0);
        // Clamped to x 272 and y 470 - 48 = 422, the bottom-right corner.
        drag(1000, 1000, 272);
        assertEquals(470 - 48, params().y);

        // Left of the middle: to the left edge; a new touch before 2.5 s puts the half-hide off.
        drag(-200, 0, 0);
        idleFor(2000);
        // At 2 s, before the half-hide fires, a press cancels it.
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        idleFor(2500);
        assertEquals(0, params().x);
        touch(MotionEvent.ACTION_UP, 100, 100);
        // A press and release restart the 2.5 s wait, after which x is -24.
        drag(0, 0, 0);
        idleFor(2500);
        assertEquals(-24, params().x);
    }

    @Test
    public void shortPressIsAClickAndTipsAreThrottled() throws Exception {
        final int[] clicks = {0};
        // getInstance returns the ball the launch showed, so the listener goes onto that ball.
        SyFloatView.getInstance(activity, 0, 0).setListener(new SyFloatView.FloatingLayerListener() {
            @Override
            public void onClick() {
                clicks[0]++;
            }

            @Override
            public void onClose() {
            }
        });
        Thread.sleep(500);
        int toasts = ShadowToast.shownToastCount();
        tap();
        tap();
        assertEquals(2, clicks[0]);
        // Both taps are clicks, but the second, within 500 ms of the first, shows no toast.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        Thread.sleep(500);
        tap();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());

        drag(-1000, 0, 0);
        // Only the third tap added a click; the drag, held past 150 ms, adds neither a click nor a
        // toast.
        assertEquals(3, clicks[0]);
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
    }

    @Test
    public void openMenuKeepsTheBallWhole() throws Exception {
        SyFloatView floatView = SyFloatView.getInstance(activity, 0, 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        floatView.openMenu(0);
        // The menu goes into the activity's content view as its only child.
        assertEquals(1, content.getChildCount());
        drag(-1000, 0, 0);
        idleFor(2500);
        // While the menu is open, 2.5 s leave the ball whole at the edge.
        assertEquals(0, params().x);

        // A menu shown again, or hidden twice, within the 600 ms of a hide.
        floatView.hideMenu();
        floatView.openMenu(1);
        idleFor(600);
        // A hide followed by an open within 600 ms leaves one child, not two.
        assertEquals(1, content.getChildCount());
        floatView.hideMenu();
        floatView.hideMenu();
        idleFor(600);
        // Two hides in a row leave no child and throw nothing.
        assertEquals(0, content.getChildCount());
        drag(0, 0, 0);
        idleFor(2500);
        assertEquals(-24, params().x);
    }

    @Test
    public void assetsAndMarkers() {
        SyFloatView floatView = SyFloatView.getInstance(activity, 0, 0);
        assertNotNull(floatView.getImageFromAssetsFile(activity, "shiling/xfq.png"));
        // A missing image gives null; a missing text file gives an empty string.
        assertNull(floatView.getImageFromAssetsFile(activity, "shiling/none.png"));
        assertEquals("", floatView.getAssetFile(activity, "shiling/none.txt"));

        // In "a=1;b=2;" the key "b" is followed by "=", and the text up to the next ";" is "2";
        // null comes back when the key is absent, the separator does not follow it, or no
        // terminator comes after.
        assertEquals("2", floatView.getStr("a=1;b=2;", "b", "=", ";"));
        assertNull(floatView.getStr("a=1;b=2;", "c", "=", ";"));
        assertNull(floatView.getStr("a=1;b2;", "b", "=", ";"));
        assertNull(floatView.getStr("a=1;b=2", "b", "=", ";"));
    }
}

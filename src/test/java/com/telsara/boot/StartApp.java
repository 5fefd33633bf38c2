/*
 * Launches the app once under Robolectric, runs the main looper for four seconds, then prints
 * every log line and whether Umeng initialised and the Tenjin SDK connected, for reading by hand;
 * it asserts nothing.
 */
package com.telsara.boot;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tenjin.android.TenjinSDK;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app in its host, Robolectric, and prints what it logged. Not a test: run it with
 * mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Robolectric.buildActivity(BootActivity.class).setup();
        // Past the ball's window token wait and the 3 s Tenjin start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // getLogs() holds every tag, so all modules' lines come out in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
        TenjinSDK tenjin = TenjinSDK.current();
        System.out.println("Umeng init done: " + UMConfigure.getInitStatus());
        // current() is null if the SDK was never created, hence the checks.
        System.out.println("Tenjin connected: " + (tenjin != null && tenjin.isConnected())
                + " on " + (tenjin == null ? null : tenjin.getAppStore()));
    }
}

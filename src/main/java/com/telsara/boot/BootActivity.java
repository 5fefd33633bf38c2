/*
 * Launcher activity that relays each lifecycle callback to the modules of BootApplication.SDKS in
 * list order, and shows and closes the floating ball. Entering a state, super runs before the
 * modules; leaving one, the modules run first.
 */
package com.telsara.boot;

import android.app.Activity;
import android.os.Bundle;

import com.jx.go.SDKIF;
import com.jx.go.other.ummgr;

/**
 * The launcher: forwards its lifecycle to each SDK module and shows the floating ball.
 */
public class BootActivity extends Activity {

    /**
     * The floating ball's position, in percent of the screen's width and height.
     */
    static final int BALL_X = 90;
    static final int BALL_Y = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (SDKIF sdk : BootApplication.SDKS) {
            sdk.Activity_onCreate(this);
        }
        SyFloatView.getInstance(this, BALL_X, BALL_Y).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (SDKIF sdk : BootApplication.SDKS) {
            sdk.onStart(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (SDKIF sdk : BootApplication.SDKS) {
            sdk.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        // Modules pause while the activity is still resumed, mirroring onResume, where they run
        // after super.
        for (SDKIF sdk : BootApplication.SDKS) {
            sdk.onPause(this);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        for (SDKIF sdk : BootApplication.SDKS) {
            sdk.onStop(this);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // isFinishing() is false when the activity is destroyed only to be recreated, as on a
        // configuration change, so onKillProcess is reported only for a real exit.
        if (isFinishing()) {
            ummgr.getInstance().onKillProcess(this);
        }
        SyFloatView.getInstance(this, BALL_X, BALL_Y).close();
        for (SDKIF sdk : BootApplication.SDKS) {
            sdk.onDestroy(this);
        }
        super.onDestroy();
    }
}

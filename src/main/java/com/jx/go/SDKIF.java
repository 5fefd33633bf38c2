/*
 * Lifecycle contract every SDK module implements: BootApplication calls Application_onCreate once
 * per process, then BootActivity forwards each of its own lifecycle callbacks with itself as
 * argument.
 */
package com.jx.go;

import android.app.Activity;
import android.app.Application;

/**
 * An SDK module of the app: the start hands each module the application and the launcher
 * activity's lifecycle.
 */
public interface SDKIF {
    void Application_onCreate(Application application);

    void Activity_onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);
}

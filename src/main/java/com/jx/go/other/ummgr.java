/*
 * Wires the Umeng analytics SDK into the SDKIF lifecycle hooks. UMConfigure.preInit runs in
 * Application_onCreate and UMConfigure.init runs in Activity_onCreate, so the application hook is
 * expected to run first. onResume and onPause forward to MobclickAgent for session tracking, and
 * onKillProcess lets it save its data before the process ends. The remaining hooks only log. One
 * shared instance is reached through getInstance.
 */
package com.jx.go.other;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.jx.go.SDKIF;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class ummgr implements SDKIF {

    private static final String TAG = "ummgr";

    @Override
    public void Application_onCreate(Application application) {
// 初始化通用 SDK;
        UMConfigure.preInit(application, "YOUR_UMENG_APP_KEY", "gg");
        Log.e("kkkkkkum", "Application_onCreate");
    }

    @Override
    public void Activity_onCreate(Activity activity) {
        // Finishes the setup that preInit started and runs again on every Activity_onCreate call.
        UMConfigure.init(activity, "YOUR_UMENG_APP_KEY", "gg", 1, "");
        Log.e("kkkkkkum", "Activity_onCreate");
    }

    @Override
    public void onDestroy(Activity activity) {
        Log.e("kkkkkkum", "onDestroy");
    }

    public void onKillProcess(Activity activity){
        Log.e("kkkkkkum", "onKillProcess");
        MobclickAgent.onKillProcess(activity);
    }

    @Override
    public void onStop(Activity activity) {
        Log.e("kkkkkkum", "onStop");
    }

    @Override
    public void onStart(Activity activity) {
        Log.e("kkkkkkum", "onStart");
    }

    @Override
    public void onPause(Activity activity) {
        // Paired with MobclickAgent.onResume for the same activity so the SDK can measure how long
        // it stayed in the foreground.
        MobclickAgent.onPause(activity);
        Log.e("kkkkkkum", "onPause");
    }

    @Override
    public void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
        Log.e("kkkkkkum", "onResume");
    }


    /**
     * The JVM creates INSTANCE once, when getInstance first loads this holder class, even if
     * several threads call it at once.
     */
    private static class SingletonHolder {
        private static final ummgr INSTANCE = new ummgr();
    }

    private ummgr() {

    }

    public static final ummgr getInstance() {
        return SingletonHolder.INSTANCE;
    }
}

/*
 * Process-wide holder of one tip string, shown as a short toast on the activity last passed to
 * Activity_onCreate. gt() and rewardNew() each overwrite the tip, so the later call wins; tips()
 * does nothing while the tip is null or that activity is gone.
 */
package com.jx.go.han;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import com.jx.go.SDKIF;

import java.lang.ref.WeakReference;

/**
 * The player's missions. Their tip is shown when the floating ball is tapped.
 */
public class MissionHan implements SDKIF {
    public static final String TIP_MISSIONS = "Missions ready";
    public static final String TIP_NEW_PLAYER_REWARD = "New player reward received";

    /**
     * A weak reference, so the singleton never keeps a destroyed activity from being collected;
     * each Activity_onCreate replaces it, so a recreated activity takes over.
     */
    WeakReference<Activity> mActivity;

    /**
     * Null until the install's attribution has come back.
     */
    private String tip;

    @Override
    public void Application_onCreate(Application application) {

    }

    @Override
    public void Activity_onCreate(Activity activity) {
        mActivity = new WeakReference<Activity>(activity);
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    /**
     * The install's attribution has come back: the missions are ready.
     */
    public void gt() {
        tip = TIP_MISSIONS;
    }

    /**
     * An organic install gets the new-player reward.
     */
    public void rewardNew() {
        tip = TIP_NEW_PLAYER_REWARD;
    }

    /**
     * Shows the current tip; before gt() there is none.
     */
    public void tips() {
        // Null both when no activity was ever created and when it was collected; either way the
        // call returns silently.
        Activity activity = mActivity == null ? null : mActivity.get();
        if (tip == null || activity == null) {
            return;
        }
        Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
    }

    private static class SingletonHolder {
        /**
         * Created once, on the first getInstance() call, by the JVM's class-initialisation rules
         * and without explicit locking.
         */
        private static final MissionHan INSTANCE = new MissionHan();
    }

    private MissionHan() {

    }

    public static final MissionHan getInstance() {
        return SingletonHolder.INSTANCE;
    }
}

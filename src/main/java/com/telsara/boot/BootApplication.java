/*
 * Starts every SDK module from the application's onCreate, before any activity exists, in the
 * fixed order of SDKS.
 */
package com.telsara.boot;

import android.app.Application;

import com.jx.go.SDKIF;
import com.jx.go.han.MissionHan;
import com.jx.go.other.ummgr;
import com.jx.go.tenjin.TenjinSdk;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Starts the SDK modules; BootActivity hands them its lifecycle.
 */
public class BootApplication extends Application {

    /**
     * Static and unmodifiable, so BootActivity reads the same singletons in the same order for
     * every callback.
     */
    public static final List<SDKIF> SDKS = Collections.unmodifiableList(Arrays.asList(
            ummgr.getInstance(), TenjinSdk.getInstance(), MissionHan.getInstance()));

    @Override
    public void onCreate() {
        super.onCreate();
        for (SDKIF sdk : SDKS) {
            sdk.Application_onCreate(this);
        }
    }
}

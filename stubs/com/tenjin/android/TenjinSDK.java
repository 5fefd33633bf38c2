/*
 * Stand-in for Tenjin's Android SDK, which no package registry here serves. It reaches no
 * server: it keeps what the app sent (app store, connect, event names) for a run or a test to
 * read, and answers attribution with the info that a run's or a test's own call put in
 * ATTRIBUTION_INFO (empty until then).
 */
package com.tenjin.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the app store, connect state and event names in memory without reaching any server, and
 * answers attribution from ATTRIBUTION_INFO on the main looper.
 */
public class TenjinSDK {

    public enum AppStoreType {
        googleplay
    }

    /**
     * The install's attribution, e.g. "ad_network" -> "organic".
     */
    public static final Map<String, String> ATTRIBUTION_INFO = new HashMap<>();

    private static TenjinSDK sInstance;

    private final String apiKey;
    private AppStoreType appStore;
    private boolean connected;
    private final List<String> events = new ArrayList<>();

    private TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * One instance per process: the first call's key stays.
     */
    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (sInstance == null) {
            sInstance = new TenjinSDK(apiKey);
        }
        return sInstance;
    }

    /**
     * The instance once the app created it, else null.
     */
    public static synchronized TenjinSDK current() {
        return sInstance;
    }

    public void setAppStore(AppStoreType appStore) {
        this.appStore = appStore;
    }

    /**
     * Only sets a flag here; the real SDK contacts Tenjin's servers.
     */
    public void connect() {
        connected = true;
    }

    public void eventWithName(String name) {
        events.add(name);
    }

    /**
     * Answers on the main looper with a copy of ATTRIBUTION_INFO.
     */
    public void getAttributionInfo(AttributionInfoCallback callback) {
        Map<String, String> info = new HashMap<>(ATTRIBUTION_INFO);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(info));
    }

    public String getApiKey() {
        return apiKey;
    }

    public AppStoreType getAppStore() {
        return appStore;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * The event names sent, in order.
     */
    public List<String> getEvents() {
        return events;
    }
}

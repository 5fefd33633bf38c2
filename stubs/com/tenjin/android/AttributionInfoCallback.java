/*
 * Stand-in for Tenjin's Android SDK, which no package registry here serves: only what the app
 * calls. See TenjinSDK.
 */
package com.tenjin.android;

import java.util.Map;

/**
 * Receives the attribution map; the TenjinSDK here calls onSuccess from the main looper.
 */
public interface AttributionInfoCallback {
    void onSuccess(Map<String, String> attributionInfo);
}

/*
 * Finishes the first launcher right after setup and checks that no Tenjin SDK was created and no
 * tip set, then launches again in the same JVM and checks that the SDK connects and that a
 * non-organic network gives the missions tip.
 */
package com.jx.go.tenjin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jx.go.han.MissionHan;
import com.telsara.boot.BootActivity;
import com.tenjin.android.TenjinSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Apart from TenjinSdkTest: the SDK is created once per JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class TenjinRetryTest {

    @Test
    public void finishingActivityIsRetriedAndOtherNetworksGetNoReward() {
        // Put in before any launch, so the stub's later copy of ATTRIBUTION_INFO carries it.
        TenjinSDK.ATTRIBUTION_INFO.put("ad_network", "facebook");
        Robolectric.buildActivity(BootActivity.class).setup().get().finish();
        // Three seconds is past the delayed Tenjin start, so null here means the finished activity
        // skipped it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(TenjinSDK.current());
        // No attribution, no tip.
        MissionHan.getInstance().tips();
        assertNull(ShadowToast.getLatestToast());

        Robolectric.buildActivity(BootActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(TenjinSDK.current().isConnected());
        MissionHan.getInstance().tips();
        assertEquals(MissionHan.TIP_MISSIONS, ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Checks an organic launch: the SDK appears only after the delayed start, connected and with the
 * app's key and store; fs() sent earlier is lost while py() is held until the SDK exists; and the
 * organic answer sets the new-player tip.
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
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TenjinSdkTest {

    @Test
    public void organicInstallGetsPlayAndTheNewPlayerReward() {
        TenjinSDK.ATTRIBUTION_INFO.put("ad_network", "organic");
        // Both run before any launch, while TenjinSDK.current() is still null.
        TenjinSdk.getInstance().fs();
        TenjinSdk.getInstance().py();

        Robolectric.buildActivity(BootActivity.class).setup();
        // Still null straight after setup(): the SDK is only created once the main looper runs.
        assertNull(TenjinSDK.current());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        TenjinSDK sdk = TenjinSDK.current();
        assertEquals("YOUR_TENJIN_API_KEY", sdk.getApiKey());
        assertEquals(TenjinSDK.AppStoreType.googleplay, sdk.getAppStore());
        assertTrue(sdk.isConnected());
        // fs() came before the SDK and was dropped; py() was kept for the attribution.
        assertEquals(List.of("play"), sdk.getEvents());
        // With the SDK in place, fs() goes through at once and lands after "play".
        TenjinSdk.getInstance().fs();
        assertEquals(List.of("play", "fristshow"), sdk.getEvents());

        MissionHan.getInstance().tips();
        assertEquals(MissionHan.TIP_NEW_PLAYER_REWARD, ShadowToast.getTextOfLatestToast());
    }
}

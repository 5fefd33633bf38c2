/*
 * Connects the Tenjin attribution SDK three seconds after the first Activity_onCreate and then
 * reports named events through it. The delayed task reads the activity from a weak reference and
 * gives up if it is gone, finishing or destroyed. The first task to get past those checks creates
 * the shared TenjinSDK object. Every event method checks that object first, so events sent before
 * it exists are dropped, except "play", which py remembers in ispy and replays once attribution
 * succeeds. A successful attribution also calls MissionHan.gt, and calls rewardNew when the
 * install is organic.
 */
package com.jx.go.tenjin;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.jx.go.SDKIF;
import com.jx.go.han.MissionHan;
import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import java.lang.ref.WeakReference;
import java.util.Map;

public class TenjinSdk implements SDKIF{
    private static final String TAG = "TenjinSdk";

    /**
     * Replaced on every Activity_onCreate so the delayed task sees the newest activity. The weak
     * reference keeps this singleton from holding a destroyed activity in memory.
     */
    WeakReference<Activity> mActivity;

    /**
     * Set by py while instance is still null, and read in onSuccess to send the deferred "play"
     * event.
     */
    boolean ispy;
    /**
     * Stays null until the delayed task connects.
     */
    private TenjinSDK instance ;
    @Override
    public void Application_onCreate(Application application) {


    }


    @Override
    public void Activity_onCreate(Activity activity) {
        mActivity = new WeakReference<Activity>(activity);

        // Once connected, later calls only refresh mActivity.
        if(instance!=null){
            return;
        }

        // If any check below fails, nothing retries until Activity_onCreate runs again while
        // instance is still null.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Activity activity1 = mActivity.get();
            if(activity1==null){
                return;
            }
            if(activity1.isFinishing()){
                return;
            }
            if(activity1.isDestroyed()){
                return;
            }
            // Calls made within the 3000 ms window each post a task, so only the first task to run
            // creates the SDK.
            if(instance!=null){
                return;
            }

            instance = TenjinSDK.getInstance(activity1,"YOUR_TENJIN_API_KEY");
            instance.setAppStore(TenjinSDK.AppStoreType.googleplay);
            instance .connect();
            instance.getAttributionInfo(new AttributionInfoCallback() {
                               @Override
                               public void onSuccess(Map<String, String> attributionInfo) {
                                   MissionHan.getInstance().gt();
                                   // send the "play" event that was requested before the SDK was ready
                                   if (ispy){
                                       py();
                                   }
                                   // Both the key and a non-null value are needed. For example,
                                   // {"ad_network":"organic"} calls rewardNew, while any other
                                   // value or a missing key does not.
                                   if (attributionInfo.containsKey("ad_network")) {
                                       String adNetworkId = attributionInfo.get("ad_network");
                                       if(adNetworkId!=null){
                                           if(adNetworkId.equals("organic")) {
                                               MissionHan.getInstance().rewardNew();
                                           }
                                       }
                                   }
                               }
                             }
            );
        },3000);
    }



    @Override
    public void onPause(Activity activity) {

    }
    @Override
    public void onResume(Activity activity) {

    }
    @Override
    public void onStart(Activity activity) {

    }
    @Override
    public void onStop(Activity activity) {

    }
    @Override
    public void onDestroy(Activity activity) {

    }

    /**
     * Each event method sends one fixed event name and drops it silently while instance is null.
     */
    public void fs(){
        if(instance!=null) {
            instance.eventWithName("fristshow");
        }
    }
    public void fc(){
        if(instance!=null) {
            instance.eventWithName("fristclick");
        }
    }
    public void as(){
        if(instance!=null) {
            instance.eventWithName("adshow");
        }
    }
    public void ac(){
        if(instance!=null) {
            instance.eventWithName("adclick");
        }
    }
    /**
     * Unlike the other event methods, this one records the request so onSuccess can send it later.
     */
    public void py(){
        if(instance!=null) {
            instance.eventWithName("play");
        }
        else {
            ispy=true;
        }
    }
    public void ce(){
        if(instance!=null) {
            instance.eventWithName("jjj1");
        }
    }

    public void lk(){
        if(instance!=null) {
            instance.eventWithName("like");
        }
    }

    public void dk(){
        if(instance!=null) {
            instance.eventWithName("dislike");
        }
    }

    public void rt(){
        if(instance!=null) {
            instance.eventWithName("rate");
        }
    }

    public void ce1(){
        if(instance!=null) {
            instance.eventWithName("0event");
        }
    }
    public void ce2(){
        if(instance!=null) {
            instance.eventWithName("1event");
        }
    }
    public void ce3(){
        if(instance!=null) {
            instance.eventWithName("2event");
        }
    }

    /**
     * Built once, when getInstance first loads this holder class.
     */
    private static class SingletonHolder {
        private static final TenjinSdk INSTANCE = new TenjinSdk();
    }

    private TenjinSdk() {

    }

    public static final TenjinSdk getInstance() {
        return SingletonHolder.INSTANCE;
    }
}

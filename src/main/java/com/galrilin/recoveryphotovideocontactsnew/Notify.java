/*
 * Opens the url from the last opened push in an outside app, then closes. onCreate shows its
 * layout and at once calls openMarketOrStore, which launches an ACTION_VIEW intent for
 * MyApp.oneSignalUrl, shows a toast if no app can handle it, and finishes. loadInterstitialAd,
 * when called, loads an interstitial, shows it as soon as it arrives, and opens the same url once
 * the ad is dismissed.
 */
package com.galrilin.recoveryphotovideocontactsnew;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class  Notify extends Activity {

    /**
     * Holds the ad only between a successful load and its dismissal or failure; the callbacks
     * reset it to null.
     */
    private InterstitialAd interstitialAd ;
    String logTag = "Adload";



    /**
     * Static accessors that the anonymous callbacks use to set and read this activity's field.
     */
    public static void setInterstitialAd(Notify notify, InterstitialAd  value) {
        notify.interstitialAd = value;
    }

    public static InterstitialAd  getInterstitialAd(Notify notify) {
        return notify.interstitialAd ;
    }

    /**
     * Turns ActivityNotFoundException into false, so callers can react when no installed app
     * handles the intent.
     */
    private boolean tryStartActivity(Intent intent) {
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException anfe) {

        }
        return false;
    }

    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The unit id comes from a string resource, not from the MyApp statics.
        InterstitialAd.load(this, getResources().getString(StringResourceIds.interstitialAdUnitId),adRequest,new  InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError  adError) {
                Log.i(logTag, adError.getMessage());
                setInterstitialAd(Notify.this,null);

                String error =
                        String.format("domain: %s, code: %d, message: %s", adError.getDomain(),
                                adError.getCode(), adError.getMessage());
                // On a failed load the field is cleared and the domain, code and message are shown
                // in a short toast.
                Toast.makeText(Notify.this, "onAdFailedToLoad() with error: " + error,
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                handleLoadedAd(ad);
            }

            public void handleLoadedAd(InterstitialAd  interstitialAd) {
                setInterstitialAd(Notify.this,interstitialAd);
                Log.i(logTag, "onAdLoaded");
                // The ad is shown the moment it loads, with this activity as its host.
                getInterstitialAd(Notify.this).show(Notify.this);


                Toast.makeText(Notify.this, "onAdLoaded()", Toast.LENGTH_SHORT).show();


                interstitialAd .setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {


                        // Dismissal is the only path that opens the link; a failure to show only
                        // clears the field.
                        setInterstitialAd(Notify.this,null);
                        Log.d("TAG", "The ad was dismissed.");
                        openMarketOrStore();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        setInterstitialAd(Notify.this,null);
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });


            }});
        }


    public void openMarketOrStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // The link is whatever the most recent push with data stored in MyApp; Uri.parse does not
        // check that it is a valid url.
        String link =  MyApp.oneSignalUrl;
        Uri uri = Uri.parse(link);
        intent.setData(uri);

        if (!tryStartActivity(intent)) {
            uri = Uri.parse(link);
            intent.setData(uri);
            if (!tryStartActivity(intent)) {
                Toast.makeText(this,
                        "Could not open Android market, please install the market app.",
                        Toast.LENGTH_SHORT).show();
            }
        }
        // Finishes whether or not a viewer started, so this screen never stays on top.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIdGroupH.notifyLayout);
            // The link opens straight away on this path; loadInterstitialAd is not called.
            openMarketOrStore();

    }
}

// Stand-in for Google Mobile Ads RewardedInterstitialAd: like the stand-in RewardedAd.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.StandIn;
import com.google.android.gms.ads.rewarded.RewardedAd;

public abstract class RewardedInterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedInterstitialAdLoadCallback loadCallback) {
        StandIn.load(loadCallback, new RewardedInterstitialAd() {
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Ignores the activity and always grants RewardedAd.REWARD; the real show presents the ad and
     * grants its configured reward.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        StandIn.show(this::getFullScreenContentCallback, shown, () -> listener.onUserEarnedReward(RewardedAd.REWARD));
        shown = true;
    }
}

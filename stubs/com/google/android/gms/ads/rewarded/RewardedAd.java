// Stand-in for Google Mobile Ads RewardedAd: load gives a placeholder ad (see MobileAds.failLoadsForTests);
// show() posts showed, impression, the reward (1 "reward") and dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.StandIn;

public abstract class RewardedAd {
    /** The reward every stand-in rewarded ad grants. */
    public static final RewardItem REWARD = new RewardItem() {
        public int getAmount() {
            return 1;
        }

        public String getType() {
            return "reward";
        }
    };
    private FullScreenContentCallback callback;
    private boolean shown;

    /**
     * Context, ad unit id and request are ignored here; the real load fetches an ad for that unit.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        StandIn.load(loadCallback, new RewardedAd() {
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        StandIn.show(this::getFullScreenContentCallback, shown, () -> listener.onUserEarnedReward(REWARD));
        shown = true;
    }
}

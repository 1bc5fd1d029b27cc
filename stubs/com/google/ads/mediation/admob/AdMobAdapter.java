// Stand-in for the Google Mobile Ads AdMob adapter class (used only as the key of a network extras bundle).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

/*
 * Static helpers over one SharedPreferences file whose name comes from a string resource. Every
 * call reopens it through getPrefs. Writes use apply, so they reach disk in the background but
 * later reads see them at once. Product prices are stored under their product ids and the intro
 * price under its own key. Purchase state is a flag plus the plan it came from. Several constants
 * and methods are aliases of others.
 */
package com.galrilin.recoveryphotovideocontactsnew.purchase;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;

/**
 * Purchase state and prices, all kept in the one purchase preferences file. Premium is the
 * "is_purchase" boolean there, which only a completed purchase sets; the plan key tells a
 * subscription from a one-time purchase.
 */
public final class PurchaseHelper {

    public static final String PRODUCT_LIFETIME = "premium_lifetime";
    public static final String PRODUCT_WEEKLY = "premium_weekly";
    public static final String PRODUCT_YEARLY = "premium_yearly";
    /**
     * These three aliases each name one of the products above, so comparing against them is the
     * same as comparing against those ids.
     */
    public static final String IN_APP_PRODUCT_ID = PRODUCT_LIFETIME;
    public static final String purchaseProductId = PRODUCT_LIFETIME;
    public static final String firstPlanProductId = PRODUCT_WEEKLY;
    public static final String lowestPriceProductId = PRODUCT_YEARLY;

    public static final String KEY_PREMIUM_UNLOCKED = "is_purchase";
    public static final String KEY_PRICE = "price";
    public static final String KEY_CURRENT_PLAN = "current_plan";
    /**
     * The same key as KEY_CURRENT_PLAN.
     */
    public static final String purchasedPlanKey = KEY_CURRENT_PLAN;
    private static final String KEY_INTRO_PRICE = "intro_price";

    private PurchaseHelper() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getString(StringResourceIds.preferencesName), Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context) {
        return getPrefs(context);
    }

    /**
     * Product prices are also stored through here: saving under a product id makes
     * getPrice(productId, context) return that value.
     */
    public static void saveString(String key, String value, Context context) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    /** Stores the purchase state and the plan it came from. */
    public static void savePurchase(Context context, String plan) {
        // The flag and the plan go in one edit, so a reader sees both or neither.
        getPrefs(context).edit().putBoolean(KEY_PREMIUM_UNLOCKED, true).putString(KEY_CURRENT_PLAN, plan).apply();
    }

    /** Price of one product as Play formats it, stored under the product id; "" until known. */
    public static String getPrice(String productId, Context context) {
        return getPrefs(context).getString(productId, "");
    }

    public static String getPriceLabel(String productId, Context context) {
        return getPrice(productId, context);
    }

    /** The introductory price when one is known, else the in-app product price, else "". */
    public static String getPrice(Context context) {
        SharedPreferences prefs = getPrefs(context);
        String intro = prefs.getString(KEY_INTRO_PRICE, "");
        // For example, with an intro price "0.99" and a price "4.99" this returns "0.99"; with no
        // intro price it returns "4.99"; with neither it returns an empty text.
        return TextUtils.isEmpty(intro) ? prefs.getString(KEY_PRICE, "") : intro;
    }

    public static void saveIntroPrice(Context context, String introFormattedPrice, String totalPrice) {
        getPrefs(context).edit().putString(KEY_INTRO_PRICE, introFormattedPrice).apply();
    }

    public static boolean isPurchased(Context context) {
        return getPrefs(context).getBoolean(KEY_PREMIUM_UNLOCKED, false);
    }

    public static boolean isSubscribed(Context context) {
        String plan = getPrefs(context).getString(KEY_CURRENT_PLAN, "");
        // Both the flag and a weekly or yearly plan are needed. A lifetime plan, an empty plan or
        // any other text counts as a purchase that is not a subscription.
        return isPurchased(context) && (PRODUCT_WEEKLY.equals(plan) || PRODUCT_YEARLY.equals(plan));
    }

    /** A purchase that is not a subscription (the lifetime product, or one stored without a plan). */
    public static boolean hasPurchase(Context context) {
        // Flag true with premium_lifetime gives true, flag true with premium_yearly gives false,
        // and flag false gives false whatever the plan.
        return isPurchased(context) && !isSubscribed(context);
    }

}

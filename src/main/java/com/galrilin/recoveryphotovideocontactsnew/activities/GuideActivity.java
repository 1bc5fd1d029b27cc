/*
 * Three-page onboarding pager in which every page inflates the same layout and gets its image,
 * title and description by position. A row of dots and a next button track the current page. The
 * page-change listener rebuilds the dots and switches the button to the finish label on the last
 * page. Pressing the button there records that the guide was seen and opens the Premium screen in
 * a cleared task. loadNativeAd requests a native ad and falls back to an adaptive banner when it
 * fails.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.galrilin.recoveryphotovideocontactsnew.DimenIds;
import com.galrilin.recoveryphotovideocontactsnew.DrawableIds;
import com.galrilin.recoveryphotovideocontactsnew.LayoutIds;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.purchase.Premium;

public class GuideActivity extends BaseActivity {

    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private TextView nextButton;
    private ImageView[] dots;
    /**
     * Filled in onCreate with the same layout three times; the pages differ only through the
     * position switch in instantiateItem, while the array's length sets the page count, the dot
     * count and the last-page test.
     */
    private int[] pageLayouts;
    private FrameLayout adContainer;

    private AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityGuide);

        boolean adsEnabled = MyApp.adsEnabled;
        viewPager = findViewById(ResourceIds.guideViewPager);
        dotsLayout = findViewById(ResourceIds.dotsLayout);
        nextButton = findViewById(ResourceIds.nextButton);

        // Initialize pageLayouts
        pageLayouts = new int[]{
                LayoutIds.guidePage,
                LayoutIds.guidePage,
                LayoutIds.guidePage,
        };

        // Create and show the dots initially
        createDots(0);

        // Set the adapter for the ViewPager
        viewPager.setAdapter(new GuidePagerAdapter());

        // Add a listener to update the dots and button text
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // No action needed here
            }

            @Override
            public void onPageSelected(int position) {
                // With three pages, position 2 is the last and shows the finish label, while
                // positions 0 and 1 show the next label.
                createDots(position);

                // Update next button text
                nextButton.setText(position == pageLayouts.length - 1 ? getString(StringResourceIds.guideFinish) : getString(StringResourceIds.guideNext));
            }
        });

        // Handle next button clicks
        nextButton.setOnClickListener(this::onNextClickHandler);
    }

    /**
     * Called from onCreate with 0 before any page event, then on each page change. It rebuilds
     * every dot instead of updating the old ones: the array is replaced and the layout cleared, so
     * repeated calls never pile up dots. Each dot is dotSize square with 8 px horizontal margins
     * in raw pixels, and only index currentPage gets the active drawable.
     */
    private void createDots(int currentPage) {
        dots = new ImageView[pageLayouts.length];
        dotsLayout.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(this);
            int width = getResources().getDimensionPixelSize(DimenIds.dotSize);
            int height = getResources().getDimensionPixelSize(DimenIds.dotSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.setMargins(8, 0, 8, 0);
            dots[i].setLayoutParams(params);

            dots[i].setImageResource(i == currentPage
                    ? DrawableIds.dotActive  // Active dot
                    : DrawableIds.dotInactive);  // Inactive dot

            dotsLayout.addView(dots[i]);
        }
    }

    /**
     * Advances one page at a time; on the last page, index 2 of 3, the press leaves the guide
     * instead of moving further.
     */
    private void onNextClickHandler(View view) {
        int currentPage = viewPager.getCurrentItem();
        if (currentPage < pageLayouts.length - 1) {
            viewPager.setCurrentItem(currentPage + 1);
        } else {
            openPremiumAndFinish();  // Go to premium screen
        }
    }

    private void loadBannerAd() {
        adContainer = findViewById(ResourceIds.bannerContainer);

        // Create and configure your AdView (Google Ads)
        AdView mAdView = new AdView(this);
        // adContainer is assigned just above because createAdSize reads its width.
        mAdView.setAdSize(createAdSize());  // Set the ad size
        mAdView.setAdUnitId(MyApp.adUnitId9);  // Set the ad unit ID

        // Clear existing ads and add new one
        adContainer.removeAllViews();
        adContainer.addView(mAdView);

        // Request a banner ad
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);  // Load the ad
        // Set after loadAd. Whether the banner loads or fails, the native template is hidden,
        // leaving only the banner area for ads.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                TemplateView nativeTemplate =findViewById(ResourceIds.nativeTemplate);
                nativeTemplate.setVisibility(View.GONE);
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdLoaded() {
                TemplateView nativeTemplate =findViewById(ResourceIds.nativeTemplate);
                nativeTemplate.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    /**
     * Falls back to the screen width while the container is still 0 wide. The pixel width divided
     * by density gives dp, truncated toward zero; for example, 720 px at density 2.0 gives 360 dp.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidth = adContainer.getWidth();
        if (adWidth == 0) {
            adWidth = outMetrics.widthPixels;
        }
        int adWidthDp = (int) (adWidth / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidthDp);
    }

    public class GuidePagerAdapter extends PagerAdapter {
        /**
         * Private, so only the activity creates the adapter; as an inner class it reads the
         * activity's pageLayouts.
         */
        private GuidePagerAdapter() {
        }

        @Override
        public int getCount() {
            return pageLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(GuideActivity.this);
            // Inflated with attachToRoot false and then added to the container explicitly below,
            // as ViewPager expects from instantiateItem.
            View layout = inflater.inflate(pageLayouts[position], container, false);

            // Set content for each screen (title, desc, and image)
            ImageView pageImage = layout.findViewById(ResourceIds.guidePageImage);
            TextView titleText = layout.findViewById(ResourceIds.guidePageTitle);
            TextView descText = layout.findViewById(ResourceIds.guidePageDescription);

            // Positions outside 0 to 2 keep the layout's default content; since the count comes
            // from pageLayouts, adding an entry there needs a matching case here.
            switch (position) {
                case 0:
                    pageImage.setImageResource(DrawableIds.guideImageFirst);
                    titleText.setText(getString(StringResourceIds.guideTitleFirst));
                    descText.setText(getString(StringResourceIds.guideDescriptionFirst));
                    break;
                case 1:
                    pageImage.setImageResource(DrawableIds.guideImageSecond);
                    titleText.setText(getString(StringResourceIds.guideTitleSecond));
                    descText.setText(getString(StringResourceIds.guideDescriptionSecond));
                    break;
                case 2:
                    pageImage.setImageResource(DrawableIds.guideImageThird);
                    titleText.setText(getString(StringResourceIds.guideTitleThird));
                    descText.setText(getString(StringResourceIds.guideDescriptionThird));
                    break;
            }

            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, since the object key is that view.
            container.removeView((View) object);
        }
    }

    /**
     * Stores isFirstLaunch as false in the "GuidePrefs" file; apply writes to disk asynchronously,
     * while later reads in this process see the new value at once.
     */
    private void markFirstLaunchDone() {
        SharedPreferences prefs = getSharedPreferences("GuidePrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isFirstLaunch", false);
        editor.apply();
    }
    /**
     * Initializes MobileAds and asks for one native ad for the layout's template; on failure it
     * requests the adaptive banner instead.
     */
    public void loadNativeAd() {
        MobileAds.initialize(this);

        String adUnitId = MyApp.adUnitId4;

        // Initialize the AdLoader
        new AdLoader.Builder(GuideActivity.this, adUnitId)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                                TemplateView template = findViewById(ResourceIds.nativeTemplate);

                                // Attach the NativeAd to the TemplateView
                                template.setStyles(styles);
                                template.setNativeAd(nativeAd);
                            }
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // Handle loading failure
                                loadBannerAd();
                            }
                        })
                        .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public void openPremiumAndFinish() {
        // The flag is written before leaving, and the new task is cleared so Premium becomes its
        // root; finish then ends this activity as well.
        markFirstLaunchDone();
        Intent intent = new Intent(GuideActivity.this, Premium.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }




}

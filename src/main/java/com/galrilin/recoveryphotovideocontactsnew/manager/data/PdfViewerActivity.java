/*
 * Shows a PDF taken from the incoming Intent's data URI or, failing that, from the system document
 * picker, which the options menu can also reopen. The chosen PDF is streamed through the
 * ContentResolver into the PDFView, and picker results come back through onActivityResult. For
 * users who have not purchased, onCreate starts a native ad load, and a failed load falls back to
 * an adaptive banner. For purchasers the native template is hidden instead.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.galrilin.recoveryphotovideocontactsnew.LayoutResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.MenuResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.MyApp;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * PDF 查看頁：
 * - 顯示由 Intent 傳入的 PDF
 * - 開啟本地檔案選擇器，用 URI 顯示
 */
public class PdfViewerActivity extends AppCompatActivity {

    /**
     * onActivityResult matches this value to recognise the picker's result.
     */
    private static final int REQUEST_PICK_PDF = 2;

    private PDFView pdfView;
    /**
     * Assigned in loadBannerAd before getAdSize reads its width.
     */
    private FrameLayout adContainer;

    /**
     * Static entry point that the native ad's failure listener uses to fall back to a banner.
     */
    public static void reloadBannerAd(PdfViewerActivity activity) {
        activity.loadBannerAd();
    }

    /**
     * Derives the banner width in dp from the container width, or from the screen width if the
     * container has not been laid out. For example, 1080 px at density 2.75 gives 392.7, which
     * truncates to 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) adWidthPixels = widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBannerAd() {
        // This must be assigned before the getAdSize call below, which reads the container's
        // width.
        adContainer = findViewById(ResourceIds.bannerAdContainer);
        BaseAdView adView = new AdView(this);
        adView.setAdSize(getAdSize());
        adView.setAdUnitId(MyApp.bannerAdUnitId);
        // Clearing the container first means a repeated load replaces the banner instead of
        // stacking a second one.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        Bundle extras = new Bundle();
        // This AdMob network extra asks for a collapsible banner anchored at the bottom.
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }


    private void openFilePicker() {
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as streams, and the
        // MIME type limits it to PDFs.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        startActivityForResult(intent, REQUEST_PICK_PDF);
    }

    private void showPdfFile(File file) {
        pdfView.fromFile(file).enableSwipe(true).swipeHorizontal(false).enableDoubletap(true).defaultPage(0).enableAnnotationRendering(false).password(null).scrollHandle(new DefaultScrollHandle(this)).enableAntialiasing(true).spacing(0).pageFitPolicy(FitPolicy.WIDTH).load();
    }

    private void loadPdfFromUri(Uri uri) throws FileNotFoundException {
        // Throws FileNotFoundException if the provider cannot open the URI, and both callers catch
        // it.
        InputStream inputStream = getContentResolver().openInputStream(uri);
        // Loads with PDFView's default settings.
        pdfView.fromStream(inputStream).load();
    }

    public void loadNativeAd() {
        // Starts the Mobile Ads SDK before the native ad request is built.
        MobileAds.initialize(this);
        AdLoader.Builder builder = new AdLoader.Builder(this, MyApp.nativeAdUnitId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd nativeAd) {
                // On success, the native ad is shown in the layout's TemplateView with default
                // styles.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                TemplateView template = findViewById(ResourceIds.nativeAdTemplate);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        });
        AdLoader.Builder builderWithListener = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Fall back to the banner ad when the native ad fails
                reloadBannerAd(PdfViewerActivity.this);
            }
        });
        AdLoader adLoader = builderWithListener.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, cancelled picks and empty data are all ignored.
        if (requestCode == REQUEST_PICK_PDF && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            try {
                loadPdfFromUri(uri);
            } catch (FileNotFoundException e) {
                // The current view is left in place and only a short message is shown.
                Toast.makeText(this, "Unable to open PDF", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below.
        setContentView(LayoutResourceIds.activityPdfViewer);

        // Non-purchasers get a native ad load, which can fall back to a banner, while purchasers
        // get the native template removed from the layout.
        if (!MyApp.isPurchased) {
            loadNativeAd();
        } else {
            TemplateView templateView = findViewById(ResourceIds.nativeAdTemplate);
            templateView.setVisibility(View.GONE);
        }
        pdfView = findViewById(ResourceIds.pdfView);
        // A missing file or a denied permission on the passed URI falls back to the picker, so the
        // user can still choose a PDF.
        if (getIntent() != null && getIntent().getData() != null) {
            try {
                loadPdfFromUri(getIntent().getData());
            } catch (FileNotFoundException | SecurityException e) {
                openFilePicker();
            }
        } else {
            // 沒有傳入 PDF 時，開啟檔案選擇器
            openFilePicker();

        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResourceIds.pdfViewerMenu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            // Only the open-PDF item is handled here, and every other item goes to the superclass.
            if (item.getItemId() == ResourceIds.actionOpenPdf ) {
                openFilePicker();
                return true;
            }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Immutable set of native ad request settings, filled only through the nested Builder. Callers
 * chain Builder setters and then call build. The constructor copies each builder value into a
 * final field, so later changes to the builder never reach an options object that is already
 * built. The int settings are plain ints compared against the constants declared here. Nothing
 * checks that a value belongs to the right group, and the groups reuse the values 0 through 4.
 */
package ads;

import com.google.android.gms.ads.a0_2;

public final class NativeAdOptions {

    /** Image orientation constants. */
    public static final int ORIENTATION_ANY = 0;
    public static final int ORIENTATION_PORTRAIT = 1;
    public static final int ORIENTATION_LANDSCAPE = 2;
    /** Aspect ratio constants. */
    public static final int ASPECT_RATIO_UNKNOWN = 0;
    public static final int ASPECT_RATIO_ANY = 1;
    public static final int ASPECT_RATIO_LANDSCAPE = 2;
    public static final int ASPECT_RATIO_PORTRAIT = 3;
    public static final int ASPECT_RATIO_SQUARE = 4;
    /** Ad choices or the AdChoices icon placement constants. */
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;
    public static final int ADCHOICES_BOTTOM_LEFT = 3;


    /**
     * Set from setReturnUrlsForImageAssetsOnly; it is false unless the builder set it.
     */
    private final boolean returnUrlsForImageAssets;


    private final int adChoicesPlacement;


    private final int mediaAspectRatio;

    private final boolean requestCustomMuteThisAd;


    /**
     * A builder can be reused: every build call reads its current values into a new options
     * object.
     */
    public static final class Builder {

        private boolean returnUrlsForImageAssets = false;
        /**
         * Starts at -1, which matches none of the ORIENTATION constants, so an unset orientation
         * can be told apart from ORIENTATION_ANY (0).
         */
        private int imageOrientation = -1;
        /**
         * Defaults to ADCHOICES_TOP_LEFT, which is 0.
         */
        private int adChoicesPlacement = ADCHOICES_TOP_LEFT;
        private boolean requestMultipleImages = false;
        /**
         * Null until setVideoOptions is called; the built options then hold this same reference.
         */
        private a0_2 videoOptions;
        /**
         * Defaults to ASPECT_RATIO_ANY (1), not ASPECT_RATIO_UNKNOWN (0).
         */
        private int mediaAspectRatio = ASPECT_RATIO_ANY;
        private boolean requestCustomMuteThisAd = false;


        /**
         * Each setter stores its argument without any range check and returns this, which allows
         * chained calls.
         */
        public Builder setRequestCustomMuteThisAd(boolean requestCustomMuteThisAd) {
            this.requestCustomMuteThisAd = requestCustomMuteThisAd;
            return this;
        }


        public Builder setReturnUrlsForImageAssetsOnly(boolean shouldReturnUrlsOnly) {
            this.returnUrlsForImageAssets = shouldReturnUrlsOnly;
            return this;
        }


        @Deprecated
        public Builder setImageOrientation(int imageOrientation) {
            this.imageOrientation = imageOrientation;
            return this;
        }


        public Builder setAdChoicesPlacement(int adChoicesPlacement) {
            this.adChoicesPlacement = adChoicesPlacement;
            return this;
        }

        public Builder setMediaAspectRatio(int mediaAspectRatio) {
            this.mediaAspectRatio = mediaAspectRatio;
            return this;
        }


        public Builder setVideoOptions(a0_2 videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }


        public Builder setRequestMultipleImages(boolean requestMultipleImages) {
            this.requestMultipleImages = requestMultipleImages;
            return this;
        }


        /**
         * Passes null for the constructor's second parameter, which the constructor ignores.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions(this, null);
        }

        /**
         * The options constructor reads the builder's state through these getters, including
         * defaults that were never overwritten.
         */
        public final boolean getReturnUrlsForImageAssetsOnly() {
            return returnUrlsForImageAssets;
        }

        public final int getImageOrientation() {
            return imageOrientation;
        }

        public final int getAdChoicesPlacement() {
            return adChoicesPlacement;
        }

        public final boolean getRequestMultipleImages() {
            return requestMultipleImages;
        }

        public final a0_2 getVideoOptions() {
            return videoOptions;
        }

        public final int getMediaAspectRatio() {
            return mediaAspectRatio;
        }

        public final boolean getRequestCustomMuteThisAd() {
            return requestCustomMuteThisAd;
        }
    }

    public boolean getReturnUrlsForImageAssetsOnly() {
        return returnUrlsForImageAssets;
    }

    /**
     * Returns -1 when the builder never set an orientation.
     */
    @Deprecated
    public int getImageOrientation() {
        return imageOrientation;
    }

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }



    public a0_2 getVideoOptions() {
        return videoOptions;
    }

    public boolean getRequestMultipleImages() {
        return requestMultipleImages;
    }

    public final boolean getRequestCustomMuteThisAd() {
        return requestCustomMuteThisAd;
    }
    /**
     * Declared after the methods but, like the other fields, final and assigned exactly once in
     * the constructor.
     */
    private final int imageOrientation;


    private final boolean requestMultipleImages;

    private final a0_2 videoOptions;


    /**
     * Reads each builder getter once and ignores the byte[] argument. A null builder throws
     * NullPointerException on the first getter call.
     */
    public NativeAdOptions(Builder builder, byte[] unused) {
        this.returnUrlsForImageAssets = builder.getReturnUrlsForImageAssetsOnly();
        this.imageOrientation = builder.getImageOrientation();
        this.adChoicesPlacement = builder.getAdChoicesPlacement();
        this.requestMultipleImages =  builder.getRequestMultipleImages();
        this.mediaAspectRatio = builder.getMediaAspectRatio();
        this.videoOptions = builder.getVideoOptions();
        this.requestCustomMuteThisAd = builder.getRequestCustomMuteThisAd();
    }


}

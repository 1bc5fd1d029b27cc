/*
 * Abstract accessors for an ad's text fields, images, icon, price and rating. It also declares
 * click, touch and impression handlers, each of which receives a Bundle of extras.
 */
package ads;

import android.os.Bundle;

import com.google.android.gms.ads.z_2;

import java.util.List;

public abstract class NativeAdMapper {

    public abstract String getHeadline();

    public abstract List getImages();
    public abstract String getBody();


    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract String getStore();

    public abstract NativeImage getIcon();

    public abstract String getPrice();


    /**
     * Returns a boxed Double, so an implementation can return null when there is no rating.
     */
    public abstract Double getStarRating();

    @Deprecated
    public abstract z_2 getVideoController();

    public abstract Object getOriginalObject();

    public abstract void handleClick(Bundle extras);

    public abstract void handleTouchEvent(Bundle extras);

    public abstract boolean recordImpression(Bundle extras);


}

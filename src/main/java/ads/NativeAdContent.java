/*
 * Abstract source of an ad's body text and its image list.
 */
package ads;

import java.util.List;

public abstract class NativeAdContent {

    public abstract CharSequence getBody();

    public abstract List<NativeImage> getImages();
}

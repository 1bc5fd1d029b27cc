/*
 * Exposes one constant copied from the generated R class, and the private constructor keeps the
 * holder from being instantiated.
 */
package resources;

import com.galrilin.recoveryphotovideocontactsnew.R;

/** Named resources the code reads, each pointing at its entry in R. */
public final class ThemeAttrs {
    private ThemeAttrs() {}

    public static final int homeAsUpIndicator = R.attr.homeAsUpIndicator;
}

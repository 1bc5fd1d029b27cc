/*
 * Binds a RelativeLayout root from Layouts.shimmer_banner to one FrameLayout and one
 * ShimmerTextView. The inflate overloads produce the tree and delegate to bind, which looks up
 * both children and throws on the first one not found. The two ids are the ones NativeAdsBinding
 * reads as its second native ad layout and third shimmer text. Inside this layout, those ids must
 * therefore belong to a FrameLayout and a ShimmerTextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrilin.recoveryphotovideocontactsnew.Ids;
import com.galrilin.recoveryphotovideocontactsnew.Layouts;
import com.romainpiel.shimmer.ShimmerTextView;

public final class ShimmerBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ShimmerTextView shimmerText;

    private ShimmerBannerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull ShimmerTextView shimmerText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.shimmerText = shimmerText;
    }

    /**
     * Returns the RelativeLayout root captured in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation keeps the return value as the banner root that bind casts.
        // attachToParent true adds it manually and needs a non-null parent.
        View root = inflater.inflate(Layouts.shimmer_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerBannerBinding bind(@NonNull View rootView) {
        // Each id is kept before its lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            // Uses Ids.native_ad_layout_2 for the FrameLayout; the assignment casts to
            // FrameLayout, so the view under that id here must be one.
            id = Ids.native_ad_layout_2;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The ShimmerTextView is read from Ids.shimmer_text_3.
            id = Ids.shimmer_text_3;
            ShimmerTextView shimmerText = ViewBindings.findChildViewById(rootView, id);
            if (shimmerText == null) {
                break missingId;
            }

            // Requires the layout root to be a RelativeLayout.
            return new ShimmerBannerBinding((RelativeLayout) rootView, frameLayout, shimmerText);
        }
        // Only reached by a break, so id is whichever of the two lookups failed; it is rendered as
        // a resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

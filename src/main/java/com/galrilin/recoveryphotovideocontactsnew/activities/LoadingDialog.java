/*
 * Builds its whole layout in code in the constructor: a horizontal row with a spinner followed by
 * the message, padded on all sides, with no title bar.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A plain "please wait" dialog: a spinning progress view and a message, shown while files are
 * deleted or loaded. Callers use show(), dismiss() and setCancelable(boolean) from Dialog.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Activity activity) {
        super(activity);
        // Must come before setContentView, because a window feature requested after the content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 24 dp converted to pixels (a density of 3.0 gives 72), also used as the gap between
        // spinner and text.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        TextView message = new TextView(activity);
        message.setText("Please wait...");
        message.setPadding(padding, 0, 0, 0);
        content.addView(message);
        setContentView(content);
    }
}

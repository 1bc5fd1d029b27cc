/*
 * Builds the app's untitled popup dialogs: a message, a count panel and two yes/no confirmations.
 * It also holds the static dismiss handlers that their buttons reach. Each show method inflates a
 * layout, makes the window background transparent and sets the width to 92% of the screen, then
 * fills the text views, wires the buttons and shows the dialog as cancelable. The OK or Yes button
 * gets a DialogButtonListener, whose action code routes back into one of the public dismissAndRun
 * methods here. Those methods dismiss the dialog and then run the caller's Runnable. The No button
 * gets a DialogClickListener with its own code.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galrilin.recoveryphotovideocontactsnew.LayoutResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.ResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds;
import com.galrilin.recoveryphotovideocontactsnew.activities.DialogClickListener;

/**
 * 對話框相關共用元件。
 */
public final class DialogHelper {

    /**
     * Holds only static methods, so the private constructor prevents instances.
     */
    private DialogHelper() { }

    /**
     * Target of DialogButtonListener's default branch, which the message dialog's OK button uses.
     */
    public static void dismissAndRunCallback(Dialog confirmDialog, Runnable onConfirm, View v) {
        dismissDialogAndRun(confirmDialog, onConfirm, v);
    }

    /**
     * Target of action code 0, the Yes button of showQuantityConfirm.
     */
    public static void dismissAndRunTask(Dialog confirmDialog, Runnable onConfirm, View v) {
        dismissAndRunOk(confirmDialog, onConfirm, v);
    }

    /**
     * dismissDialogClick and dismissDialogAction only dismiss the dialog and run nothing.
     */
    public static void dismissDialogClick(Dialog confirmDialog, View v) {
        dismissQuietly(confirmDialog, v);
    }

    /**
     * Target of action code 2, the OK button of showCountDialog.
     */
    public static void dismissAndRunAction(Dialog confirmDialog, Runnable onConfirm, View v) {
        dismissAndRunCancel(confirmDialog, onConfirm, v);
    }

    /**
     * Target of action code 1, the Yes button of showCountedConfirm.
     */
    public static void dismissAndRunNotice(Dialog confirmDialog, Runnable onConfirm, View v) {
        dismissAndRunNoticeTask(confirmDialog, onConfirm, v);
    }

    public static void dismissDialogAction(Dialog confirmDialog, View v) {
        dismissSilently(confirmDialog, v);
    }

    /** 顯示提示對話框（訊息），按下確定後關閉並執行動作。 */
    public static void showMessageDialog(Context context, String message, Runnable onConfirm) {
        final Dialog messageDialog = new Dialog(context);
        // requestWindowFeature must run before setContentView, because Android throws if a feature
        // is requested after content has been added.
        messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageDialog.setContentView(LayoutResourceIds.dialogMessage);
        // If the dialog has no window yet, the sizing is skipped and the dialog keeps its default
        // width.
        if (messageDialog.getWindow() != null) {
            messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = messageDialog.getWindow().getAttributes();
            // For example, a screen 1080 px wide gives 1080 × 0.92 = 993.6, which the int cast
            // truncates to 993 px.
            int widthPx = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.92f);
            wlp.width = widthPx;
            messageDialog.getWindow().setAttributes(wlp);
        }
        // The layout must contain these ids, or findViewById returns null and the setText call
        // throws.
        TextView tv = messageDialog.findViewById(ResourceIds.dialogMessageText);
        tv.setText(message);
        View btnOk = messageDialog.findViewById(ResourceIds.dialogOkButton);
        btnOk.setOnClickListener(new DialogButtonListener(messageDialog, onConfirm, 3));
        // Because the dialog is cancelable, the back key closes it without running onConfirm.
        messageDialog.setCancelable(true);
        messageDialog.show();
    }

    /** 顯示數量面板，確定後執行動作。 */
    public static void showCountDialog(Context context, int count, Runnable onConfirm) {
        final Dialog countDialog = new Dialog(context);
        countDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Reuses the message layout, so that layout must also hold the title and unit text ids
        // read below.
        countDialog.setContentView(LayoutResourceIds.dialogMessage);
        if (countDialog.getWindow() != null) {
            countDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = countDialog.getWindow().getAttributes();
            int widthPx = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.92f);
            wlp.width = widthPx;
            countDialog.getWindow().setAttributes(wlp);
        }
        TextView tvTitle = countDialog.findViewById(ResourceIds.dialogTitleText);
        TextView tvCount = countDialog.findViewById(ResourceIds.dialogMessageText);
        TextView tvUnit = countDialog.findViewById(ResourceIds.dialogUnitText);
        View btnOk = countDialog.findViewById(ResourceIds.dialogOkButton);
        tvTitle.setText(context.getString(StringResourceIds.countTitle));
        // Shown as a plain decimal string, so 42 becomes "42" with no grouping or locale
        // formatting.
        tvCount.setText(String.valueOf(count));
        tvUnit.setText(context.getString(StringResourceIds.countUnit));
        btnOk.setOnClickListener(new DialogButtonListener(countDialog, onConfirm, 2));
        countDialog.setCancelable(true);
        countDialog.show();
    }

    /** 顯示數量確認對話框，確定後執行動作。 */
    public static void showQuantityConfirm(Context context, int count, Runnable onYes) {
        final Dialog quantityDialog = new Dialog(context);
        quantityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        quantityDialog.setContentView(LayoutResourceIds.dialogConfirm);
        if (quantityDialog.getWindow() != null) {
            quantityDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = quantityDialog.getWindow().getAttributes();
            int widthPx = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.92f);
            wlp.width = widthPx;
            quantityDialog.getWindow().setAttributes(wlp);
        }
        TextView tv = quantityDialog.findViewById(ResourceIds.confirmMessageText);
        // count fills the format placeholder in the resource; with count 5 the message carries 5.
        tv.setText(context.getString(StringResourceIds.quantityConfirmMessage, count));
        View btnNo = quantityDialog.findViewById(ResourceIds.confirmNoButton);
        View btnYes = quantityDialog.findViewById(ResourceIds.confirmYesButton);
        // onYes is passed only to the Yes button's listener, so declining never runs it.
        btnNo.setOnClickListener(new DialogClickListener(quantityDialog, 9));
        // Action code 0 routes through dismissAndRunTask to dismissAndRunOk.
        btnYes.setOnClickListener(new DialogButtonListener(quantityDialog, onYes, 0));
        quantityDialog.setCancelable(true);
        quantityDialog.show();
    }

    /** 顯示含數量與名稱的確認對話框，確定後執行動作。 */
    public static void showCountedConfirm(Context context, int count, String sizeText, Runnable onConfirmDelete) {
        final Dialog confirmDialog = new Dialog(context);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setContentView(LayoutResourceIds.dialogConfirm);
        if (confirmDialog.getWindow() != null) {
            confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = confirmDialog.getWindow().getAttributes();
            int widthPx = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.92f);
            wlp.width = widthPx;
            confirmDialog.getWindow().setAttributes(wlp);
        }
        TextView tv = confirmDialog.findViewById(ResourceIds.confirmMessageText);
        // Format arguments are passed as count, then sizeText, and must match the placeholders in
        // the resource.
        tv.setText(context.getString(StringResourceIds.countedConfirmMessage, count, sizeText));
        View btnNo = confirmDialog.findViewById(ResourceIds.confirmNoButton);
        View btnYes = confirmDialog.findViewById(ResourceIds.confirmYesButton);
        // As in showQuantityConfirm, onConfirmDelete is reachable only from the Yes button.
        btnNo.setOnClickListener(new DialogClickListener(confirmDialog, 10));
        // Action code 1 routes through dismissAndRunNotice to dismissAndRunNoticeTask.
        btnYes.setOnClickListener(new DialogButtonListener(confirmDialog, onConfirmDelete, 1));
        confirmDialog.setCancelable(true);
        confirmDialog.show();
    }

    /**
     * The dialog is dismissed before the Runnable runs, so it is already gone even if the Runnable
     * throws. A null Runnable throws NullPointerException only after the dismiss.
     */
    private static void dismissAndRunOk(Dialog confirmDialog, Runnable onConfirm, View v) {
        confirmDialog.dismiss();
        onConfirm.run();
    }

    /**
     * Reached from dismissDialogAction; closes the dialog and nothing else.
     */
    private static void dismissSilently(Dialog confirmDialog, View v) {
        confirmDialog.dismiss();
    }

    /**
     * Reached from dismissDialogClick; closes the dialog and nothing else.
     */
    private static void dismissQuietly(Dialog confirmDialog, View v) {
        confirmDialog.dismiss();
    }

    /**
     * Target of dismissAndRunAction: dismiss first, then run.
     */
    private static void dismissAndRunCancel(Dialog confirmDialog, Runnable onConfirm, View v) {
        confirmDialog.dismiss();
        onConfirm.run();
    }

    /**
     * Target of dismissAndRunNotice: dismiss first, then run.
     */
    private static void dismissAndRunNoticeTask(Dialog confirmDialog, Runnable onConfirm, View v) {
        confirmDialog.dismiss();
        onConfirm.run();
    }

    /**
     * Target of dismissAndRunCallback: dismiss first, then run.
     */
    private static void dismissDialogAndRun(Dialog confirmDialog, Runnable onConfirm, View v) {
        confirmDialog.dismiss();
        onConfirm.run();
    }
}

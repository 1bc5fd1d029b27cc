/*
 * Puts the introductory price on a dialog's button once a price lookup reports back. Both
 * callbacks move to the UI thread first and then do nothing if the dialog has been dismissed by
 * then. A late result therefore neither saves the price nor changes the button.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.app.Dialog
import com.google.android.material.button.MaterialButton
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds
import com.galrilin.recoveryphotovideocontactsnew.purchase.PriceCallback
import com.galrilin.recoveryphotovideocontactsnew.purchase.PurchaseHelper

class IntroButtonCallback(
    private val activity: AppMainActivity,
    private val dialog: Dialog,
    private val button: MaterialButton
) : PriceCallback {

    override fun onIntroPriceReady(introFormattedPrice: String, totalPrice: String?) {
        activity.runOnUiThread(Runnable {
            if (!dialog.isShowing) {
                return@Runnable
            }
            // The price is saved only on success, before the label changes.
            PurchaseHelper.saveIntroPrice(activity, introFormattedPrice, totalPrice)
            button.text = activity.getString(StringResourceIds.introButtonPriceFormat, introFormattedPrice)
        })
    }

    override fun onPriceUnavailable() {
        activity.runOnUiThread(Runnable {
            if (!dialog.isShowing) {
                return@Runnable
            }
            // On failure the button shows its default text instead of a price.
            button.setText(StringResourceIds.introButtonDefaultText)
        })
    }
}

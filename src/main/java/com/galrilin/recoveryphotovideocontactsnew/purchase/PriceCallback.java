/*
 * Implementers receive either both price texts through onIntroPriceReady or a bare signal that no
 * price was found.
 */
package com.galrilin.recoveryphotovideocontactsnew.purchase;

/** Receives the introductory price of the offer, or hears that none could be found. */
public interface PriceCallback {
    void onIntroPriceReady(String introFormattedPrice, String totalPrice);

    void onPriceUnavailable();
}

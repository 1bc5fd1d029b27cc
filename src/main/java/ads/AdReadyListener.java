/*
 * Listener interface with one method, onAdReady, that receives a u50 value.
 */
package ads;

import com.google.android.gms.internal.ads.u50;

public interface AdReadyListener {
    void onAdReady(u50 handler);
}

/*
 * Callback interface with one method receiving a u50 value and a signal string.
 */
package ads;

import com.google.android.gms.internal.ads.u50;

public interface SignalCallback {
    void onSignal(u50 builder, String signal);
}

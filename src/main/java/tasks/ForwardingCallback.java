/*
 * Callback whose a method passes the stored items list and the received response to one of two
 * handlers, chosen by mode.
 */
package tasks;

import com.facebook.k0_2;
import com.facebook.s0_2;

import java.util.List;

public final class ForwardingCallback implements k0_2 {
    public final int mode;
    public final List items;

    public ForwardingCallback(List items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final void a(s0_2 response) {

        switch (mode) {
            case 0:

                ReportResponseHandler.handle(items, response);
                break;
            // Any mode other than 0, negative values included, goes to ReportUploader.
            default:

                reporting.ReportUploader.Companion.onResponse(items, response);
                break;
        }
    }
}

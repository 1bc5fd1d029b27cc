/*
 * Carries a flag and two binders through a parcel. The first binder is kept wrapped as an r1_2
 * delegate and is turned back into a binder through asBinder when written.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.q1_2;
import com.google.android.gms.ads.internal.client.r1_2;

import parceling.BaseParcelable;
import parceling.ParcelWriter;

/** Parcelable carrying a flag and two binders. */
public final class ParcelableAdResponse extends BaseParcelable {

    /**
     * Android reads this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ParcelableAdResponse> CREATOR = new ParcelableAdResponseCreator();

    private final boolean flag;

    private final IBinder secondBinder;

    private final r1_2 delegate;

    public ParcelableAdResponse(
            boolean flag,
            IBinder binder1,
            IBinder binder2) {
        this.flag = flag;
        // A null first binder leaves the delegate null, and writeToParcel then writes null for
        // field 2.
        this.delegate = binder1 != null ? q1_2.L7(binder1) : null;
        this.secondBinder = binder2;
    }

    public final boolean getFlag() {
        return flag;
    }

    public final r1_2 getDelegate() {
        return delegate;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        // Field ids 1 to 3 must match the cases in ParcelableAdResponseCreator, or values land in
        // the wrong fields on read.
        ParcelWriter.writeBoolean(out, 1, this.flag);
        ParcelWriter.writeIBinder(
                out,
                2,
                this.delegate == null ? null : this.delegate.asBinder(),
                false);
        ParcelWriter.writeIBinder(out, 3, this.secondBinder, false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}

/*
 * Rebuilds a BooleanParcelable from a parcel. It reads field-tagged entries until the object's end
 * position, keeps field 1 as the flag and skips any other id.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

import parceling.ParcelReader;

/** Creator for BooleanParcelable. */
public final class BooleanParcelableCreator implements Parcelable.Creator<BooleanParcelable> {
    @Override
    public final BooleanParcelable createFromParcel(Parcel in) {
        int size = ParcelReader.validateObjectHeader(in);
        // Stays false when the parcel carries no field 1.
        boolean enabled = false;

        while (in.dataPosition() < size) {
            int parcelableNumber = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(parcelableNumber)) {
                case 1:
                    enabled = ParcelReader.readBoolean(in, parcelableNumber);
                    break;
                default:
                    // Unknown ids are skipped, so data written with extra fields still reads.
                    ParcelReader.skipUnknownField(in, parcelableNumber);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(in, size);
        return new BooleanParcelable(enabled);
    }

    @Override
    public final BooleanParcelable[] newArray(int size) {
        return new BooleanParcelable[size];
    }
}

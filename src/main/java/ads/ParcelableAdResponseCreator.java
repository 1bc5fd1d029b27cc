/*
 * Reverses ParcelableAdResponse.writeToParcel. It reads tagged fields up to the object's end
 * position, mapping id 1 to the flag and ids 2 and 3 to binders, then builds the response from
 * them.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parceling.ParcelReader;

/** Creator for ParcelableAdResponse. */
public final class ParcelableAdResponseCreator
        implements Parcelable.Creator<ParcelableAdResponse> {

    @Override
    public final ParcelableAdResponse createFromParcel(Parcel in) {
        // size is the end position that bounds the field loop below.
        int size = ParcelReader.validateObjectHeader(in);

        // A field absent from the parcel keeps its default here, false or null.
        IBinder delegateBinder = null;
        boolean flag = false;
        IBinder secondBinder = null;

        while (in.dataPosition() < size) {
            int parcelableNumber = ParcelReader.readHeader(in);

            switch (ParcelReader.getFieldId(parcelableNumber)) {
                case 1:
                    flag = ParcelReader.readBoolean(in, parcelableNumber);
                    break;
                case 2:
                    delegateBinder = ParcelReader.readIBinder(in, parcelableNumber);
                    break;
                case 3:
                    secondBinder = ParcelReader.readIBinder(in, parcelableNumber);
                    break;
                default:
                    // Unknown ids are skipped, so data with extra fields still reads.
                    ParcelReader.skipUnknownField(in, parcelableNumber);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(in, size);
        // Field 2's binder is passed first, and the constructor wraps it into the delegate again.
        return new ParcelableAdResponse(flag, delegateBinder, secondBinder);
    }

    @Override
    public final ParcelableAdResponse[] newArray(int size) {
        return new ParcelableAdResponse[size];
    }
}

package ads;

import android.os.Parcel;
import android.os.Parcelable;

import parceling.BaseParcelable;
import parceling.ParcelWriter;

/** Class representing a boolean parcelable. */
public final class BooleanParcelable extends BaseParcelable {

    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new BooleanParcelableCreator();

    /** Builder for BooleanParcelable. */
    public static final class Builder {

        /**
         * A builder left unset builds a parcelable with the flag false.
         */
        private boolean enabled = false;

        /**
         * Sets the flag stored in the built parcelable.
         *
         * @param enabled the flag value.
         * @return current Builder instance.
         */
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /** Build the BooleanParcelable with the values set on the Builder. */
        public BooleanParcelable build() {
            return new BooleanParcelable(this, null);
        }

        public final boolean getEnabled() {
            return enabled;
        }
    }

    private final boolean enabled;

    public BooleanParcelable(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The byte array argument is ignored; only the builder's flag is read.
     */
    public BooleanParcelable(Builder builder, byte[] unused) {
        this.enabled = builder.getEnabled();
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here must be passed to finishObjectHeader after all fields are
        // written.
        int start = ParcelWriter.beginObjectHeader(out);
        // Field id 1 must match the id BooleanParcelableCreator reads, or the flag comes back
        // false.
        ParcelWriter.writeBoolean(out, 1, getEnabled());
        ParcelWriter.finishObjectHeader(out, start);
    }
}

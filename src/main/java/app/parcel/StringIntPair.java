/*
 * A parcelable pair of a string name and an int count, written in SafeParcel format. name goes in
 * field 1 and count in field 2, between an object header and its finish call. Reading goes through
 * CREATOR, which must use the same field ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringIntPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringIntPair> CREATOR = new androidx.activity.result.PairCreator(29);
    public final String name;
    public final int count;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position, and finishObjectHeader needs it to write
        // in the object's total length.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null name writes no field at all instead of a null marker.
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeInt(parcel, 2, this.count);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public StringIntPair(String name, int count) {
        this.name = name;
        this.count = count;
    }
}

/*
 * A parcelable pair of two strings, written in SafeParcel format. first goes in field 1 and second
 * in field 2, between an object header and its finish call. Reading goes through CREATOR, which
 * must use the same field ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPair> CREATOR = new androidx.activity.result.PairCreator(28);
    public final String first;
    public final String second;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be handed to finishObjectHeader so that it can write the
        // object's length there.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null string writes no field and is not encoded as a null entry.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}

/*
 * Rebuilds a pair from a safe-parcel stream, reading fields by id until the header's end; kind
 * picks both the pair built and the array type, so each creator must carry the kind of its
 * parcels.
 */
package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.parcel.StringIntPair;
import app.parcel.StringPair;

/**
 * Parcelable.Creator of the project's parcels: kind 28 reads a StringPair, any other kind a
 * StringIntPair, field by field as their writeToParcel wrote them.
 */
public final class PairCreator implements Parcelable.Creator {
    public final int kind;

    public PairCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's fields
        // stop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    // Field 2 is a string for kind 28 and an int otherwise; a field absent from
                    // the parcel leaves null or 0.
                    if (kind == 28) {
                        second = SafeParcelReader.createString(parcel, header);
                    } else {
                        count = SafeParcelReader.readInt(parcel, header);
                    }
                    break;
                default:
                    // Unknown ids are skipped by their stored size, so extra fields don't break
                    // the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when the read did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return kind == 28 ? new StringPair(first, second) : new StringIntPair(first, count);
    }

    @Override
    public final Object[] newArray(int size) {
        return kind == 28 ? new StringPair[size] : new StringIntPair[size];
    }
}

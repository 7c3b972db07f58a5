/*
 * Reads a safe-parcel object from a Parcel. The header gives the end offset, and each field header
 * is then dispatched by the id in its low bits until that offset is reached. The collected values
 * go to the a constructor in id order. Ids 1, 3 and 4 are ints and id 2 is a Uri. Fields missing
 * from the parcel stay 0 or null, unknown ids are skipped, and a repeated id keeps its last value.
 */
package com.google.android.gms.common.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class b implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new a[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int fourthInt = 0;
        Uri uri = null;
        int thirdInt = 0;
        int firstInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (0xffff & header) {
                case 1:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 3:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    fourthInt = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new a(firstInt, uri, thirdInt, fourthInt);
    }
}

/*
 * Checks the parcel creator b under Robolectric, so a real Parcel is available. An object written
 * with SafeParcelWriter must come back as an a with fields 1 to 4 in order and an unknown field
 * skipped. Absent fields must keep 0 or null, a parcel without an object header must throw, and
 * newArray must return an a[] of the requested length.
 */
package com.google.android.gms.common.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class bTest {

    @Test
    public void rebuildsFieldsOneToFourInOrderAndSkipsUnknownOnes() {
        Uri uri = Uri.parse("content://wallpaper/7");
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 11);
        // Field 9 sits between known fields, so the reader must skip it by its recorded size and
        // still find field 2 after it.
        SafeParcelWriter.writeInt(parcel, 9, 99);
        SafeParcelWriter.writeParcelable(parcel, 2, uri, 0, false);
        SafeParcelWriter.writeInt(parcel, 3, 33);
        SafeParcelWriter.writeInt(parcel, 4, 44);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // Rewinds to the header, since createFromParcel reads from the current position and
        // writing left it at the end.
        parcel.setDataPosition(0);

        a built = (a) new b().createFromParcel(parcel);
        assertEquals(11, built.firstInt);
        assertEquals(uri, built.uri);
        assertEquals(33, built.thirdInt);
        assertEquals(44, built.fourthInt);
    }

    @Test
    public void absentFieldsKeepZeroAndNull() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 3, 33);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);

        a built = (a) new b().createFromParcel(parcel);
        assertEquals(0, built.firstInt);
        assertNull(built.uri);
        assertEquals(33, built.thirdInt);
        assertEquals(0, built.fourthInt);
    }

    @Test
    public void refusesAParcelThatIsNoSafeParcelObject() {
        Parcel parcel = Parcel.obtain();
        // Two plain ints that were not written through beginObjectHeader; any RuntimeException
        // subtype passes the test.
        parcel.writeInt(5);
        parcel.writeInt(0);
        parcel.setDataPosition(0);
        try {
            new b().createFromParcel(parcel);
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void newArrayHoldsA() {
        Object[] array = new b().newArray(3);
        assertTrue(array instanceof a[]);
        assertEquals(3, array.length);
    }
}

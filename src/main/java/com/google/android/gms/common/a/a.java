package com.google.android.gms.common.a;

import android.net.Uri;

/**
 * What the creator b builds from a parcel: fields 1 to 4 in order.
 */
public final class a {
    final int firstInt;
    final Uri uri;
    final int thirdInt;
    final int fourthInt;

    a(int firstInt, Uri uri, int thirdInt, int fourthInt) {
        this.firstInt = firstInt;
        this.uri = uri;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
    }
}

package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

public final class b {
    /**
     * True only when bit 2^21 (0x200000) of the returned flags is set. An unknown package gives
     * false.
     */
    public static boolean a(Context context, String packageName) {
        "com.google.android.gms".equals(packageName);
        try {
            return (Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

// Stand-in for the Google Mobile Ads SDK's banner view, which is not served here: a plain view
// that the layout can inflate. It fetches and shows no ad; it only counts the loads it is asked for.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public int loadCount;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        loadCount++;
    }
}

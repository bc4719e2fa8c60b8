// Stand-in for Google's banner view (com.google.android.gms.ads.AdView): the ad service is not
// rebuilt here. It is a plain empty View that shows no ad; loadAd loads nothing, as there is no ad
// network, and the listener is kept but never called by this class.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }
}

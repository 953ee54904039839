// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it reaches no ad network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Keeps what it is given and shows no ad; it takes up the room of its ad size, as a banner does. */
public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;
    private AdRequest request;
    private boolean paused;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : (int) (adSize.width * density),
                adSize == null ? 0 : (int) (adSize.height * density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }
}

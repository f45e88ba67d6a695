// Stand-in for Google Mobile Ads' AdView (banner): loadAd() asks the stand-in ad service
// (AdServing) and tells the AdListener on the main looper; a loaded view shows a plain placeholder,
// a light box with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.AdServing;

public class AdView extends FrameLayout {

    private static final int PLACEHOLDER_COLOR = 0xFFEEEEEE;
    private static final int PLACEHOLDER_HEIGHT_DP = 50;

    private AdListener adListener;
    private String adUnitId;
    private TextView placeholder;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The listener in place when the answer arrives is the one told. */
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * No check that an ad unit ID is set, unlike the real AdView, which throws when it is missing.
     */
    public void loadAd(AdRequest adRequest) {
        boolean online = AdServing.isOnline(getContext());
        AdServing.post(() -> {
            if (online) {
                showPlaceholder();
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(AdServing.offlineError(adUnitId));
            }
        });
    }

    private void showPlaceholder() {
        if (placeholder != null) {
            return;
        }
        placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(PLACEHOLDER_COLOR);
        placeholder.setMinHeight(
                (int) (PLACEHOLDER_HEIGHT_DP * getResources().getDisplayMetrics().density));
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}

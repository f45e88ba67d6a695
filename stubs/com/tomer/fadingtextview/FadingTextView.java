// Stand-in for the FadingTextView library view (com.tomer.fadingtextview), which is not served: a
// TextView that shows its texts in turn, fading each one in. The texts come from the layout's
// framework attribute android:entries (a string array, e.g. @array/text); without it the view
// keeps its own text.
package com.tomer.fadingtextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FadingTextView extends AppCompatTextView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Fixed here; the library reads this delay from its timeout attribute.
     */
    private static final long TIMEOUT_MS = 3000;
    private static final long FADE_MS = 500;

    private CharSequence[] texts;
    private int position = 0;

    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            position = (position + 1) % texts.length;
            setText(texts[position]);
            setAlpha(0f);
            animate().alpha(1f).setDuration(FADE_MS);
            postDelayed(this, TIMEOUT_MS);
        }
    };

    public FadingTextView(Context context) {
        super(context);
    }

    public FadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int textsId = attrs.getAttributeResourceValue(ANDROID_NS, "entries", 0);
        if (textsId != 0) {
            texts = getResources().getTextArray(textsId);
            if (texts.length > 0) {
                setText(texts[0]);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (texts != null && texts.length > 1) {
            postDelayed(showNext, TIMEOUT_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(showNext);
        super.onDetachedFromWindow();
    }
}

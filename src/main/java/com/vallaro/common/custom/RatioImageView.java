/*
 * After the normal measure, the height is replaced by width times ratio, cut to an int.
 */
package com.vallaro.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view as tall as its width times the ratio (height / width, 0: as measured).
 */
public class RatioImageView extends AppCompatImageView {
    public float ratio = 0.6f;

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio > 0) {
            // A width of 333 with the default 0.6 gives 199.8, so the height is 199.
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * ratio));
        }
    }
}

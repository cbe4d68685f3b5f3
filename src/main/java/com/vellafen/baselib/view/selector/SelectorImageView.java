/*
 * AppCompatImageView with only the two framework constructors and no behavior of its own. The
 * attribute form lets layout XML inflate it.
 */
package com.vellafen.baselib.view.selector;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SelectorImageView extends AppCompatImageView {
    public SelectorImageView(Context context) {
        super(context);
    }

    public SelectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

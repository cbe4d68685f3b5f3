package com.vimedia.ad.nat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

// Stand-in for the vimedia ad SDK's animated call-to-action button: a plain text button with its colours.
public class DYButtonView extends TextView {
    public int buttonColor;
    public int ripplesColor;

    public DYButtonView(Context context) {
        super(context);
    }

    public DYButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonColor(int color) {
        this.buttonColor = color;
        setBackgroundColor(color);
    }

    public void setRipplesColor(int color) {
        this.ripplesColor = color;
    }
}

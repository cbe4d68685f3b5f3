/*
 * A text view that shows the text from AppProxy.INSTANCE.getAppSecret() in a color parsed from a
 * decoded string.
 */
package com.tz.gg.zz.lock;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.strings.StringDecoder2;
import analytics.throttle.AppProxy;

import kotlin.jvm.internal.Intrinsics;

public final class LSNTextView extends AppCompatTextView {

    public LSNTextView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public LSNTextView(Context context, AttributeSet attr, int defaultAttr) {
        super(context, attr, defaultAttr);
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{
        }, 106));
        // Runs after super applies the attributes, so it replaces any text set in layout XML.
        setText(AppProxy.INSTANCE.getAppSecret());
        setTextColor(Color.parseColor(StringDecoder2.decode(new byte[]{
        }, 88)));
    }

}

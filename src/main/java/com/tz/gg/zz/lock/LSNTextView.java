package com.tz.gg.zz.lock;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import o0O0OOO.o000o000.oO0O0ooO.O0OO;

import app.strings.StringDecoder2;
import analytics.throttle.AppProxy;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class LSNTextView extends AppCompatTextView {

    public LSNTextView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public LSNTextView(Context context, AttributeSet attr, int defaultAttr) {
        super(context, attr, defaultAttr);
        o00O0oo0_2.O0OO00(context, StringDecoder2.decode(new byte[]{
        }, 106));
        setText(AppProxy.INSTANCE.getAppSecret());
        O0OO.O0OO(this, Color.parseColor(StringDecoder2.decode(new byte[]{
        }, 88)));
    }

}

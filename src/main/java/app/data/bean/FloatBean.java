/*
 * Wraps a single float value, 0 until setValue is called; setValue returns this so calls can be
 * chained.
 */
package app.data.bean;

import app.sdk.core.lib.data.base.Bean;

public final class FloatBean extends Bean {
    public float value;

    public static FloatBean create() {
        return new FloatBean();
    }

    public float getValue() {
        return value;
    }

    public FloatBean setValue(float value) {
        this.value = value;
        return this;
    }
}

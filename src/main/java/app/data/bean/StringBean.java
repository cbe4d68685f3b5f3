/*
 * Wraps one String, null until set, with a factory and a chaining setter.
 */
package app.data.bean;

import app.sdk.core.lib.data.base.Bean;

public final class StringBean extends Bean {
    public String text;

    public static StringBean create() {
        return new StringBean();
    }

    public String getText() {
        return text;
    }

    public StringBean setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * Returns this unchanged and touches no state.
     */
    public StringBean self() {
        return this;
    }
}

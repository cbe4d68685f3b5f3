/*
 * Adds no fields to Bean; its static factory only returns a new, empty instance.
 */
package app.data.bean;

import app.sdk.core.lib.data.base.Bean;

public class DefaultBean extends Bean {

    public static DefaultBean create() {
        return new DefaultBean();
    }

}

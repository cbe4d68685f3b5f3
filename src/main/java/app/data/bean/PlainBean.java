/*
 * Adds nothing to Bean; create only returns a new, empty instance.
 */
package app.data.bean;

import app.sdk.core.lib.data.base.Bean;

public class PlainBean extends Bean {

    public static PlainBean create() {
        return new PlainBean();
    }
}

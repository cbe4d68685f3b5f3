/*
 * Immutable result of an operation on one key: the key and whether the operation succeeded, read
 * through getters that return the same public fields.
 */
package com.framework.base.core.data.remote;

public final class StoreResponse {
    public final String key;
    public final boolean success;

    public StoreResponse(String key, boolean success) {
        this.key = key;
        this.success = success;
    }

    public final String getKey() {
        return this.key;
    }

    public final boolean getSuccess() {
        return this.success;
    }
}

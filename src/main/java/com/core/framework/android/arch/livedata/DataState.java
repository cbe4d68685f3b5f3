/*
 * Value wrapper whose subclass tells the kind: initial, update or error. Every kind carries only a
 * data value, read through getData or getValue, which both return the same field. Error carries
 * data, not an exception.
 */
package com.core.framework.android.arch.livedata;

import app.common.core.android.ui.state.ObservableValue;

public abstract class DataState<T> implements ObservableValue<T> {
    public final T data;

    public DataState(T data) {
        this.data = data;
    }

    public final T getData() {
        return data;
    }

    @Override
    public final T getValue() {
        return data;
    }

    public static final class Initial<T> extends DataState<T> {
        public Initial(T data) {
            super(data);
        }
    }

    public static final class Update<T> extends DataState<T> {
        public Update(T data) {
            super(data);
        }
    }

    public static final class Error<T> extends DataState<T> {
        public Error(T data) {
            super(data);
        }
    }
}

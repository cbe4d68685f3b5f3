/*
 * Holds Interceptor, an empty interface with no methods that types can implement as a marker.
 */
package com.base.tools.core.util.intercept;

public final class Interceptors {

    public interface Interceptor {
    }
}

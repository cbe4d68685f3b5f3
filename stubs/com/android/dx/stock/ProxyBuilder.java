// Stand-in for dexmaker's ProxyBuilder (com.linkedin.dexmaker): generating dex does not run on the JVM, so build() fails as dexmaker's does there.
package com.android.dx.stock;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyBuilder<T> {
    public final Class<T> baseClass;
    public File dexCache;
    public InvocationHandler handler;

    private ProxyBuilder(Class<T> baseClass) {
        this.baseClass = baseClass;
    }

    public static <T> ProxyBuilder<T> forClass(Class<T> clazz) {
        if (clazz == null) {
            throw new NullPointerException("clazz == null");
        }
        return new ProxyBuilder<>(clazz);
    }

    public ProxyBuilder<T> dexCache(File dexCacheParent) {
        this.dexCache = dexCacheParent;
        return this;
    }

    public ProxyBuilder<T> handler(InvocationHandler handler) {
        this.handler = handler;
        return this;
    }

    /**
     * Always throws here; dexmaker's build() returns a generated subclass instance passing calls
     * to the handler.
     */
    public T build() throws IOException {
        throw new UnsupportedOperationException("no dex generation on the JVM");
    }

    public static Object callSuper(Object proxy, Method method, Object... args) throws Throwable {
        throw new UnsupportedOperationException("no generated proxy on the JVM");
    }
}

/*
 * Builds NewsBaiduImpl for the class's lazy delegate. Each invoke makes a new instance, but the
 * synchronized Lazy calls it only once.
 */
package news.baidu.impl;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NewsBaiduImplFactory extends Lambda<NewsBaiduImpl> implements Function0<NewsBaiduImpl> {
    public static final NewsBaiduImplFactory INSTANCE = new NewsBaiduImplFactory();

    public NewsBaiduImplFactory() {
        super(0);
    }

    @Override
    public final NewsBaiduImpl invoke() {
        return new NewsBaiduImpl();
    }
}

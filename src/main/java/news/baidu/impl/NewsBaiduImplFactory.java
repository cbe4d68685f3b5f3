package news.baidu.impl;

import kotlin.jvm.internal.Lambda;

import oOO0o0OO.oOO0oo0.O0OO.oO0O0ooO;

public final class NewsBaiduImplFactory extends Lambda<NewsBaiduImpl> implements oO0O0ooO<NewsBaiduImpl> {
    public static final NewsBaiduImplFactory INSTANCE = new NewsBaiduImplFactory();

    public NewsBaiduImplFactory() {
        super(0);
    }

    @Override
    public final NewsBaiduImpl invoke() {
        return new NewsBaiduImpl();
    }
}

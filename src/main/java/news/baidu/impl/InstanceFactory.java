/*
 * A zero-argument function object that constructs a new repository. It feeds the lazy holder
 * instanceHolder, so in practice invoke runs only once, when that holder is first read.
 */
package news.baidu.impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<News360Repository> implements Function0<News360Repository> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final News360Repository invoke() {
        return new News360Repository();
    }
}

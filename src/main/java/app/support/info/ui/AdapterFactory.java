/*
 * Builds, on each invoke, a new MultiTypeAdapter that renders Dimensions items with
 * SecurityCheckAdapter. The fragment passes the shared INSTANCE to its lazy adapter field, so
 * invoke runs once per fragment.
 */
package app.support.info.ui;

import app.data.model.Dimensions;
import app.scenes.adapter.SecurityCheckAdapter;

import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda<MultiTypeAdapter>
        implements Function0<MultiTypeAdapter> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final MultiTypeAdapter invoke() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(Dimensions.class, new SecurityCheckAdapter());
        return adapter;
    }
}

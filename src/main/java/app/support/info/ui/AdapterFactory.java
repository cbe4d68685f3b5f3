package app.support.info.ui;

import app.common.android.app.base.adapter.MultiItemAdapter;
import app.data.model.Dimensions;
import app.scenes.adapter.SecurityCheckAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AdapterFactory extends Lambda<MultiItemAdapter>
        implements Function0<MultiItemAdapter> {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final MultiItemAdapter invoke() {
        MultiItemAdapter adapter = new MultiItemAdapter(0,
                null, null, 7, null);
        adapter.register(Reflection.getOrCreateKotlinClass(Dimensions.class), new SecurityCheckAdapter());
        return adapter;
    }
}

package app.base.lib.core.arch.adapter;

import com.drakeet.multitype.MultiTypeAdapter;

public class DelegateAdapter extends MultiTypeAdapter {

    public DelegateAdapter() {
        super();
    }

    public final boolean isEmpty() {
        return getItems().isEmpty();
    }
}

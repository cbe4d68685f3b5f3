package shared.module.tab.base.tabs.view.factory;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;

import app.tabs.model.TabInfo;
import app.ui.tab.TabItemView;

// Makes the custom view of each tab: an item view with the tab's icon (TabInfo's position holds the icon) and title.
public final class TabViews {
    public static final TabViews INSTANCE = new TabViews();

    public final Binder binder = new ItemViewBinder();

    public static TabViews getInstance() {
        return INSTANCE;
    }

    public final Binder getBinder() {
        return binder;
    }

    public interface Binder {
        Object bind(Context context, TabLayout.Tab tab, TabInfo info);
    }

    public static final class ItemViewBinder implements Binder {
        @Override
        public Object bind(Context context, TabLayout.Tab tab, TabInfo info) {
            TabItemView view = new TabItemView(context, null, 0);
            view.setImageResource(info.getPosition());
            view.setText(info.getTitle());
            return view;
        }
    }
}

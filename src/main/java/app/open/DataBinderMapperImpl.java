package app.open;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ContainerTitleBinding;
import app.ui.binding2.PermissionItemBindingImpl;
import app.ui.databinding.MenuItemBindingImpl;
import app.ui.databinding.MenuItemDetailBindingImpl;
import app.ui.databinding.MineApkBinding;
import app.ui.databinding.tab.TabItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.open_activity_container_title) {
            return new ContainerTitleBinding(component, view);
        }
        if (layoutId == R.layout.open__item_permissions) {
            return new PermissionItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.mine_item_menu) {
            return new MenuItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.mine_item_menu_apk) {
            return new MineApkBinding(component, view);
        }
        if (layoutId == R.layout.mine_item_menu_detail) {
            return new MenuItemDetailBindingImpl(component, view);
        }
        if (layoutId == R.layout.kits_item_tab) {
            return new TabItemBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/mine_item_menu_0".equals(tag)) {
            return R.layout.mine_item_menu;
        }
        if ("layout/mine_item_menu_apk_0".equals(tag)) {
            return R.layout.mine_item_menu_apk;
        }
        if ("layout/mine_item_menu_detail_0".equals(tag)) {
            return R.layout.mine_item_menu_detail;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}

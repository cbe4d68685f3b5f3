/*
 * Maps layout ids to the data binding classes of the open, mine, kits and scenes item layouts, and
 * binding tags back to layout ids. getDataBinder compares the id against each known layout in turn
 * and builds the matching binding over the given view; getLayoutId does the same for tag strings.
 * Layouts named with an unqualified R come from this package's own R class, the rest from the
 * net.kandroidlua.fectspower.exy.rql R class. Ids and tags outside these lists give null and 0,
 * which the caller must check.
 */
package app.open;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.signal.databinding.Item2;
import app.signal.databinding.Message2;
import app.signal.databinding.TaskViews;
import app.signal.databinding.ViewModel;
import app.signal.databinding.ViewModelFactoryBuilder;
import app.signal.databinding.WarningItemBinding;
import com.app.scenes.databinding.AdTargeting;
import app.signal.databinding.WifiDeviceDetailBinding;
import app.ui.binding2.ContainerTitleBinding;
import app.ui.binding2.PermissionItemBindingImpl;
import app.ui.databinding.MenuItemBindingImpl;
import app.ui.databinding.MenuItemDetailBindingImpl;
import app.ui.databinding.MineApkBinding;
import app.ui.databinding.tab.TabItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The first matching id wins and the binding is built straight over the passed view, with
        // no check that the view was inflated from that layout.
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
        // From here on the ids come from the other R class; binding class names do not follow the
        // layout names, for example the wifi device item maps to Message2.
        if (layoutId == net.kandroidlua.fectspower.exy.rql.R.layout.scenes_item_wifi_device) {
            return new Message2(component, view);
        }
        if (layoutId == net.kandroidlua.fectspower.exy.rql.R.layout.scenes_item_wifi_device_detail) {
            return new WifiDeviceDetailBinding(component, view);
        }
        if (layoutId == net.kandroidlua.fectspower.exy.rql.R.layout.scenes_fragment_landing_header_network_check) {
            return new AdTargeting(component, view);
        }
        if (layoutId == net.kandroidlua.fectspower.exy.rql.R.layout.scenes_item_task) {
            return new TaskViews(component, view);
        }
        if (layoutId == net.kandroidlua.fectspower.exy.rql.R.layout.scenes_item_landing_warning) {
            return new WarningItemBinding(component, view);
        }
        if (layoutId == net.kandroidlua.fectspower.exy.rql.R.layout.scenes_item_security_check) {
            return new Item2(component, view);
        }
        if (layoutId == net.kandroidlua.fectspower.exy.rql.R.layout.scenes_item_home_footer) {
            return new ViewModelFactoryBuilder(component, view);
        }
        if (layoutId == net.kandroidlua.fectspower.exy.rql.R.layout.scenes_item_file_menu) {
            return new ViewModel(component, view);
        }
        // Any id not listed, including 0, yields null rather than an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view is bound and a null or empty array gives null; for example, three
        // root views with a known id bind views[0] alone.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags have the form layout/<name>_0. Only eleven layouts are listed: the container title,
        // permissions item and tab item layouts bound above have no tag entry, so their tags
        // return 0.
        if ("layout/mine_item_menu_0".equals(tag)) {
            return R.layout.mine_item_menu;
        }
        if ("layout/mine_item_menu_apk_0".equals(tag)) {
            return R.layout.mine_item_menu_apk;
        }
        if ("layout/mine_item_menu_detail_0".equals(tag)) {
            return R.layout.mine_item_menu_detail;
        }
        if ("layout/scenes_item_wifi_device_0".equals(tag)) {
            return net.kandroidlua.fectspower.exy.rql.R.layout.scenes_item_wifi_device;
        }
        if ("layout/scenes_item_wifi_device_detail_0".equals(tag)) {
            return net.kandroidlua.fectspower.exy.rql.R.layout.scenes_item_wifi_device_detail;
        }
        if ("layout/scenes_fragment_landing_header_network_check_0".equals(tag)) {
            return net.kandroidlua.fectspower.exy.rql.R.layout.scenes_fragment_landing_header_network_check;
        }
        if ("layout/scenes_item_task_0".equals(tag)) {
            return net.kandroidlua.fectspower.exy.rql.R.layout.scenes_item_task;
        }
        if ("layout/scenes_item_landing_warning_0".equals(tag)) {
            return net.kandroidlua.fectspower.exy.rql.R.layout.scenes_item_landing_warning;
        }
        if ("layout/scenes_item_security_check_0".equals(tag)) {
            return net.kandroidlua.fectspower.exy.rql.R.layout.scenes_item_security_check;
        }
        if ("layout/scenes_item_home_footer_0".equals(tag)) {
            return net.kandroidlua.fectspower.exy.rql.R.layout.scenes_item_home_footer;
        }
        if ("layout/scenes_item_file_menu_0".equals(tag)) {
            return net.kandroidlua.fectspower.exy.rql.R.layout.scenes_item_file_menu;
        }
        // 0 stands for an unknown tag, since no resource id is 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id; no binding variable names are mapped here.
        return null;
    }
}

/*
 * Maps the scenes module's layout ids to their data binding classes and three binding tags back to
 * layout ids. getDataBinder tests the id against each layout in turn and wraps the given view in
 * the matching binding, and getLayoutId does the same for tag strings. Every R here is the
 * imported net.kandroidlua.fectspower.exy.rql R class. Unknown ids give null and unknown tags give
 * 0.
 */
package app.scenes;

import android.view.View;

import app.core.main.databinding.CleanupItem;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.features.scenes.databinding.FragmentHost;
import app.main.scenes.databinding.NetworkCheckBinding;
import app.main.scenes.databinding.SignalBinding;
import app.module.scenes.databinding.TabHelper;
import app.scenes.main.databinding.WifiApBinding;
import app.scenes.adapter.LandingGuideViews;
import app.signal.databinding.CoolDownBindingImpl;
import app.signal.databinding.EldaTecBindingImpl;
import app.signal.databinding.FragmentTaskBinding;
import app.signal.databinding.SecurityCheckBindingImpl;
import app.ui.databinding.ToolbarBindingImpl;
import app.signal.databinding.GuideItemBinding;
import app.signal.databinding.LandingBinding;
import app.signal.databinding.LandingHeaderDefaultBinding;
import app.signal.databinding.LandingHeaderSpeedBindingImpl;
import com.app.scenes.databinding.CardLandingBinding;
import com.app.scenes.databinding.SpeedLandingBinding;
import platform.ui.scenes.databinding.ScenesBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The first match wins and the binding is made over the passed view without checking its
        // layout; binding names need not match layouts, for example scenes_fragment_junk maps to
        // CleanupItem.
        if (layoutId == R.layout.scenes_fragment_junk) {
            return new CleanupItem(component, view);
        }
        if (layoutId == R.layout.scenes_activity_scenes_container) {
            return new ScenesBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_scenes_anim) {
            return new SignalBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_task) {
            return new FragmentTaskBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing) {
            return new LandingBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_header_default) {
            return new LandingHeaderDefaultBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_header_clean) {
            // This FragmentHost is the imported app.features.scenes.databinding class, a data
            // binding, not the banner view binding of the same name.
            return new FragmentHost(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_header_speed) {
            return new LandingHeaderSpeedBindingImpl(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_content_speed) {
            return new SpeedLandingBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_content_card) {
            return new CardLandingBinding(component, view);
        }
        if (layoutId == R.layout.scenes_item_landing_guide_card) {
            return new LandingGuideViews(component, view);
        }
        if (layoutId == R.layout.scenes_item_landing_guide) {
            return new GuideItemBinding(component, view);
        }
        // open_include_header is also one of the three layouts that can be found by tag below.
        if (layoutId == R.layout.open_include_header) {
            return new ToolbarBindingImpl(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_cool_down) {
            return new CoolDownBindingImpl(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_signal_boost) {
            return new EldaTecBindingImpl(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_security_check) {
            return new SecurityCheckBindingImpl(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_network_check) {
            return new NetworkCheckBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_network_test) {
            return new TabHelper(component, view);
        }
        if (layoutId == R.layout.scenes_layout_ap_share) {
            return new WifiApBinding(component, view);
        }
        // Any unlisted id, including 0, gives null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Binds only views[0] and a null or empty array gives null, so for two views with a listed
        // id just the first is wrapped.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Only the two landing guide items and the header have tags; the other sixteen layouts
        // above return 0 from a tag lookup.
        if ("layout/scenes_item_landing_guide_card_0".equals(tag)) {
            return R.layout.scenes_item_landing_guide_card;
        }
        if ("layout/scenes_item_landing_guide_0".equals(tag)) {
            return R.layout.scenes_item_landing_guide;
        }
        if ("layout/open_include_header_0".equals(tag)) {
            return R.layout.open_include_header;
        }
        // 0 means unknown, since no resource id is 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable ids are named; every input gives null.
        return null;
    }
}

/*
 * Data binding for the network check screen: a toolbar bound from its include, a Lottie animation,
 * connection and device count labels, and the device list. Every view is looked up once in the
 * constructor. The layout has no variables, so each binding hook does nothing or returns false.
 */
package app.main.scenes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.databinding.ToolbarBinding;
import app.ui.databinding.ToolbarBindingImpl;

import net.kandroidlua.fectspower.exy.rql.R;

public class NetworkCheckBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarLayout;
    public final LottieAnimationView animationView;
    public final TextView connectionText;
    public final TextView deviceCountText;
    public final RecyclerView deviceList;

    public NetworkCheckBinding(Object bindingComponent, View root) {
        // Zero local fields are passed, as no observable is watched.
        super(bindingComponent, root, 0);
        // The include's root gets its own ToolbarBinding, so its views are reached through
        // toolbarLayout.
        this.toolbarLayout = ToolbarBindingImpl.bind(root.findViewById(R.id.toolbar_include));
        this.animationView = root.findViewById(R.id.network_check_lottie);
        this.connectionText = root.findViewById(R.id.network_check_connection_tv);
        this.deviceCountText = root.findViewById(R.id.network_check_count_tv);
        this.deviceList = root.findViewById(R.id.network_check_device_list);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

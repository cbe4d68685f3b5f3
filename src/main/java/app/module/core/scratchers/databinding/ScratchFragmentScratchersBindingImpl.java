/*
 * Binds the scratchers fragment with plain findViewById lookups, with no mapBindings array.
 */
package app.module.core.scratchers.databinding;

import android.view.View;

import com.game.app.scratchersui.databinding.ScratchersBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class ScratchFragmentScratchersBindingImpl extends ScratchersBinding {

    public ScratchFragmentScratchersBindingImpl(Object bindingComponent, View root) {
        // The nested content binding is created first, as an argument, and is rooted at the
        // content view rather than at the fragment root.
        super(bindingComponent, root, root.findViewById(R.id.container),
                new ScratchLayoutScratchersBindingImpl(bindingComponent, root.findViewById(R.id.content)),
                root.findViewById(R.id.root_layout));
    }
}

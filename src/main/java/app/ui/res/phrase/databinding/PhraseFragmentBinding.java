/*
 * Binds the phrase fragment layout by finding ten views by ID under the root and passing them to
 * PhraseBinding's constructor; their order must match that constructor's parameters.
 */
package app.ui.res.phrase.databinding;

import android.view.View;

import com.mc.cpyr.module_phrase.databinding.PhraseBinding;

import net.kandroidlua.fectspower.exy.rql.R;

public class PhraseFragmentBinding extends PhraseBinding {

    public PhraseFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.cl_root), root.findViewById(R.id.fl_ad),
                root.findViewById(R.id.fl_header), root.findViewById(R.id.iv_coin), root.findViewById(R.id.rl_anim_root),
                root.findViewById(R.id.rv_phrase), root.findViewById(R.id.rv_word), root.findViewById(R.id.tv_remain),
                root.findViewById(R.id.tv_reward), root.findViewById(R.id.tv_stamp));
    }
}

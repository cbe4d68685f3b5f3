/*
 * Supplies a guide sheet for the security check, with an icon, a cache description and an article
 * model. When the host calls showSceneFragment, it builds a security-check fragment around the
 * caller's callback and adds it into the given container through the activity's support fragment
 * manager.
 */
package app.guide.networkcheck.scene;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.core.module.callback.Callback2;
import app.core.sceneslib.R;
import app.data.model.Article;
import app.data.model.CacheSpec;
import app.config2.IntPair;
import app.ui.cache.registry.BaseModeSheet;
import scenes.securitycheck.model.SecurityCheckFragment;
import app.log2.FragmentHelper;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityCheckScene extends BaseModeSheet {

    @Override
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_security_check;
    }

    @Override
    public void showSceneFragment(FragmentActivity activity, 
                    ViewGroup container, 
                    Callback2<Boolean> callback) {
        // Every parameter is required, so a null fails here before any fragment is built.
        Intrinsics.checkNotNullParameter(activity, StringDecoder2.decode(new byte[] {}, 66));
        Intrinsics.checkNotNullParameter(container, StringDecoder.decode(new byte[] {}, 202));
        Intrinsics.checkNotNullParameter(callback, StringDecoder2.decode(new byte[] {}, 21));
        
        // The callback goes into the fragment, so the Boolean result reaches the caller from the
        // fragment and not from this method.
        SecurityCheckFragment fragment = SecurityCheckFragment.Companion.newInstance(callback);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // The helper below adds the fragment into the view whose id comes from container.
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, StringDecoder2.decode(new byte[] {}, 234));
        // Mask 8 leaves the fourth parameter at its default value
        FragmentHelper.addFragment$default(
            FragmentHelper.INSTANCE,
            supportFragmentManager,
            fragment, 
            container.getId(),
            null,
            8,
            null
        );
    }

    @Override
    public CacheSpec getCacheSpec() {
        // A new CacheSpec is built on every call, with null third and fifth arguments.
        return new CacheSpec(
            StringDecoder.decode(new byte[] {}, 203),
            StringDecoder.decode(new byte[] {}, 81),
            null,
            new IntPair(0, 31),
            null
        );
    }

    @Override
    public Article createModel() {
        // A new Article is built on every call, and its fifth argument is an empty string.
        return new Article(
            24,
            StringDecoder.decode(new byte[] {}, 13),
            StringDecoder2.decode(new byte[] {}, 141),
            StringDecoder.decode(new byte[] {}, 230),
            "",
            StringDecoder.decode(new byte[] {}, 26),
            StringDecoder.decode(new byte[] {}, 165),
            StringDecoder2.decode(new byte[] {}, 94),
            StringDecoder2.decode(new byte[] {}, 252)
        );
    }
}

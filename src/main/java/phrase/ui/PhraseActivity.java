/*
 * Hosts a single routed fragment. On creation it injects routing fields, tints the status bar and
 * asks ARouter for an object by path. It then adds that object over the whole window content. A
 * null navigation result stops creation with a NullPointerException, and the cast that follows
 * assumes the route resolves to a Fragment.
 */
package phrase.ui;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kit.core.app.base.media.BaseHostActivity;
import com.ui.common.R;
import com.ui.common.util.window.statusbar.StatusBars;
import app.strings.codec.ByteStringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * ARouter opens this activity by this path.
 */
@Route(path = "/phrase/main")
public final class PhraseActivity extends BaseHostActivity
{
    @Override
    public void onCreate()
    {
        ARouter.getInstance().inject(this);
        StatusBars.apply(this, ContextCompat.getColor(this, R.color.PhraseStatusBar));
        Object fragment = ARouter.getInstance()
                .build(ByteStringDecoder.decode(new byte[] {}, 233))
                .navigation();
        if (fragment == null)
        {
            throw new NullPointerException(ByteStringDecoder.decode(new byte[] {}, 1));
        }
        // If the route resolves to something other than a Fragment, this cast throws
        // ClassCastException.
        Fragment castFragment = (Fragment) fragment;
        FragmentTransaction castTransaction = getSupportFragmentManager().beginTransaction();
        
        Intrinsics.checkNotNullExpressionValue(castTransaction, ByteStringDecoder.decode(new byte[] {}, 6));
        // Shows the routed fragment as the whole content of the activity
        castTransaction.add(android.R.id.content, castFragment, castFragment.getClass().getSimpleName());
        // commitAllowingStateLoss lets the add go through even after state has been saved, instead
        // of throwing.
        castTransaction.commitAllowingStateLoss();
    }
}

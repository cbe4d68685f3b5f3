/*
 * Opens a routed dialog page for an item and, for each value that dialog emits, shows a second,
 * simple dialog on the same activity. launch builds an ARouter postcard with the item's subtitle,
 * description and optional tag, and shows what navigation returns only if it is a
 * BaseDialogFragment. Each emitted value reaches ShowDialogAction, which calls launchDialog and so
 * showSimpleDialog. The simple dialog reports its result to LogCallback.
 */
package app.launcher2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.Postcard;

import app.common.lib.ui.dialog.BaseDialogFragment;
import app.common.base.res.text.strings.Texts;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.ads.request.BaseItem;
import com.alibaba.android.arouter.launcher.ARouter;
import app.logging.Logger;
import app.step.ui.SimpleDialogFragment;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.Unit;

public final class PageLauncher {

    public static final PageLauncher INSTANCE = new PageLauncher();

    static {
        // the decoded value is not used
        StringDecoder.decode(new byte[]{}, 58);
    }

    /**
     * Static entry point used by ShowDialogAction; it only forwards to the given instance.
     */
    public static final void launchDialog(PageLauncher launcher, FragmentActivity activity) {
        launcher.showSimpleDialog(activity);
    }

    public final void showSimpleDialog(FragmentActivity activity) {
        // Shows nothing unless the activity is neither destroyed nor finishing and its lifecycle
        // is RESUMED, so the dialog is only added while the activity is in the foreground.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            Lifecycle lifecycle = activity.getLifecycle();
            if (lifecycle.getCurrentState() != Lifecycle.State.RESUMED) {
                return;
            }
            String key = Texts.dialogKey();
            // The same key goes into the dialog arguments and into the fragment tag below.
            BaseDialogFragment dialog = SimpleDialogFragment.factory.newInstance(new SimpleDialogFragment.DialogArgs(key, true, false, false), LogCallback.INSTANCE);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Calling subscribe() with no handlers sends any error from showing to RxJava's global
            // error handler.
            dialog.showDialog(fragmentManager, StringDecoder.decode(new byte[]{}, 132) + key).subscribe();
        }
    }

    public final void launch(final FragmentActivity activity, BaseItem item) {
        ARouter router = ARouter.getInstance();
        Postcard postcard = router.build(StringDecoder.decode(new byte[]{}, 161))
                .withString(StringDecoder2.decode(new byte[]{}, 51), item.getSubtitle())
                .withString(StringDecoder2.decode(new byte[]{}, 238), item.getDescription().toString());
        // The tag extra is added only when the tag is non-empty; a null tag or description would
        // throw here.
        if (item.getTag().length() > 0) {
            postcard.withString(StringDecoder.decode(new byte[]{}, 232), item.getTag());
        }
        Object navigation = postcard.navigation();
        // Any other navigation result, including null, is logged and dropped.
        BaseDialogFragment dialog = navigation instanceof BaseDialogFragment ? (BaseDialogFragment) navigation : null;
        if (dialog == null) {
            Logger.INSTANCE.info(StringDecoder2.decode(new byte[]{}, 252), Texts.fragmentMissingMessage());
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Errors go to RxJavaPlugins, wrapped as an unhandled-error exception; completion does
        // nothing; each emitted value opens the simple dialog through ShowDialogAction.
        SubscribersKt.subscribeBy(dialog.showDialog(fragmentManager, dialog.getTag()), e -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(e)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new ShowDialogAction(activity));
    }
}

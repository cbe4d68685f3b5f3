package app.step.ui;

import androidx.fragment.app.FragmentManager;

import runtime.checks.Preconditions;

import app.core.module.callback.Callback2;
import ads.banner.BannerAdManager;
import app.ui.container.model.TypedValue2;
import app.cache.table.entry.Descriptor;
import app.cache.table.entry.CacheAction;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class DialogHelper {
    public static final DialogHelper INSTANCE = new DialogHelper();

    /** Calls registerListener, passing null as the listener when bit 2 of mask is set. */
    public static void registerListener$default(DialogHelper helper, String id, Callback2 listener, int mask,
            Object marker) {
        helper.registerListener(id, (mask & 2) != 0 ? null : listener);
    }

    /** Calls showPrompt, using true for each flag whose bit (4 or 8) is set in mask. */
    public static void showPrompt$default(DialogHelper helper, String message, FragmentManager manager,
            boolean cancelable, boolean wrapHeight, Callback2 callback, int mask, Object marker) {
        helper.showPrompt(message, manager, (mask & 4) != 0 ? true : cancelable, (mask & 8) != 0 ? true : wrapHeight,
                callback);
    }

    /** Passes the listener for the id to the manager, or loads the id without one when it is null. */
    public final void registerListener(String id, Callback2<TypedValue2<Descriptor>> listener) {
        Preconditions.requireNonNullValue(id, StringDecoder2.decode(new byte[]{}, 244));
        if (listener != null) {
            BannerAdManager.COMPANION.get().load(id, listener);
        } else {
            BannerAdManager.COMPANION.get().loadWithFallback(id);
        }
    }

    /** Shows the message through showAlert; the cancelable flag is used for both flags of the arguments. */
    public final void showNotice(String message, FragmentManager manager, boolean cancelable,
            Callback2<CacheAction> callback) {
        Preconditions.requireNonNullValue(message, StringDecoder.decode(new byte[]{}, 126));
        Preconditions.requireNonNullValue(manager, StringDecoder2.decode(new byte[]{}, 249));
        Preconditions.requireNonNullValue(callback, StringDecoder.decode(new byte[]{}, 245));
        DialogArgs args = new DialogArgs(message, cancelable, false, cancelable);
        showAlert(args, manager, callback);
    }

    /** Shows the message through showTitled; the cancelable flag is used for both flags of the arguments. */
    public final void showDialog(String message, FragmentManager manager, boolean cancelable,
            Callback2<TypedValue2<Descriptor>> callback) {
        Preconditions.requireNonNullValue(message, StringDecoder2.decode(new byte[]{}, 110));
        Preconditions.requireNonNullValue(manager, StringDecoder2.decode(new byte[]{}, 175));
        Preconditions.requireNonNullValue(callback, StringDecoder.decode(new byte[]{}, 50));
        DialogArgs args = new DialogArgs(message, cancelable, false, cancelable);
        showTitled(args, manager, callback);
    }

    /** Shows the message through showTitled with separate cancelable and wrapHeight flags. */
    public final void showPrompt(String message, FragmentManager manager, boolean cancelable,
            boolean wrapHeight, Callback2<TypedValue2<Descriptor>> callback) {
        Preconditions.requireNonNullValue(message, StringDecoder2.decode(new byte[]{}, 192));
        Preconditions.requireNonNullValue(manager, StringDecoder.decode(new byte[]{}, 147));
        Preconditions.requireNonNullValue(callback, StringDecoder.decode(new byte[]{}, 128));
        DialogArgs args = new DialogArgs(message, cancelable, false, wrapHeight);
        showTitled(args, manager, callback);
    }

    /** Shows a dialog whose result is passed to the callback through a ResultDelegate; the tag ends with the title. */
    public final void showAlert(SimpleDialogFragment.DialogArgs args, FragmentManager manager,
            Callback2<CacheAction> callback) {
        Preconditions.requireNonNullValue(args, StringDecoder.decode(new byte[]{}, 37));
        Preconditions.requireNonNullValue(manager, StringDecoder.decode(new byte[]{}, 33));
        Preconditions.requireNonNullValue(callback, StringDecoder.decode(new byte[]{}, 103));
        SimpleDialogFragment dialog = SimpleDialogFragment.factory.newInstance(args,
                new SimpleDialogFragment.ResultDelegate(callback));
        StringBuilder builder = new StringBuilder().append(StringDecoder2.decode(new byte[]{}, 223));
        String title = args.getTitle();
        builder.append(title);
        dialog.show(manager, builder.toString());
    }

    /** Shows a dialog that passes its result straight to the callback; the tag ends with the title. */
    public final void showTitled(SimpleDialogFragment.DialogArgs args, FragmentManager manager,
            Callback2<TypedValue2<Descriptor>> callback) {
        Preconditions.requireNonNullValue(args, StringDecoder2.decode(new byte[]{}, 19));
        Preconditions.requireNonNullValue(manager, StringDecoder.decode(new byte[]{}, 189));
        Preconditions.requireNonNullValue(callback, StringDecoder2.decode(new byte[]{}, 85));
        SimpleDialogFragment dialog = SimpleDialogFragment.factory.newInstance(args, callback);
        StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, 120));
        String title = args.getTitle();
        builder.append(title);
        dialog.show(manager, builder.toString());
    }

    private static final class DialogArgs extends SimpleDialogFragment.DialogArgs {
        DialogArgs(String message, boolean cancelable, boolean flag, boolean wrapHeight) {
            super(message, cancelable, flag, wrapHeight);
        }
    }
}

/*
 * A Kotlin one-argument function that the routed dialog's subscription calls for each emitted
 * value; it ignores the value and shows the simple dialog on the activity it was built with.
 */
package app.launcher2;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda implements Function1 {

    public final FragmentActivity activity;

    public ShowDialogAction(FragmentActivity context) {
        super(1);
        this.activity = context;
    }

    @Override
    public Object invoke(Object obj) {
        show(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void show(int value) {
        PageLauncher.launchDialog(PageLauncher.INSTANCE, activity);
    }
}

/*
 * Runs fragment transactions on a given FragmentManager, either attaching a fragment to a
 * container or removing it. replaceFragment and both $default helpers all end in commitFragment.
 * commitFragment chooses between show, replace and add, depending on whether the fragment is
 * already added and whether a tag was given. commitFragment, replaceFragment and showFragment log
 * through TaggedLogger before building the transaction. removeFragment commits with
 * commitAllowingStateLoss, while the others use commit.
 */
package app.storage;

import app.ui.logging.TaggedLogger;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    static {
        StringDecoder2.decode(new byte[]{}, 75);
    }

    public static void replaceFragment$default(FragmentHelper helper, FragmentManager fragmentManager, Fragment fragment, int i, String str, int mask, Object marker) {
        // These are Kotlin default-argument helpers: bit 8 of the mask marks the tag as omitted,
        // so "" is used, which leads commitFragment to replace rather than add with a tag. The
        // marker argument is not read.
        helper.replaceFragment(fragmentManager, fragment, i, (mask & 8) != 0 ? "" : str);
    }

    public static void commitFragment$default(FragmentHelper helper, FragmentManager fragmentManager, Fragment fragment, int i, String str, int mask, Object marker) {
        // Follows the same tag rule, and passes 0 for both animation resources so that no custom
        // animations are set.
        helper.commitFragment(fragmentManager, fragment, i, (mask & 8) != 0 ? "" : str, 0, 0);
    }

    public final void commitFragment(FragmentManager fragmentManager, Fragment fragment, int i, String str, int i2, int i3) {
        Intrinsics.checkNotNullParameter(fragmentManager, StringDecoder2.decode(new byte[]{}, 208));
        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 166));
        Intrinsics.checkNotNullParameter(str, StringDecoder2.decode(new byte[]{}, 136));
        TaggedLogger.log$default(BuildChannel.instance, StringDecoder2.decode(new byte[]{}, 146), StringDecoder2.decode(new byte[]{}, 165) + fragment + StringDecoder2.decode(new byte[]{}, 159) + i, null, 4, null);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, StringDecoder2.decode(new byte[]{}, 249));
        // An already-added fragment is only shown; the container id and the tag are ignored.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else if (str.length() == 0) {
            // An empty tag replaces whatever is in container i. A non-empty tag adds the fragment
            // with that tag and leaves the existing fragments in the container.
            transaction.replace(i, fragment);
        } else {
            transaction.add(i, fragment, str);
        }
        // Both the enter and exit resources must be non-zero; for example, (anim, 0) sets no
        // animations.
        if (!(i3 == 0 || i2 == 0)) {
            transaction.setCustomAnimations(i2, i3);
        }
        // commit schedules the transaction rather than running it at once, and it throws if the
        // manager has already saved its state.
        transaction.commit();
    }

    public final void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int i, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, StringDecoder2.decode(new byte[]{}, 208));
        Intrinsics.checkNotNullParameter(fragment, StringDecoder2.decode(new byte[]{}, 126));
        Intrinsics.checkNotNullParameter(str, StringDecoder2.decode(new byte[]{}, 176));
        TaggedLogger.log$default(BuildChannel.instance, StringDecoder2.decode(new byte[]{}, 137), StringDecoder.decode(new byte[]{}, 127) + fragment + StringDecoder.decode(new byte[]{}, 219) + i, null, 4, null);
        // The transaction is committed without custom animations.
        commitFragment(fragmentManager, fragment, i, str, 0, 0);
    }

    // Also called while the host's view goes away, when its fragment manager has saved its state.
    public final void removeFragment(FragmentManager fragmentManager, Fragment fragment) {
        if (fragment.isAdded()) {
            // commitAllowingStateLoss does not throw after state is saved, but the removal can be
            // lost if that saved state is later restored. A fragment that is not added is left
            // alone.
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    public final void showFragment(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, StringDecoder2.decode(new byte[]{}, 96));
        Intrinsics.checkNotNullParameter(fragment, StringDecoder2.decode(new byte[]{}, 160));
        TaggedLogger.log$default(BuildChannel.instance, StringDecoder.decode(new byte[]{}, 201), Intrinsics.stringPlus(StringDecoder2.decode(new byte[]{}, 84), fragment), null, 4, null);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, StringDecoder2.decode(new byte[]{}, 246));
        // A transaction is committed only for an added fragment, and it removes that fragment;
        // otherwise the begun transaction is dropped without being committed.
        if (fragment.isAdded()) {
            transaction.remove(fragment);
            transaction.commit();
        }
    }
}

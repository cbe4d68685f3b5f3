/*
 * Adds, shows and removes fragments on a FragmentManager, logging each call. addFragment and its
 * default-argument entry both end in commitFragment. That method shows a fragment that is already
 * added, or else adds it, tagged only when the tag is non-empty, then commits with optional custom
 * animations. removeFragment commits a removal only when the fragment is attached.
 */
package app.log2;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import android.util.Log;

import androidx.fragment.app.Fragment;

import app.strings.codec.ByteStringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    static {
        // 类加载时解密一个常量，结果未被使用
        ByteStringDecoder.StringDecoder2.decode(new byte[0], 223);
    }

    // 默认参数入口：mask 含 8 时 tag 取空字符串
    public static void addFragment$default(FragmentHelper fragmentHelper, FragmentManager activity, Fragment fragment, int containerId, String tag, int mask, Object marker) {
        // Only bit 8 of mask is tested, e.g. mask 12 still clears the tag since 12 & 8 is 8;
        // marker is not read.
        fragmentHelper.addFragment(activity, fragment, containerId, (mask & 8) != 0 ? "" : tag);
    }

    public final void commitFragment(FragmentManager activity, Fragment fragment, int containerId, String tag, int enterAnim, int exitAnim) {
        Intrinsics.checkNotNullParameter(activity, ByteStringDecoder.StringDecoder.decode(new byte[0], 12));
        Intrinsics.checkNotNullParameter(fragment, ByteStringDecoder.StringDecoder.decode(new byte[0], 138));
        Intrinsics.checkNotNullParameter(tag, ByteStringDecoder.StringDecoder.decode(new byte[0], 113));
        Log.i(ByteStringDecoder.StringDecoder2.decode(new byte[0], 46), ByteStringDecoder.StringDecoder.decode(new byte[0], 170) + fragment + ByteStringDecoder.StringDecoder2.decode(new byte[0], 241) + containerId);
        FragmentTransaction transaction = activity.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, ByteStringDecoder.StringDecoder2.decode(new byte[0], 177));
        // An already added fragment is only shown, so containerId and tag are ignored for it
        // rather than adding it twice.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else if (tag.length() == 0) {
            // With an empty tag the fragment is added untagged and cannot later be found with
            // findFragmentByTag.
            transaction.add(containerId, fragment);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        // 两个动画资源都给出时才设置
        if (enterAnim != 0 && exitAnim != 0) {
            transaction.setCustomAnimations(enterAnim, exitAnim);
        }
        // commit schedules the transaction rather than running it at once, and throws if the host
        // state has already been saved.
        transaction.commit();
    }

    public final void addFragment(FragmentManager commitFragment, Fragment fragment, int containerId, String tag) {
        Intrinsics.checkNotNullParameter(commitFragment, ByteStringDecoder.StringDecoder2.decode(new byte[0], 203));
        Intrinsics.checkNotNullParameter(fragment, ByteStringDecoder.StringDecoder.decode(new byte[0], 42));
        Intrinsics.checkNotNullParameter(tag, ByteStringDecoder.StringDecoder.decode(new byte[0], 59));
        Log.i(ByteStringDecoder.StringDecoder2.decode(new byte[0], 216), ByteStringDecoder.StringDecoder2.decode(new byte[0], 27) + fragment + ByteStringDecoder.StringDecoder2.decode(new byte[0], 254) + containerId);
        // Passing 0 for both animations means commitFragment skips setCustomAnimations.
        commitFragment(commitFragment, fragment, containerId, tag, 0, 0);
    }

    public final void removeFragment(FragmentManager commitFragment, Fragment fragment) {
        Intrinsics.checkNotNullParameter(commitFragment, ByteStringDecoder.StringDecoder.decode(new byte[0], 67));
        Intrinsics.checkNotNullParameter(fragment, ByteStringDecoder.StringDecoder.decode(new byte[0], 107));
        Log.i(ByteStringDecoder.StringDecoder2.decode(new byte[0], 99), ByteStringDecoder.StringDecoder.decode(new byte[0], 31) + fragment);
        FragmentTransaction transaction = commitFragment.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, ByteStringDecoder.StringDecoder2.decode(new byte[0], 21));
        // For a fragment that is not added, the begun transaction is left without being committed,
        // so nothing changes.
        if (fragment.isAdded()) {
            transaction.remove(fragment);
            transaction.commit();
        }
    }
}

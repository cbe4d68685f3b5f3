package app.log2;

import O0OO00.o0oOOOoo.oO0OOooO.oOO0oo0;
import O0OO00.o0oOOOoo.oO0OOooO.oOOO000O_2;

import android.util.Log;

import androidx.fragment.app.Fragment;

import app.text.crypt.decoder.ByteStringDecoder;
import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    static {
        // 类加载时解密一个常量，结果未被使用
        ByteStringDecoder.StringDecoder2.decode(new byte[0], 223);
    }

    // 默认参数入口：mask 含 8 时 tag 取空字符串
    public static void addFragment$default(FragmentHelper fragmentHelper, oOOO000O_2 activity, Fragment fragment, int containerId, String tag, int mask, Object marker) {
        fragmentHelper.addFragment(activity, fragment, containerId, (mask & 8) != 0 ? "" : tag);
    }

    public final void commitFragment(oOOO000O_2 activity, Fragment fragment, int containerId, String tag, int enterAnim, int exitAnim) {
        o00O0oo0_2.O0OO00(activity, ByteStringDecoder.StringDecoder.decode(new byte[0], 12));
        o00O0oo0_2.O0OO00(fragment, ByteStringDecoder.StringDecoder.decode(new byte[0], 138));
        o00O0oo0_2.O0OO00(tag, ByteStringDecoder.StringDecoder.decode(new byte[0], 113));
        Log.i(ByteStringDecoder.StringDecoder2.decode(new byte[0], 46), ByteStringDecoder.StringDecoder.decode(new byte[0], 170) + fragment + ByteStringDecoder.StringDecoder2.decode(new byte[0], 241) + containerId);
        oOO0oo0 transaction = activity.oOO0o0OO();
        o00O0oo0_2.oO0oOOo0(transaction, ByteStringDecoder.StringDecoder2.decode(new byte[0], 177));
        if (fragment.isAdded()) {
            transaction.o0O0OOo(fragment);
        } else if (tag.length() == 0) {
            transaction.o0O0Oo0O(containerId, fragment);
        } else {
            transaction.OO0Oo(containerId, fragment, tag);
        }
        // 两个动画资源都给出时才设置
        if (enterAnim != 0 && exitAnim != 0) {
            transaction.o0O0OO0o(enterAnim, exitAnim);
        }
        transaction.oo();
    }

    public final void addFragment(oOOO000O_2 commitFragment, Fragment fragment, int containerId, String tag) {
        o00O0oo0_2.O0OO00(commitFragment, ByteStringDecoder.StringDecoder2.decode(new byte[0], 203));
        o00O0oo0_2.O0OO00(fragment, ByteStringDecoder.StringDecoder.decode(new byte[0], 42));
        o00O0oo0_2.O0OO00(tag, ByteStringDecoder.StringDecoder.decode(new byte[0], 59));
        Log.i(ByteStringDecoder.StringDecoder2.decode(new byte[0], 216), ByteStringDecoder.StringDecoder2.decode(new byte[0], 27) + fragment + ByteStringDecoder.StringDecoder2.decode(new byte[0], 254) + containerId);
        commitFragment(commitFragment, fragment, containerId, tag, 0, 0);
    }

    public final void removeFragment(oOOO000O_2 commitFragment, Fragment fragment) {
        o00O0oo0_2.O0OO00(commitFragment, ByteStringDecoder.StringDecoder.decode(new byte[0], 67));
        o00O0oo0_2.O0OO00(fragment, ByteStringDecoder.StringDecoder.decode(new byte[0], 107));
        Log.i(ByteStringDecoder.StringDecoder2.decode(new byte[0], 99), ByteStringDecoder.StringDecoder.decode(new byte[0], 31) + fragment);
        oOO0oo0 transaction = commitFragment.oOO0o0OO();
        o00O0oo0_2.oO0oOOo0(transaction, ByteStringDecoder.StringDecoder2.decode(new byte[0], 21));
        if (fragment.isAdded()) {
            transaction.oO0o000O(fragment);
            transaction.oo();
        }
    }
}

package app.storage;

import app.ui.logging.Logger;

import O0OO00.o0oOOOoo.oO0OOooO.oOO0oo0;
import O0OO00.o0oOOOoo.oO0OOooO.oOOO000O_2;

import androidx.fragment.app.Fragment;

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    static {
        StringDecoder2.decode(new byte[]{}, 75);
    }

    public static void replaceFragment$default(FragmentHelper helper, oOOO000O_2 fragmentManager, Fragment fragment, int i, String str, int mask, Object marker) {
        helper.replaceFragment(fragmentManager, fragment, i, (mask & 8) != 0 ? "" : str);
    }

    public final void commitFragment(oOOO000O_2 fragmentManager, Fragment fragment, int i, String str, int i2, int i3) {
        o00O0oo0_2.O0OO00(fragmentManager, StringDecoder2.decode(new byte[]{}, 208));
        o00O0oo0_2.O0OO00(fragment, StringDecoder.decode(new byte[]{}, 166));
        o00O0oo0_2.O0OO00(str, StringDecoder2.decode(new byte[]{}, 136));
        Logger.TaggedLogger.log$default(BuildChannel.instance, StringDecoder2.decode(new byte[]{}, 146), StringDecoder2.decode(new byte[]{}, 165) + fragment + StringDecoder2.decode(new byte[]{}, 159) + i, null, 4, null);
        oOO0oo0 transaction = fragmentManager.oOO0o0OO();
        o00O0oo0_2.oO0oOOo0(transaction, StringDecoder2.decode(new byte[]{}, 249));
        if (fragment.isAdded()) {
            transaction.o0O0OOo(fragment);
        } else if (str.length() == 0) {
            transaction.o0O0Oo0O(i, fragment);
        } else {
            transaction.OO0Oo(i, fragment, str);
        }
        if (!(i3 == 0 || i2 == 0)) {
            transaction.o0O0OO0o(i2, i3);
        }
        transaction.oo();
    }

    public final void replaceFragment(oOOO000O_2 fragmentManager, Fragment fragment, int i, String str) {
        o00O0oo0_2.O0OO00(fragmentManager, StringDecoder2.decode(new byte[]{}, 208));
        o00O0oo0_2.O0OO00(fragment, StringDecoder2.decode(new byte[]{}, 126));
        o00O0oo0_2.O0OO00(str, StringDecoder2.decode(new byte[]{}, 176));
        Logger.TaggedLogger.log$default(BuildChannel.instance, StringDecoder2.decode(new byte[]{}, 137), StringDecoder.decode(new byte[]{}, 127) + fragment + StringDecoder.decode(new byte[]{}, 219) + i, null, 4, null);
        commitFragment(fragmentManager, fragment, i, str, 0, 0);
    }

    public final void showFragment(oOOO000O_2 fragmentManager, Fragment fragment) {
        o00O0oo0_2.O0OO00(fragmentManager, StringDecoder2.decode(new byte[]{}, 96));
        o00O0oo0_2.O0OO00(fragment, StringDecoder2.decode(new byte[]{}, 160));
        Logger.TaggedLogger.log$default(BuildChannel.instance, StringDecoder.decode(new byte[]{}, 201), o00O0oo0_2.oOO0o0OO(StringDecoder2.decode(new byte[]{}, 84), fragment), null, 4, null);
        oOO0oo0 transaction = fragmentManager.oOO0o0OO();
        o00O0oo0_2.oO0oOOo0(transaction, StringDecoder2.decode(new byte[]{}, 246));
        if (fragment.isAdded()) {
            transaction.oO0o000O(fragment);
            transaction.oo();
        }
    }
}

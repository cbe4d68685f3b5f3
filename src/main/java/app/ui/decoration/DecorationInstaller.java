package app.ui.decoration;

import O0OO00.ooOOo0OO.oO0OOooO.o0o00o00_2;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringCipher;
import app.strings.StringDecoder;
import app.widget.view.list.divider.shape.style.DividerDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * RecyclerView 装饰安装器。
 *
 * <p>为 RecyclerView 安装分隔装饰。</p>
 */
public final class DecorationInstaller {

    public static final void install(RecyclerView view, Function0<DividerDrawable> provider) {
        Intrinsics.O0OO00(view, StringCipher.decrypt(new byte[]{}, 104));
        Intrinsics.O0OO00(provider, StringDecoder.decode(new byte[]{}, 125));

        o0o00o00_2 decoration = new o0o00o00_2(view.getContext(), 1);
        decoration.O0OO00(provider.invoke());
        Unit unit = Unit.INSTANCE;
        view.addItemDecoration(decoration);
    }
}

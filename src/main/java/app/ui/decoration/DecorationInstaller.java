/*
 * Attaches a vertical-list divider to a RecyclerView, taking the divider drawable from a provider
 * the caller supplies.
 */
package app.ui.decoration;

import androidx.recyclerview.widget.DividerItemDecoration;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringCipher;
import app.strings.StringDecoder;
import app.ads.request.DividerDrawable;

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
        Intrinsics.checkNotNullParameter(view, StringCipher.decrypt(new byte[]{}, 104));
        Intrinsics.checkNotNullParameter(provider, StringDecoder.decode(new byte[]{}, 125));

        // Orientation 1 is DividerItemDecoration.VERTICAL, so a divider is drawn below each item
        // of a vertically laid-out list.
        DividerItemDecoration decoration = new DividerItemDecoration(view.getContext(), 1);
        // The provider is invoked once per install; setDrawable rejects a null drawable with
        // IllegalArgumentException.
        decoration.setDrawable(provider.invoke());
        Unit unit = Unit.INSTANCE;
        // Adds rather than replaces, so installing twice on the same view draws two dividers per
        // gap.
        view.addItemDecoration(decoration);
    }
}

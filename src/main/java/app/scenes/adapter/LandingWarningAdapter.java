/*
 * Shows a list of plain strings as warning rows, each inflated from the landing-warning layout and
 * bound by writing the string into one text view. No click handling is attached to these rows.
 */
package app.scenes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.binding.BaseBindingAdapter;
import app.scenes.SceneLayouts;
import app.signal.databinding.WarningItemBinding;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 着陆警告文案的适配器
 */
public final class LandingWarningAdapter extends BaseBindingAdapter<String> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater,
                StringDecoder2.decode(new byte[]{}, 229));
        Intrinsics.checkNotNullParameter(parent,
                StringDecoder.decode(new byte[]{}, 189));

        // The row is inflated without attaching it, leaving RecyclerView to add it to the parent.
        View view = inflater.inflate(SceneLayouts.scenes_item_landing_warning, parent, false);
        Intrinsics.checkNotNullExpressionValue(view,
                StringDecoder2.decode(new byte[]{}, 28));
        return new WarningViewHolder(view);
    }

    /**
     * Only the binding set up by the base holder is needed here, and the constructor adds no
     * listeners.
     */
    public final class WarningViewHolder extends BindingViewHolder<String, WarningItemBinding> {
        public WarningViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView,
                    StringDecoder2.decode(new byte[]{}, 212));
        }

        @Override
        public void bind(String item) {
            // A null string fails this check before any view is touched.
            Intrinsics.checkNotNullParameter(item,
                    StringDecoder2.decode(new byte[]{}, 119));
            TextView textView = ((WarningItemBinding) getBinding()).warningText;
            Intrinsics.checkNotNullExpressionValue(textView,
                    StringDecoder.decode(new byte[]{}, 107));
            // Each bind replaces the whole text, so a recycled row never keeps an earlier warning.
            textView.setText(item);
        }
    }
}

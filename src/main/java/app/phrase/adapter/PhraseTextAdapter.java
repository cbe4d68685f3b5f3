/*
 * Shows a list of PhraseState entries as rows with an icon and an optional text line. Binding
 * writes each row's position into its state's count. The row's look depends on the phrase and the
 * valid flag: an empty phrase hides both views, a valid one shows the selected icon plus any hint,
 * and an invalid one shows the normal icon with the phrase itself.
 */
package app.phrase.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.base.ids.PhraseDrawableIds;
import app.ui.base.ids.PhraseLayoutIds;
import app.feature.module.phrase.PhraseViewIds;
import app.cache.model.PhraseState;


public final class PhraseTextAdapter extends RecyclerView.Adapter<PhraseTextAdapter.PhraseTextViewHolder> {

    public List<PhraseState> items;

    public PhraseTextAdapter(List<PhraseState> items) {
        this.items = items;
    }

    //<editor-fold desc="Override">
    @Override
    public PhraseTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View result = LayoutInflater.from(parent.getContext()).inflate(PhraseLayoutIds.phrase_item_phrase, parent, false);
        return new PhraseTextAdapter.PhraseTextViewHolder(result);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder only runs against an existing list.
        return null != this.items ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(PhraseTextViewHolder holder, int position) {
        // A null entry in the list keeps the icon visible and falls through to hide the text
        // below.
        PhraseState phraseState = null != this.items ? this.items.get(position) : null;
        if (null == phraseState) {
            holder.getIcon().setVisibility(View.VISIBLE);
        } else {
            // Mutates the model: each bound state's count becomes its row position, e.g. the first
            // row gets 0.
            phraseState.setCount(position);
            if (TextUtils.isEmpty(phraseState.getPhrase())) {
                // No phrase means nothing to mark, so the icon is hidden and the final line hides
                // the text too.
                holder.getIcon().setVisibility(View.GONE);
            } else {
                holder.getIcon().setVisibility(View.VISIBLE);
                if (phraseState.getValid()) {
                    holder.getIcon().setImageResource(PhraseDrawableIds.phrase_icon_text_sel);
                    // A valid phrase shows its hint, not the phrase; with no hint the text line is
                    // hidden.
                    if (!TextUtils.isEmpty(phraseState.getHint())) {
                        holder.getText().setVisibility(View.VISIBLE);
                        holder.getText().setText(phraseState.getHint());
                    } else {
                        holder.getText().setVisibility(View.GONE);
                    }
                } else {
                    // An invalid phrase displays the phrase text itself next to the normal icon.
                    holder.getText().setVisibility(View.VISIBLE);
                    holder.getText().setText(phraseState.getPhrase());
                    holder.getIcon().setImageResource(PhraseDrawableIds.phrase_icon_text_nor);
                }
                // Leaves early so the shared hide-text step below, meant for the empty or null
                // cases, does not undo the text set above.
                return;
            }
        }
        // Reached only for a null entry or an empty phrase.
        holder.getText().setVisibility(View.GONE);
    }
    //</editor-fold>

    //<editor-fold desc="Get/Set">
    public final void setItems(List<PhraseState> items) {
        this.items = items;
        // Rebinds all visible rows, which also rewrites every count.
        notifyDataSetChanged();
    }
    //</editor-fold>

    //<editor-fold desc="Inner Class">
    public static final class PhraseTextViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatImageView icon;
        public final AppCompatTextView text;

        public PhraseTextViewHolder(View itemView) {
            super(itemView);
            this.icon = (AppCompatImageView) itemView.findViewById(PhraseViewIds.item_phrase_iv);
            this.text = (AppCompatTextView) itemView.findViewById(PhraseViewIds.item_phrase_tv);
        }

        public final AppCompatImageView getIcon() {
            return this.icon;
        }

        public final AppCompatTextView getText() {
            return this.text;
        }
    }
    //</editor-fold>
}

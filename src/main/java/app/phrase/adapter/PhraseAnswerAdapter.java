/*
 * Shows a list of Tag answers as rows with an icon and a label, and reports taps back to one
 * listener. Binding writes each row's position into its Tag's weight and picks a selected or
 * normal icon from the Tag's enabled flag. Each holder reads the adapter's current listener and
 * list at tap time, so setListener and setItems take effect for rows already on screen.
 */
package app.phrase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.nav.routing.ViewClickHelper;
import app.ui.base.ids.PhraseDrawableIds;
import app.ui.base.ids.PhraseLayoutIds;
import app.feature.module.phrase.PhraseViewIds;
import app.cache.model.Tag;


public final class PhraseAnswerAdapter extends RecyclerView.Adapter<PhraseAnswerAdapter.AnswerViewHolder> {

    public interface OnAnswerClickListener {

        void onAnswerClick(View view, int position, Tag tag);
    }

    /**
     * Optional; while null, taps on rows are ignored.
     */
    public OnAnswerClickListener listener;
    public List<Tag> items;

    public PhraseAnswerAdapter(List<Tag> items) {
        this.items = items;
    }

    public final List<Tag> getItems() {
        return this.items;
    }

    //<editor-fold desc="Override">
    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of failing.
        return null != this.items ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        // With a non-null list, position must be within its size, because get throws otherwise.
        Tag tag = null != this.items ? this.items.get(position) : null;
        // Changes the model itself: after binding, a Tag's weight equals its current adapter
        // position, e.g. the third row's Tag gets weight 2.
        if (null != tag) tag.setWeight(position);
        holder.getText().setText(null != tag ? tag.getLabel() : null);
        (null != tag && tag.isEnabled() ? holder.getIcon() : holder.getIcon()).setImageResource(null != tag && tag.isEnabled() ? PhraseDrawableIds.phrase_icon_answer_sel : PhraseDrawableIds.phrase_icon_answer_nor);
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View result = LayoutInflater.from(parent.getContext()).inflate(PhraseLayoutIds.phrase_item_phrase_answer, parent, false);
        return new AnswerViewHolder(result);
    }
    //</editor-fold>

    //<editor-fold desc="Get/Set">
    public final void setItems(List<Tag> items) {
        this.items = items;
        // Rebinds every visible row, so weights and icons are recomputed from the new list.
        notifyDataSetChanged();
    }

    public final void setListener(OnAnswerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the icon of the row at this layout position, or null when no holder is laid out
     * there or the holder belongs to another adapter.
     */
    public final View getViewAtPosition(RecyclerView recyclerView, int position) {
        View result = null;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (holder instanceof PhraseAnswerAdapter.AnswerViewHolder) {
            result = ((PhraseAnswerAdapter.AnswerViewHolder) holder).getIcon();
        }
        return result;
    }
    //</editor-fold>


    //<editor-fold desc="Inner Class">
    public final class AnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AppCompatImageView icon;
        public AppCompatTextView text;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            this.icon = (AppCompatImageView) itemView.findViewById(PhraseViewIds.item_phrase_answer_iv);
            this.text = (AppCompatTextView) itemView.findViewById(PhraseViewIds.item_phrase_answer_tv);
            // The whole row, not just the icon, is the tap target, and the holder itself handles
            // the tap.
            ViewClickHelper.setThrottledClickListener(itemView, this);
        }

        public final AppCompatImageView getIcon() {
            return this.icon;
        }

        public final AppCompatTextView getText() {
            return this.text;
        }

        @Override
        public void onClick(View v) {
            OnAnswerClickListener listener = PhraseAnswerAdapter.this.listener;
            if (null != listener) {
                // Layout position is read at tap time, so it matches what the user sees even if
                // rows moved since binding.
                int position = getLayoutPosition();
                List<Tag> items = getItems();
                // The Tag is looked up again in the adapter's current list rather than kept from
                // binding; with no list the listener gets a null Tag.
                listener.onAnswerClick(v, position, null != items ? items.get(position) : null);
            }
        }
    }
    //</editor-fold>
}

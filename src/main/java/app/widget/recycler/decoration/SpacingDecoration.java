/*
 * Item decoration that gives every item the same inset on all four sides, taken from the current
 * EqualSpacing.
 */
package app.widget.recycler.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.lib.common.base.util.spacing.EqualSpacing;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    /**
     * Starts at 0, so items get no offsets until setSpacing supplies a value.
     */
    public EqualSpacing spacing = new EqualSpacing(0);

    public SpacingDecoration(Context context) {
        this.context = context;
    }

    public final void setSpacing(EqualSpacing spacing) {
        this.spacing = spacing;
    }

    // Half the spacing on each side of every item: the same gap between any two items.
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division drops odd remainders: a spacing of 9 gives 4 per side, so neighbours
        // end up 8 apart.
        int half = spacing.getSpacing() / 2;
        outRect.set(half, half, half, half);
    }
}

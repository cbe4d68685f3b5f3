/*
 * Draws a horizontal bar between list rows. getItemOffsets leaves height pixels free under each
 * row except the last, and onDraw paints a rectangle in that gap with the shared paint. Both use
 * the same last-row test, so the gap and the bar stay in step.
 */
package app.widget.recycler.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Thickness in pixels, used both as the bottom offset and as the bar's height.
     */
    public final int height;
    public final Paint paint = new Paint();

    public DividerDecoration(int height) {
        this.height = height;
    }

    public final void setColor(int color) {
        paint.setColor(color);
    }

    // A line of the divider's height under every item but the last.
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With an empty adapter the last index is -1, the same value RecyclerView reports for a
        // view with no adapter position.
        boolean last = adapter == null || position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (adapter == null || position == adapter.getItemCount() - 1) continue;
            float top = child.getBottom();
            // The bar spans the padded width: width 1080 with 16 padding each side and height 2
            // fills x 16 to 1064, from the child's bottom to bottom plus 2.
            canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }
}

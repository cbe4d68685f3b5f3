/*
 * Item binder base class that holds one optional click listener; subclasses decide when to call it
 * with the clicked view, its position and the bound item.
 */
package app.ui.base2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/** 带点击回调接口的{@link ItemViewBinder} */
public abstract class ClickableAdapter<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {

	public OnItemClickListener<T> clickListener;

	public final OnItemClickListener<T> getClickListener() {
		return clickListener;
	}

	public final void setClickListener(OnItemClickListener<T> clickListener) {
		this.clickListener = clickListener;
	}

	public interface OnItemClickListener<T> {
		void onItemClick(View view, int position, T item);
	}

}

/*
 * MultiType binder that shows each Integer item as a single TextView row.
 */
package com.core.data.binder.count;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

public final class IntBinder extends ItemViewBinder<Integer, IntBinder.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The row is built in code, so the inflater argument goes unused.
        TextView textView = new TextView(parent.getContext());
        // RecyclerView.LayoutParams makes the row span the list's width and wrap its text's
        // height.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Integer item) {
        // A null item resolves to String.valueOf(Object) and shows the text "null".
        holder.countView.setText(String.valueOf(item));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView countView;

        public ViewHolder(TextView countView) {
            super(countView);
            this.countView = countView;
        }
    }
}

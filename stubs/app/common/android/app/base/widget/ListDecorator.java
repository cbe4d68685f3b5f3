// Stand-in for the maker's framework list decorator: puts a plain divider between the rows of a list and hands the list back.
package app.common.android.app.base.widget;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public final class ListDecorator {

    public final RecyclerView attach(RecyclerView view) {
        view.addItemDecoration(new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL));
        return view;
    }
}

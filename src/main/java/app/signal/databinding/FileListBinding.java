/*
 * Abstract data binding for a layout that holds one RecyclerView of files. Subclasses pass the
 * RecyclerView they found and the local field count up to the constructor.
 */
package app.signal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FileListBinding extends ViewDataBinding {
    public final RecyclerView fileRv;

    public FileListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView fileRv) {
        // localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed
        // fields with it.
        super(bindingComponent, root, localFieldCount);
        this.fileRv = fileRv;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

package app.bravara.databinding;

import O0OO00.o00O0oo0.oO0oOOo0_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.kandroidlua.fectspower.exy.rql.R;

public class BravaRaBindingImpl extends AbstractBravaRaBinding {

    public static final o0o0000o_2 sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mRoot;

    public long mDirtyFlags;

    public BravaRaBindingImpl(oO0oOOo0_2 component, View view) {
        this(component, view, ooO0o(component, view, 6, sIncludes, sViewsWithIds));
    }

    public BravaRaBindingImpl(oO0oOOo0_2 component,
                              View view, Object[] objArr) {
        super(component, view, 0, (TextView) objArr[5], (ImageView) objArr[3],
                (TextView) objArr[4], (ProgressBar) objArr[1], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) objArr[0];
        this.mRoot.setTag(null);
        ooooO000(view);
        oo0oO();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fjl, 1);
        sViewsWithIds.put(R.id.ueq, 2);
        sViewsWithIds.put(R.id.wsl, 3);
        sViewsWithIds.put(R.id.t6p, 4);
        sViewsWithIds.put(R.id.uxv, 5);
    }

    @Override
    public void o0oOooOo() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void oo0oO() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        oo0oo00();
    }

    @Override
    public boolean o0ooo0Oo() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean o00O0000(int i, Object obj, int i2) {
        return false;
    }
}

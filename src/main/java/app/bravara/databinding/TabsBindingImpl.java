package app.bravara.databinding;

import O0OO00.o00O0oo0.oO0oOOo0_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.kandroidlua.fectspower.exy.rql.R;

public class TabsBindingImpl extends AbstractTabsBinding {

    public static final o0o0000o_2 sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mRoot;

    public long mDirtyFlags;

    public TabsBindingImpl(oO0oOOo0_2 component, View root) {
        this(component, root, ooO0o(component, root, 4, sIncludes, sViewsWithIds));
    }

    public TabsBindingImpl(oO0oOOo0_2 component,
                           View view, Object[] objArr) {
        super(component, view, 0,
                (TabLayout) objArr[3], (View) objArr[2], (ViewPager) objArr[1]);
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
        sparseIntArray.put(R.id.yv3, 1);
        sViewsWithIds.put(R.id.a1, 2);
        sViewsWithIds.put(R.id.ig0, 3);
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

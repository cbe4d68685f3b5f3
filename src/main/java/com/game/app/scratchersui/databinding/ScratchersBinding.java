/*
 * Abstract data binding for the scratchers page, exposing its outer frame, nested content binding
 * and root layout as final fields; inflate() inflates the scratch fragment layout and wraps the
 * view in the ScratchFragmentScratchersBindingImpl subclass.
 */
package com.game.app.scratchersui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.module.core.scratchers.ScratchLayout;
import app.module.core.scratchers.databinding.ScratchFragmentScratchersBindingImpl;
import app.ui.binding2.PlainBinding;

public abstract class ScratchersBinding extends PlainBinding {
    public final FrameLayout container;
    public final ScratchersContentBinding content;
    public final ConstraintLayout rootLayout;

    public ScratchersBinding(Object bindingComponent, View root, FrameLayout container, ScratchersContentBinding content,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root);
        this.container = container;
        this.content = content;
        this.rootLayout = rootLayout;
    }

    public static ScratchersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated with attachToRoot false, so the view is not added yet; the branch below adds it
        // only when asked, and root must be non-null in that case.
        View view = inflater.inflate(ScratchLayout.scratch_fragment_scratchers, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new ScratchFragmentScratchersBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}

/*
 * Supplies the list divider as one shared, stateless function object that builds a new
 * DividerDecoration with argument 1 and a fixed color each time it is invoked.
 */
package com.vellafen.module.cleanup.ui.point;

import app.widget.recycler.divider.DividerDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ColorFactory extends Lambda<DividerDecoration> implements Function0<DividerDecoration> {
    public static final ColorFactory INSTANCE = new ColorFactory();

    public ColorFactory() {
        super(0);
    }

    @Override
    public final DividerDecoration invoke() {
        DividerDecoration divider = new DividerDecoration(1);
        // The literal exceeds the int range, so the cast keeps only its low 32 bits, which is the
        // packed color value the setter takes.
        divider.setColor((int) 4291348680L);
        return divider;
    }
}

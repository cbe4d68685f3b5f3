/*
 * Pairs a task name with a suspending callback, held as a function that takes a Continuation, plus
 * a mutable integer state that starts at 1. The constructor rejects a null name or callback
 * through Kotlin's parameter null checks. Equality and hashing depend only on name and callback,
 * so changing state never alters equals or hashCode, and a task stays findable in a hash set.
 */
package app.database.page.dao;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

import app.strings.codec.ByteStringDecoder;

public final class PageTask {

    /**
     * 任务名称
     */
    public final String name;

    /**
     * 回调方法
     */
    public final Function1<Continuation<? super Boolean>, Object> callback;

    /**
     * Mutable and left out of equals and hashCode; any value other than the initial 1 comes
     * through setState.
     */
    public int state;


    public PageTask(String name, Function1<? super Continuation<? super Boolean>, ? extends Object> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, ByteStringDecoder.decode(new byte[]{}, 207));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, ByteStringDecoder.decode(new byte[]{}, 148));
        this.name = name;
        // Unchecked cast that narrows the wildcard type of the parameter to the field's exact
        // type; the object itself is unchanged.
        this.callback  = (Function1<Continuation<? super Boolean>, Object>) (Function1) callback;
        this.state = 1;
    }

    public final int getState() {
        return state;
    }

    public final void setState(int i) {
        this.state = i;
    }

    public final String getName() {
        return name;
    }

    public final Function1<Continuation<? super Boolean>, Object> getCallback() {
        return callback;
    }

    @Override
    public String toString() {
        return ByteStringDecoder.decode(new byte[]{}, 1) + name + ByteStringDecoder.decode(new byte[]{}, 143) + callback + ByteStringDecoder.decode(new byte[]{}, 83);
    }

    @Override
    public int hashCode() {
        String taskName = name;
        // Multiplies the name hash by 31 and adds the callback hash; each null branch contributes
        // 0.
        int result = (taskName != null ? taskName.hashCode() : 0) * 31;
        Function1 taskCallback = callback;
        return result + (taskCallback != null ? taskCallback.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PageTask) {
                PageTask other = (PageTask)obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(name, other.name)) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(callback, other.callback)) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {
    }
}

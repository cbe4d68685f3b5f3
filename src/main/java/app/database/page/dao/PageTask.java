package app.database.page.dao;

import oOO0o0OO.oOO0oo0.O0OO.o00O0oo0_2;
import oOO0o0OO.ooOOo0OO.oO0OOooO_2;

import app.strings.codec.ByteStringDecoder;

public final class PageTask {

    /**
     * 任务名称
     */
    public final String name;

    /**
     * 回调方法
     */
    public final o00O0oo0_2<oO0OOooO_2<? super Boolean>, Object> callback;

    public int state;


    public PageTask(String name, o00O0oo0_2<? super oO0OOooO_2<? super Boolean>, ? extends Object> callback) {
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(name, ByteStringDecoder.decode(new byte[]{}, 207));
        oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.O0OO00(callback, ByteStringDecoder.decode(new byte[]{}, 148));
        this.name = name;
        this.callback  = (o00O0oo0_2<oO0OOooO_2<? super Boolean>, Object>) (o00O0oo0_2) callback;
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

    public final o00O0oo0_2<oO0OOooO_2<? super Boolean>, Object> getCallback() {
        return callback;
    }

    @Override
    public String toString() {
        return ByteStringDecoder.decode(new byte[]{}, 1) + name + ByteStringDecoder.decode(new byte[]{}, 143) + callback + ByteStringDecoder.decode(new byte[]{}, 83);
    }

    @Override
    public int hashCode() {
        String taskName = name;
        int result = (taskName != null ? taskName.hashCode() : 0) * 31;
        o00O0oo0_2 taskCallback = callback;
        return result + (taskCallback != null ? taskCallback.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PageTask) {
                PageTask other = (PageTask)obj;
                if (oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.o000o000(name, other.name)) {
                    if (oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2.o000o000(callback, other.callback)) {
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

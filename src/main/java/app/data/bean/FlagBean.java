/*
 * Carries a boolean flag and an int level, false and 0 until set; both setters return the same
 * bean so creation and filling fit one expression.
 */
package app.data.bean;

import app.sdk.core.lib.data.base.Bean;

public class FlagBean extends Bean {
    public boolean flag;
    public int level;

    public static FlagBean create() {
        return new FlagBean();
    }

    public int getLevel() {
        return level;
    }

    public boolean isFlag() {
        return flag;
    }

    public FlagBean setLevel(int level) {
        this.level = level;
        return this;
    }

    public FlagBean setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }
}

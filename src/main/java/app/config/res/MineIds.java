/*
 * Copies six drawable resource ids from the generated R class into same-named public constants,
 * giving code in this package one place to reach the mine icons.
 */
package app.config.res;

import net.kandroidlua.fectspower.exy.rql.R;

public final class MineIds {
    public static final int mine_icon_lottery_card = R.drawable.mine_icon_lottery_card;
    public static final int mine_icon_phrase = R.drawable.mine_icon_phrase;
    public static final int mine_icon_setting = R.drawable.mine_icon_setting;
    public static final int mine_icon_about = R.drawable.mine_icon_about;
    public static final int mine_icon_god_of_wealth = R.drawable.mine_icon_god_of_wealth;
    public static final int mine_icon_avatar = R.drawable.mine_icon_avatar;
}

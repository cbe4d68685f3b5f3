package app.ralnotix.view;

import android.view.View;

import androidx.annotation.ColorInt;

public interface RalnotixView {

    /**
     * 设置 金额
     */
    void setMoney(String money);

    /**
     * 获取 图标 view
     */
    View getIconView();

    /**
     * 提币点击事件
     */
    void setWithdrawClickListener(View.OnClickListener onClickListener);

    /**
     * 设置 图标 背景色
     *
     * @param color  int - 颜色值
     */
    void setImageBackgroundColor(@ColorInt int color);
    /**
     * 设置 去聚宝盆按钮 背景色
     *
     * @param color int - 颜色值
     */
    void setGo2RalnotixBackground(@ColorInt int color);

    /**
     * 去聚宝盆点击事件
     */
    void setGo2RalnotixClickListener(View.OnClickListener onClickListener);

    /**
     * 设置 字体颜色
     *
     * @param color int - 颜色值
     */
    void setTxColor(@ColorInt int color);
}

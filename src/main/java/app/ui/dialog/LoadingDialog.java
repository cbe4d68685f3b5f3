/*
 * Wrap-sized, centered loading dialog that keeps its optional message in a field, so the message
 * can be set before or after the view exists. onCreate inflates the layout, finds the text view
 * and reapplies the stored message.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.core.common.R;

/**loading弹窗 */
public final class LoadingDialog extends Dialog {

    public String message;
    public TextView loadingText;

    public LoadingDialog(@NotNull Context context) {
        this(context, R.style.BaseLoadingDialog);
    }

    public LoadingDialog(@NotNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * 设置弹窗描述，值为空时隐藏描述
     */
    public final void setMessage(@Nullable String message) {
        this.message = message;
        TextView messageTv = this.loadingText;
        // Before onCreate, loadingText is null, so only the field is stored and onCreate applies
        // it later.
        if (messageTv != null) {
            int visibility;
            boolean isEmpty = TextUtils.isEmpty((CharSequence)message);
            // Non-empty text is shown (VISIBLE, 0); null or "" hides the view entirely (GONE, 8),
            // so it takes no space.
            if(!isEmpty){
                messageTv.setText((CharSequence)message);
                visibility = 0;
            } else {
                visibility = 8;
            }
            messageTv.setVisibility(visibility);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            if (windowParams != null) {
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                // 17 is Gravity.CENTER, which centers the window on screen.
                windowParams.gravity = 17;
            }
        }
        View v = View.inflate(this.getContext(), R.layout.base_progress_loading, null);
        this.loadingText = (TextView)v.findViewById(R.id.loading_text_tv);
        // -2 is WRAP_CONTENT for both width and height, and the content is centered.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        this.setContentView(v, layoutParams);
        // Applies any message that was set before the view existed.
        this.setMessage(this.message);

    }
}

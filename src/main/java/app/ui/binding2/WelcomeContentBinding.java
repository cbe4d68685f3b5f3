/*
 * Typed data-binding base for welcome content, exposing the title, icon, protocol row and subtitle
 * views and holding a hint resource id and the title and subtitle texts as public fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WelcomeContentBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout protocolLayout;
    @NonNull
    public final TextView subtitleView;
    public int hintResId;
    public CharSequence titleText;
    public CharSequence subtitleText;

    /**
     * The four exposed fields are assigned from titleTv, frameAvatar2, welcomeProtocolLayout and
     * welcomeSubtitleTv; the other view arguments are not kept.
     */
    public WelcomeContentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout bg, @NonNull ConstraintLayout bgBg, ImageView iconIv, @NonNull TextView titleTv, ImageView frameAvatar2, @NonNull ConstraintLayout welcomeProtocolLayout, @NonNull TextView welcomeSubtitleTv) {
        super(bindingComponent, root, localFieldCount);
        titleView = titleTv;
        iconView = frameAvatar2;
        protocolLayout = welcomeProtocolLayout;
        subtitleView = welcomeSubtitleTv;
    }
}

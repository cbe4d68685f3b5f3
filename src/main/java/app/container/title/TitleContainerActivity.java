/*
 * Container screen with a toolbar title bar. initContent inflates a data-bound layout, makes the
 * window full screen and links the toolbar's navigation button to back navigation. getContentId
 * gives ContainerActivity the id of the inner FrameLayout, and both setTitle overloads copy the
 * activity title onto the toolbar. Each member that reads binding needs initContent to have run
 * first, or it throws an uninitialized-property exception.
 */
package app.container.title;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.container2.ContainerActivity;

import app.ui.binding2.ContainerTitleBinding;

import app.log2.WindowHelper;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

@Route(path = "/open/activity/container_title")
public final class TitleContainerActivity extends ContainerActivity {
    /**
     * Assigned only in initContent and null until then; the null branches below turn that case
     * into an exception.
     */
    public ContainerTitleBinding binding;

    @Override // app.container2.ContainerActivity
    public int getContentId() {
        // The id comes from the binding, so callers must not ask for it before initContent has
        // run.
        ContainerTitleBinding containerTitleBinding = this.binding;
        if (containerTitleBinding != null) {
            FrameLayout frameLayout = containerTitleBinding.container;
            Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder2.decode(new byte[0], 144));
            return frameLayout.getId();
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[0], 76));
        // The helper above already throws, so this line is never reached; it only ends the path so
        // that no return value is needed.
        throw null;
    }

    @Override // app.container2.ContainerActivity
    public void initContent(Bundle bundle) {
        // setContentView installs the layout and also returns its binding, which is cast to the
        // generated ContainerTitleBinding type.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, app.open.R.layout.open_activity_container_title);
        Intrinsics.checkNotNullExpressionValue(contentBinding, StringDecoder.decode(new byte[0], 226));
        this.binding = (ContainerTitleBinding) contentBinding;
        WindowHelper windowHelper = WindowHelper.INSTANCE;
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, StringDecoder2.decode(new byte[0], 109));
        windowHelper.setFullScreen(window);
        ContainerTitleBinding containerTitleBinding = this.binding;
        if (containerTitleBinding != null) {
            containerTitleBinding.titleBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The toolbar's navigation arrow does the same as the system back key.
                    TitleContainerActivity.this.onBackPressed();
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[0], 130));
            throw null;
        }
    }

    @Override // android.app.Activity
    public void setTitle(int i) {
        // super runs first so the activity keeps its own title, and then the toolbar shows the
        // same resource.
        super.setTitle(i);
        ContainerTitleBinding containerTitleBinding = this.binding;
        if (containerTitleBinding != null) {
            containerTitleBinding.titleBar.toolbar.setTitle(i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[0], 53));
            throw null;
        }
    }

    @Override // android.app.Activity
    public void setTitle(CharSequence charSequence) {
        // Unlike the resource overload, this one checks the toolbar for null before it sets the
        // text.
        super.setTitle(charSequence);
        ContainerTitleBinding containerTitleBinding = this.binding;
        if (containerTitleBinding != null) {
            Toolbar toolbar = containerTitleBinding.titleBar.toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, StringDecoder.decode(new byte[0], 146));
            toolbar.setTitle(charSequence);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[0], 93));
        throw null;
    }
}

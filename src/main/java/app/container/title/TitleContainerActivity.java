package app.container.title;

import app.binding.BindingInflater;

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

import oOO0o0OO.oOO0oo0.oO0OOooO.o00O0oo0_2;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;

@Route(path = "/open/activity/container_title")
public final class TitleContainerActivity extends ContainerActivity {
    public ContainerTitleBinding binding;

    @Override // app.container2.ContainerActivity
    public int getContentId() {
        ContainerTitleBinding containerTitleBinding = this.binding;
        if (containerTitleBinding != null) {
            FrameLayout frameLayout = containerTitleBinding.container;
            o00O0oo0_2.oO0oOOo0(frameLayout, StringDecoder2.decode(new byte[0], 144));
            return frameLayout.getId();
        }
        o00O0oo0_2.o0O0Oo0O(StringDecoder2.decode(new byte[0], 76));
        throw null;
    }

    @Override // app.container2.ContainerActivity
    public void initContent(Bundle bundle) {
        ViewDataBinding contentBinding = BindingInflater.setContentView(this, app.open.R.layout.open_activity_container_title);
        o00O0oo0_2.oO0oOOo0(contentBinding, StringDecoder.decode(new byte[0], 226));
        this.binding = (ContainerTitleBinding) contentBinding;
        WindowHelper windowHelper = WindowHelper.INSTANCE;
        Window window = getWindow();
        o00O0oo0_2.oO0oOOo0(window, StringDecoder2.decode(new byte[0], 109));
        windowHelper.setFullScreen(window);
        ContainerTitleBinding containerTitleBinding = this.binding;
        if (containerTitleBinding != null) {
            containerTitleBinding.titleBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TitleContainerActivity.this.onBackPressed();
                }
            });
        } else {
            o00O0oo0_2.o0O0Oo0O(StringDecoder2.decode(new byte[0], 130));
            throw null;
        }
    }

    @Override // android.app.Activity
    public void setTitle(int i) {
        super.setTitle(i);
        ContainerTitleBinding containerTitleBinding = this.binding;
        if (containerTitleBinding != null) {
            containerTitleBinding.titleBar.toolbar.setTitle(i);
        } else {
            o00O0oo0_2.o0O0Oo0O(StringDecoder2.decode(new byte[0], 53));
            throw null;
        }
    }

    @Override // android.app.Activity
    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        ContainerTitleBinding containerTitleBinding = this.binding;
        if (containerTitleBinding != null) {
            Toolbar toolbar = containerTitleBinding.titleBar.toolbar;
            o00O0oo0_2.oO0oOOo0(toolbar, StringDecoder.decode(new byte[0], 146));
            toolbar.setTitle(charSequence);
            return;
        }
        o00O0oo0_2.o0O0Oo0O(StringDecoder.decode(new byte[0], 93));
        throw null;
    }
}

/*
 * Base activity that lazily creates a loading dialog and splits page setup into hooks: initPage
 * sets the content view from getLayoutId and then calls initViews, while onCreated runs the
 * superclass step before initData.
 */
package app.ui.base2;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

import app.framework.page.base.view.host.SearchHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.ui.dialog.LoadingDialog;

/** 带loading对话框的Activity基类 */
public abstract class BaseActivity extends SearchHost {

	/**
	 * The dialog is built on the first getValue call, so it is not created until it is needed.
	 */
	public final Lazy loadingDialog = LazyKt.lazy((Function0) (new Function0<LoadingDialog>() {
		@Override
		public LoadingDialog invoke() {
			return new LoadingDialog(BaseActivity.this);
		}
	}));

	/** 布局文件id */
	public abstract int getLayoutId();

	public abstract void initViews();

	public abstract void initData(Bundle savedInstanceState);

	@Override
	public void initPage() {
		setContentLayout();
		initViews();
	}

	/** 设置布局 */
	public void setContentLayout() {
		this.setContentView(getLayoutId());
	}

	@Override
	public void onCreated(@Nullable Bundle savedInstanceState) {
		super.onCreated(savedInstanceState);
		initData(savedInstanceState);
	}

}

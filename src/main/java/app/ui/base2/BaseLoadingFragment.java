/*
 * Base fragment that owns a lazily built loading dialog with show and hide helpers. Its initPage
 * runs initData before initViews. It forwards hidden changes to the hidden-changed task and clears
 * the cache map when its view is destroyed.
 */
package app.ui.base2;

import android.content.Context;

import java.util.HashMap;

import app.framework.page.base.view.host.AdTargeting;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.ui.dialog.LoadingDialog;

/** 带loading对话框的Fragment基类 */
public abstract class BaseLoadingFragment extends AdTargeting {

	public final Lazy loadingDialog = LazyKt.lazy((Function0) (new Function0<LoadingDialog>() {
		@Override
		public LoadingDialog invoke() {
			// requireContext throws if the fragment is not attached, so the dialog must first be
			// touched while the fragment is attached.
			Context context = BaseLoadingFragment.this.requireContext();
			return new LoadingDialog(context);
		}
	}));

	public final LoadingDialog getLoadingDialog() {
		return (LoadingDialog) loadingDialog.getValue();
	}

	public final void showLoading(String message) {
		this.getLoadingDialog().setMessage(message);
		// The message is set first, so an already visible dialog updates its text without being
		// shown again.
		if (!this.getLoadingDialog().isShowing()) {
			this.getLoadingDialog().show();
		}

	}

	public final void hideLoading() {
		if (this.getLoadingDialog().isShowing()) {
			this.getLoadingDialog().dismiss();
		}

	}

	public abstract void initData();

	public abstract void initViews();

	@Override
	public void clearCache() {
		if (cache != null) {
			cache.clear();
		}
	}

	@Override
	public void initPage() {
		initData();
		initViews();
	}

	@Override
	public void initObserver() {
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		getHiddenChangedTask().run();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearCache();
	}

	public HashMap cache;

}

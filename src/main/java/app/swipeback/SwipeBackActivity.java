/*
 * Activity base that wraps the window's content in a SwipeLayout so a swipe can close the page.
 * onCreate runs initViews and then attachSwipeLayout; a finished swipe calls finish, which leaves
 * the exit animation to the subclass's exitTransition.
 */
package app.swipeback;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.base.SearchHost;

/**
 * 侧滑返回页面
 */
public abstract class SwipeBackActivity extends SearchHost {

	public SwipeLayout swipeLayout;

	@Override
	public void finish() {
		super.finish();
		exitTransition();
	}

	public abstract void initViews();

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
	}

	/** 添加侧滑层 */
	public void attachSwipeLayout() {
		// Already attached: skip, so the content is never wrapped twice.
		if (swipeLayout != null && swipeLayout.getParent() != null) {
			return;
		}

		swipeLayout = new SwipeLayout(this);
		swipeLayout.setSwipeListener(new SwipeLayout.SwipeListener() {
			@Override
			public void onSwipe(float xd, float yd) {
				// 任一方向的滑动进度达到 1 时关闭页面
				if (xd >= 1 || yd >= 1) {
					// Progress of 1 on either axis closes the page; finish has already run
					// exitTransition, so the next call forces no animation.
					finish();
					overridePendingTransition(0, 0);
				}
			}
		});

		ViewGroup decor = (ViewGroup) getWindow().getDecorView();
		ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
		// A view may have only one parent, so the child leaves decor before it joins swipeLayout.
		decor.removeView(decorChild);

		swipeLayout.addView(decorChild);
		decor.addView(swipeLayout);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		attachSwipeLayout();
	}

	/** 返回侧滑层 */
	public SwipeLayout getSwipeLayout() {
		return swipeLayout;
	}

	/** 设置是否允许侧滑返回 */
	public void setSwipeEnabled(boolean enabled) {
		if (swipeLayout != null) swipeLayout.setSwipeGestureEnable(enabled);
	}

	public abstract void exitTransition();
}

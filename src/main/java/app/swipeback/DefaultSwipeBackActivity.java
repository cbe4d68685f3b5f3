/*
 * Concrete swipe-back page: empty setup hooks, swipe sensitivity 0.7 set after the layer is
 * attached, and no exit animation.
 */
package app.swipeback;

/**
 * 默认侧滑返回页面
 */
public class DefaultSwipeBackActivity extends SwipeBackActivity {

	@Override
	public void initViews() {
	}

	@Override
	public void initData() {
	}

	@Override
	public void attachSwipeLayout() {
		super.attachSwipeLayout();
		getSwipeLayout().setSwipeSensitivity(0.7f);
	}

	@Override
	public void exitTransition() {
		overridePendingTransition(0, 0);
	}
}

/*
 * Permission guide screen that shows a fixed layout, loads no data and closes itself when the user
 * taps its empty area. initViews finds that view, stores it in emptyView and attaches a click
 * lambda through ViewClickHelper, and the lambda calls closePage.
 */
package app.permission;

import android.os.Bundle;
import android.view.View;

import app.nav.routing.ViewClickHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base2.BaseActivity;

import app.strings.StringDecoder2;

public final class PermissionGuideActivity extends BaseActivity {
    /**
     * Assigned in initViews and null before that runs.
     */
    public View emptyView;

    @Override // app.ui.base2.BaseActivity
    public int getLayoutId() {
        return app.data.R.layout.data_activity_permission_guide;
    }

    @Override // app.ui.base2.BaseActivity
    public void initData(Bundle bundle) {
    }

    @Override // app.ui.base2.BaseActivity
    public void initViews() {
        View findViewById = findViewById(app.data.R.id.permission_guide_empty_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder2.decode(new byte[0], 71));
        this.emptyView = findViewById;
        if (findViewById != null) {
            // Tapping the empty area closes the guide page
            final class EmptyViewClick extends Lambda implements Function1 {
                public EmptyViewClick() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    // Function1 passes the clicked view as Object, so it is cast here, and Unit is
                    // returned as the interface requires.
                    onViewClick((View) o);
                    return Unit.INSTANCE;
                }

                public final void onViewClick(View view) {
                    Intrinsics.checkNotNullParameter(view, StringDecoder2.decode(new byte[0], 227));
                    PermissionGuideActivity.this.closePage();
                }
            }
            // ViewClickHelper is used instead of a plain OnClickListener, and it receives the
            // lambda together with the view to watch.
            ViewClickHelper.setThrottledClickListener(findViewById, new EmptyViewClick());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder2.decode(new byte[0], 195));
            throw null;
        }
    }
}

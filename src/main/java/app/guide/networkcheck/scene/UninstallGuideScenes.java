/*
 * A scene that supplies an Article model and overrides open. Instead of running tasks, open builds
 * an ARouter route, navigates to it, logs an event and reports success.
 */
package app.guide.networkcheck.scene;

import android.content.Context;
import com.alibaba.android.arouter.launcher.ARouter;
import app.data.model.Article;
import app.ui.cache.registry.BaseModeSheet;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public class UninstallGuideScenes extends BaseModeSheet {

    @Override
    public Article createModel() {
        return new Article(41, StringDecoder.decode(new byte[]{}, 90), StringDecoder.decode(new byte[]{}, 245), StringDecoder.decode(new byte[]{}, 110), "", StringDecoder2.decode(new byte[]{}, 78), StringDecoder.decode(new byte[]{}, 70), StringDecoder2.decode(new byte[]{}, 153), StringDecoder.decode(new byte[]{}, 84));
    }

    @Override
    public boolean open(Context context) {
        // The route path is decoded on each call, and navigation() is called without the passed
        // Context.
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, 38)).navigation();
        // The mask 1 leaves logEvent's first argument at its default value.
        BaseModeSheet.logEvent$default(this, null, 1, null);
        // Always reports that opening was handled.
        return true;
    }
}

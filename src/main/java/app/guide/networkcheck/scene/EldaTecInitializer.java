/*
 * Extends QQCleanScenes with its own Article model and an open action. That action navigates by
 * route and then logs an event.
 */
package app.guide.networkcheck.scene;

import android.content.Context;
import app.nav.routing.RouteNavigator;
import app.ui.cache.registry.BaseModeSheet;
import app.data.model.Article;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public class EldaTecInitializer extends QQCleanScenes {
    @Override
    public Article createModel() {
        return new Article(40,
                StringDecoder.decode(new byte[]{}, 224), StringDecoder.decode(new byte[]{}, 22)
                , StringDecoder.decode(new byte[]{}, 7), "",
                StringDecoder.decode(new byte[]{}, 95), StringDecoder2.decode(new byte[]{}, 119), StringDecoder2.decode(new byte[]{}, 151),
                StringDecoder.decode(new byte[]{}, 218));
    }
    /**
     * Navigation runs before logging, so the event is recorded only after navigate returns without
     * throwing.
     */
    @Override
    public boolean open(Context context) {
        RouteNavigator.navigate(context,
                StringDecoder2.decode(new byte[]{}, 74));
        // default-argument call: mask 1 leaves the single optional argument at its default
        BaseModeSheet.logEvent$default(this, null, 1, null);
        // Always reports success; nothing from navigate is checked.
        return true;
    }
}

/*
 * Supplies the file-manager guide scene: its article model, its icon, and an open method that goes
 * to a fixed route and then logs an event through the base class.
 */
package app.guide.networkcheck.scene;

import android.content.Context;
import app.nav.routing.RouteNavigator;
import app.core.sceneslib.R;
import app.data.model.Article;
import app.ui.cache.registry.BaseModeSheet;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class FileManagerScenes extends BaseModeSheet {
    @Override
    public Article createModel() {
        // The seventh and eighth arguments repeat the same decoder call, so both fields get one
        // value.
        return new Article(21, StringDecoder2.decode(new byte[]{}, 70), StringDecoder.decode(new byte[]{}, 184), StringDecoder.decode(new byte[]{}, 36), "", StringDecoder2.decode(new byte[]{}, 118), StringDecoder2.decode(new byte[]{}, 254), StringDecoder2.decode(new byte[]{}, 254), StringDecoder.decode(new byte[]{}, 228));
    }

    @Override
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_file_manager;
    }

    @Override
    public boolean open(Context context) {
        RouteNavigator.navigateToPage(context, StringDecoder.decode(new byte[]{}, 187));
        // Default-argument bridge: the single optional argument is left at its default.
        BaseModeSheet.logEvent$default(this, null, 1, null);
        // Reports true whatever navigation did, since no result from navigateToPage is read.
        return true;
    }
}

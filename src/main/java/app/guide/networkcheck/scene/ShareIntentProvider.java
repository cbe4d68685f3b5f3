/*
 * Opening this entry sends a broadcast through LocalBroadcastManager and then logs an event; it
 * also builds an article model. The open method returns true on every call because it never checks
 * what sendBroadcast returns.
 */
package app.guide.networkcheck.scene;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.data.model.Article;
import app.ui.cache.registry.BaseModeSheet;

public final class ShareIntentProvider extends BaseModeSheet {

    @Override
    public boolean open(Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 230));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        // The event is logged only after the broadcast is sent, and mask 1 leaves the first
        // logging argument at its default.
        BaseModeSheet.logEvent$default(this, null, 1, null);
        return true;
    }

    @Override
    public Article createModel() {
        return new Article(
                38,
                StringDecoder2.decode(new byte[]{}, 84),
                StringDecoder.decode(new byte[]{}, 165),
                StringDecoder.decode(new byte[]{}, 145),
                "",
                StringDecoder2.decode(new byte[]{}, 35),
                "",
                "",
                null,
                // mask 256 leaves the ninth argument at its default
                256,
                null
        );
    }

}

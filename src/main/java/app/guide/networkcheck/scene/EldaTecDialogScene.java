/*
 * Extends PhoneSpeedScenes and only replaces the Article model it returns. Everything else comes
 * from the parent class.
 */
package app.guide.networkcheck.scene;

import app.data.model.Article;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class EldaTecDialogScene extends PhoneSpeedScenes {
    @Override
    public Article createModel() {
        // Each call returns a fresh Article: an int, then eight strings, each produced by a
        // StringDecoder or StringDecoder2 call keyed by a number.
        return new Article(23,
                StringDecoder.decode(new byte[]{}, 42), StringDecoder2.decode(new byte[]{}, 34), StringDecoder.decode(new byte[]{}, 192), StringDecoder.decode(new byte[]{}, 154),
                StringDecoder.decode(new byte[]{}, 123), StringDecoder.decode(new byte[]{}, 149), StringDecoder2.decode(new byte[]{}, 149), StringDecoder.decode(new byte[]{}, 166));
    }
}

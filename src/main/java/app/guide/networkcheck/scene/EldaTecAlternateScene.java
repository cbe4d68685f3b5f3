/*
 * Builds a BaseModeSheet subclass that changes only the Article model it returns. All of its other
 * behaviour is inherited unchanged.
 */
package app.guide.networkcheck.scene;

import app.ui.cache.registry.BaseModeSheet;
import app.data.model.Article;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class EldaTecAlternateScene extends BaseModeSheet {
    @Override
    public Article createModel() {
        // A new Article is built on every call: an int first, then eight strings. All but one
        // literal string come from numbered StringDecoder or StringDecoder2 calls.
        return new Article(18, StringDecoder2.decode(new byte[]{}, 185), StringDecoder2.decode(new byte[]{}, 253), StringDecoder2.decode(new byte[]{}, 124),
                "", StringDecoder2.decode(new byte[]{}, 219), StringDecoder2.decode(new byte[]{}, 196),
                StringDecoder.decode(new byte[]{}, 210), StringDecoder2.decode(new byte[]{}, 64));
    }
}

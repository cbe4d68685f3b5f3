/*
 * Supplies the model for this sheet mode: createModel builds a new Article on every call from a
 * fixed integer and eight string arguments, most produced by the two decoders.
 */
package app.guide.networkcheck.scene;

import app.ui.cache.registry.BaseModeSheet;
import app.data.model.Article;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class NetworkCheckDialogScene extends BaseModeSheet {

    @Override
    public Article createModel() {
        // Nothing is cached, so each call yields a distinct Article.
        return new Article(15, StringDecoder.decode(new byte[]{}, 244), StringDecoder.decode(new byte[]{}, 196), StringDecoder.decode(new byte[]{}, 227), "", ByteStringDecoder.decode(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 210), StringDecoder.decode(new byte[]{}, 253), ByteStringDecoder.decode(new byte[]{}, 174));
    }
}

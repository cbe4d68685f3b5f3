/*
 * Unlike variants A and B, this class extends BaseModeSheet directly and overrides only
 * createModel. That method builds a new Article on each call with 37 first, seven decoded texts,
 * and an empty fifth slot.
 */
package app.guide.networkcheck.scene;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.data.model.Article;
import app.ui.cache.registry.BaseModeSheet;

public final class ShareItemVariantC extends BaseModeSheet {

    @Override
    public Article createModel() {
        return new Article(
                37,
                StringDecoder2.decode(new byte[]{}, 218),
                StringDecoder.decode(new byte[]{}, 246),
                StringDecoder2.decode(new byte[]{}, 38),
                "",
                StringDecoder.decode(new byte[]{}, 38),
                StringDecoder.decode(new byte[]{}, 97),
                StringDecoder2.decode(new byte[]{}, 141),
                StringDecoder.decode(new byte[]{}, 55)
        );
    }

}

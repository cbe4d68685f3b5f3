/*
 * Takes all behaviour from its parent scene class except createModel. That method builds a new
 * Article on each call with 12 as its first argument, seven decoded texts, and an empty fifth
 * slot.
 */
package app.guide.networkcheck.scene;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.data.model.Article;

public class ShareItemVariantA extends QQCleanScenes {

    @Override
    public Article createModel() {
        return new Article(
                12,
                StringDecoder2.decode(new byte[]{}, 228),
                StringDecoder.decode(new byte[]{}, 40),
                StringDecoder2.decode(new byte[]{}, 69),
                "",
                StringDecoder.decode(new byte[]{}, 38),
                StringDecoder2.decode(new byte[]{}, 221),
                StringDecoder2.decode(new byte[]{}, 245),
                StringDecoder.decode(new byte[]{}, 254)
        );
    }
}

/*
 * Takes all behaviour from its parent scene class except createModel. That method builds a new
 * Article on each call with 4 as its first argument, seven decoded texts, and an empty string in
 * the fifth slot.
 */
package app.guide.networkcheck.scene;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.data.model.Article;

public final class ShareItemVariantB extends WechatCleanScenes {

    @Override
    public Article createModel() {
        return new Article(
                4,
                StringDecoder.decode(new byte[]{}, 167),
                StringDecoder.decode(new byte[]{}, 133),
                StringDecoder.decode(new byte[]{}, 213),
                "",
                StringDecoder.decode(new byte[]{}, 232),
                StringDecoder2.decode(new byte[]{}, 83),
                StringDecoder2.decode(new byte[]{}, 139),
                StringDecoder.decode(new byte[]{}, 99)
        );
    }

}

/*
 * Supplies the Article model for a BaseSpecProvider subclass: createModel builds a fresh instance
 * on each call from the number 9 and eight text values, and keeps no state between calls.
 */
package app.guide.networkcheck.scene;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.data.model.Article;
import app.guide.networkcheck.manager.scenes.model.BaseSpecProvider;

public final class DefaultFragmentSpec extends BaseSpecProvider {

    @Override
    public Article createModel() {
        // The fifth argument is an empty string; each other text argument is decoded by
        // StringDecoder or StringDecoder2 from a byte array and an int.
        return new Article(
                9,
                StringDecoder2.decode(new byte[]{}, 110),
                StringDecoder2.decode(new byte[]{}, 244),
                StringDecoder.decode(new byte[]{}, 34), "",
                StringDecoder.decode(new byte[]{}, 61),
                StringDecoder.decode(new byte[]{}, 33),
                StringDecoder.decode(new byte[]{}, 200),
                StringDecoder.decode(new byte[]{}, 50)
        );
    }
}

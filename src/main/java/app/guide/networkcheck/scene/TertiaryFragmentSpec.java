/*
 * Provides the Article for a BaseSpecProvider subclass; createModel builds a new one on each call
 * from the number 30 and eight text values, and keeps no state between calls.
 */
package app.guide.networkcheck.scene;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.data.model.Article;
import app.guide.networkcheck.manager.scenes.model.BaseSpecProvider;

public final class TertiaryFragmentSpec extends BaseSpecProvider {

    @Override
    public Article createModel() {
        // The fifth argument is an empty string; the other texts mix StringDecoder and
        // StringDecoder2 calls, each given a byte array and an int.
        return new Article(
                30,
                StringDecoder.decode(new byte[]{}, 67),
                StringDecoder.decode(new byte[]{}, 211),
                StringDecoder.decode(new byte[]{}, 192), "",
                StringDecoder2.decode(new byte[]{}, 159),
                StringDecoder2.decode(new byte[]{}, 228),
                StringDecoder.decode(new byte[]{}, 200),
                StringDecoder.decode(new byte[]{}, 57)
        );
    }
}

/*
 * Supplies a fixed Article for a BaseModeSheet subclass through createModel, which builds a new
 * instance on each call from the number 39 and decoded strings.
 */
package app.guide.networkcheck.scene;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.data.model.Article;
import app.ui.cache.registry.BaseModeSheet;

public final class AltFragmentSpec extends BaseModeSheet {

    @Override
    public Article createModel() {
        // Unlike the nine-argument calls elsewhere, this one ends with null, 256, null instead of
        // a ninth decoded string.
        return new Article(
                39,
                StringDecoder2.decode(new byte[]{}, 120),
                StringDecoder.decode(new byte[]{}, 124), "", "",
                StringDecoder.decode(new byte[]{}, 0),
                StringDecoder2.decode(new byte[]{}, 27),
                StringDecoder.decode(new byte[]{}, 126), null, 256, null
        );
    }
}

/*
 * Supplies only the Article model for a scene based on BaseModeSheet, with the number 34 and text
 * fields decoded by the two string decoders.
 */
package app.guide.networkcheck.scene;

import app.data.model.Article;
import app.ui.cache.registry.BaseModeSheet;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class SceneInfoB extends BaseModeSheet {

    @Override
    public Article createModel() {
        // A new Article is created on each call, with the fifth field left as an empty string.
        return new Article(
                34,
                StringDecoder2.decode(new byte[]{}, 86),
                StringDecoder.decode(new byte[]{}, 134),
                StringDecoder2.decode(new byte[]{}, 247),
                "",
                StringDecoder.decode(new byte[]{}, 97),
                StringDecoder.decode(new byte[]{}, 92),
                StringDecoder.decode(new byte[]{}, 51),
                StringDecoder.decode(new byte[]{}, 242)
        );
    }
}

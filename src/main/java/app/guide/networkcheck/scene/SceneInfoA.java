/*
 * Supplies only the Article model for a scene based on BaseModeSheet, with the number 17 and text
 * fields decoded by the two string decoders.
 */
package app.guide.networkcheck.scene;

import app.data.model.Article;
import app.ui.cache.registry.BaseModeSheet;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class SceneInfoA extends BaseModeSheet {

    @Override
    public Article createModel() {
        // A new Article is built on every call, with the fifth field given as an empty string.
        return new Article(
                17,
                StringDecoder2.decode(new byte[]{}, 209),
                StringDecoder2.decode(new byte[]{}, 212),
                StringDecoder.decode(new byte[]{}, 169),
                "",
                StringDecoder.decode(new byte[]{}, 127),
                StringDecoder.decode(new byte[]{}, 117),
                StringDecoder2.decode(new byte[]{}, 184),
                StringDecoder.decode(new byte[]{}, 154)
        );
    }
}

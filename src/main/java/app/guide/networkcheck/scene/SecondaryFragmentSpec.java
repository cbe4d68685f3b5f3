/*
 * Gives a BaseModeSheet subclass its Article through createModel, which returns a new object on
 * each call, built from the number 19 and eight text values.
 */
package app.guide.networkcheck.scene;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.data.model.Article;
import app.ui.cache.registry.BaseModeSheet;

public final class SecondaryFragmentSpec extends BaseModeSheet {

    @Override
    public Article createModel() {
        // Six texts come from StringDecoder2 and only the last from StringDecoder, while the fifth
        // slot is an empty string.
        return new Article(
                19,
                StringDecoder2.decode(new byte[]{}, 12),
                StringDecoder2.decode(new byte[]{}, 167),
                StringDecoder2.decode(new byte[]{}, 130), "",
                StringDecoder2.decode(new byte[]{}, 6),
                StringDecoder2.decode(new byte[]{}, 66),
                StringDecoder2.decode(new byte[]{}, 51),
                StringDecoder.decode(new byte[]{}, 240)
        );
    }
}

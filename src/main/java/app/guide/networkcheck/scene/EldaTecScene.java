/*
 * Builds a final BaseModeSheet subclass whose only override is the Article model. All other scene
 * behaviour is inherited from the base.
 */
package app.guide.networkcheck.scene;

import app.ui.cache.registry.BaseModeSheet;
import app.data.model.Article;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;

public final class EldaTecScene extends BaseModeSheet {
    @Override
    public Article createModel() {
        // Creates a new Article on each call: an int, then eight strings, all but one literal
        // coming from numbered decoder calls.
        return new Article(36,
                StringDecoder2.decode(new byte[]{}, 199), StringDecoder2.decode(new byte[]{}, 37), StringDecoder.decode(new byte[]{}, 169), "",
                StringDecoder.decode(new byte[]{}, 35), StringDecoder2.decode(new byte[]{}, 135), StringDecoder.decode(new byte[]{}, 130),
                StringDecoder2.decode(new byte[]{}, 36));
    }
}

/*
 * Defines the Article model for one more guide sheet and leaves every other member to
 * BaseModeSheet.
 */
package app.guide.networkcheck.manager.scenes.model;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.data.model.Article;
import app.ui.cache.registry.BaseModeSheet;

public final class CleanupItemBinding extends BaseModeSheet {

    @Override
    public Article createModel() {
        // Kind 35 with eight text arguments; as in BaseSpecProvider, the fourth is an empty
        // literal.
        return new Article(35, StringDecoder2.decode(new byte[]{}, 240), StringDecoder.decode(new byte[]{}, 215), StringDecoder.decode(new byte[]{}, 220), "",
                StringDecoder2.decode(new byte[]{}, 10),
                StringDecoder2.decode(new byte[]{}, 189),
                StringDecoder2.decode(new byte[]{}, 89),
                StringDecoder.decode(new byte[]{}, 10));
    }
}

/*
 * Supplies a fixed Article model on top of BaseModeSheet, overriding only createModel so all other
 * behaviour comes from the base sheet.
 */
package app.guide.networkcheck.scene;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.data.model.Article;
import app.ui.cache.registry.BaseModeSheet;

public final class DefaultCard extends BaseModeSheet {

    @Override
    public Article createModel() {
        // A new Article is built on every call, leading with the integer 20 followed by decoded
        // text values.
        return new Article(
                20,
                StringDecoder.decode(new byte[]{}, 110),
                StringDecoder2.decode(new byte[]{}, 121),
                StringDecoder.decode(new byte[]{}, 223),
                "",
                StringDecoder2.decode(new byte[]{}, 210),
                StringDecoder2.decode(new byte[]{}, 99),
                StringDecoder2.decode(new byte[]{}, 121),
                StringDecoder.decode(new byte[]{}, 55)
        );
    }
}

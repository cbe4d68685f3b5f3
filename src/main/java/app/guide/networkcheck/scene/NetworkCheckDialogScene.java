package app.guide.networkcheck.scene;

import app.ui.cache.registry.BaseModeSheet;
import app.data.model.Article;
import app.strings.codec.ByteStringDecoder;
import app.strings.StringDecoder;

public final class NetworkCheckDialogScene extends BaseModeSheet {

    @Override
    public Article createArticle() {
        return new Article(15, StringDecoder.getString(new byte[]{}, 244), StringDecoder.getString(new byte[]{}, 196), StringDecoder.getString(new byte[]{}, 227), "", ByteStringDecoder.getString(new byte[]{}, 95), StringDecoder.getString(new byte[]{}, 210), StringDecoder.getString(new byte[]{}, 253), ByteStringDecoder.getString(new byte[]{}, 174));
    }
}

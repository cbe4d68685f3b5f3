/*
 * Supplies only the card model for a scene guide. createModel returns an Article with id 27 and
 * eight strings, and every other behavior comes from BaseModeSheet.
 */
package app.guide.networkcheck.scene;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.ui.cache.registry.BaseModeSheet;
import app.data.model.Article;

/**
 * 场景引导卡片，仅提供卡片配置
 */
public final class SceneGuideConfig extends BaseModeSheet {

    @Override
    public Article createModel() {
        // The fifth argument is an empty string, and a new Article is built on every call.
        return new Article(27,
                StringDecoder.decode(new byte[]{}, 81), 
                StringDecoder.decode(new byte[]{}, 239), 
                StringDecoder2.decode(new byte[]{}, 246), 
                "",
                StringDecoder2.decode(new byte[]{}, 30), 
                StringDecoder.decode(new byte[]{}, 97), 
                StringDecoder.decode(new byte[]{}, 40), 
                StringDecoder2.decode(new byte[]{}, 235));
    }
}

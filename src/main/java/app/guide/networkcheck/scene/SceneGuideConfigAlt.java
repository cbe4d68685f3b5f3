/*
 * Supplies only the card model for a scene guide. createModel returns an Article with id 16 and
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
public final class SceneGuideConfigAlt extends BaseModeSheet {

    @Override
    public Article createModel() {
        // The layout matches SceneGuideConfig with id 16, and the fifth argument is left empty.
        return new Article(16,
                StringDecoder.decode(new byte[]{}, 167), 
                StringDecoder.decode(new byte[]{}, 107), 
                StringDecoder2.decode(new byte[]{}, 118), 
                "",
                StringDecoder.decode(new byte[]{}, 0), 
                StringDecoder.decode(new byte[]{}, 134), 
                StringDecoder.decode(new byte[]{}, 144), 
                StringDecoder.decode(new byte[]{}, 170));
    }
}

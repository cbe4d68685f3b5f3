/*
 * Scene whose createModel returns a new Article built from 14 and eight empty strings.
 */
package app.guide.networkcheck.scene;

import app.data.model.Article;

public final class SingleSpeedScenes extends EldaTecFragmentScene {

    @Override
    public Article createModel() {
        return new Article(14, "", "", "", "", "", "", "", "");
    }
}

/*
 * Same scene as CameraCheckScenes, keeping its icon but building its Article with 26 instead of
 * 10.
 */
package app.guide.networkcheck.scene;

import app.data.model.Article;

public final class CameraCheckFallback extends CameraCheckScenes {

    @Override
    public Article createModel() {
        return new Article(26, "", "", "", "", "", "", "", "");
    }
}

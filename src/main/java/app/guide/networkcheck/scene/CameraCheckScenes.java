/*
 * Sheet scene for the camera check: it supplies the guide camera-check icon and, on each call, a
 * fresh Article built from 10 and eight empty strings.
 */
package app.guide.networkcheck.scene;

import app.core.sceneslib.R;
import app.data.model.Article;
import app.ui.cache.registry.BaseModeSheet;

public class CameraCheckScenes extends BaseModeSheet {

    @Override
    public Article createModel() {
        return new Article(10, "", "", "", "", "", "", "", "");
    }

    @Override
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_camera_check;
    }
}

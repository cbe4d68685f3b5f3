/*
 * Defines the red-envelope guide card. createModel supplies an Article with id 29, and the card
 * also provides an icon resource. open reacts to a click by sending an in-process broadcast
 * through LocalBroadcastManager and then logging an event through BaseModeSheet.
 */
package app.guide.networkcheck.scene;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.core.sceneslib.R;
import app.ui.cache.registry.BaseModeSheet;
import app.data.model.Article;

/**
 * 红包引导卡片实现
 *
 * 点击时发送本地广播。
 */
public final class RedEnvelopeGuideCard extends BaseModeSheet {

    // ── 卡片配置 ────────────────────────────────────────────────────────────

    /**
     * 红包卡片配置
     */
    @Override
    public Article createModel() {
        // This Article uses the longer constructor, and its three empty strings, two nulls and 256
        // are passed as given.
        return new Article(29,
                StringDecoder.decode(new byte[]{}, 18),
                StringDecoder.decode(new byte[]{}, 180),
                StringDecoder2.decode(new byte[]{}, 92),
                "",
                StringDecoder2.decode(new byte[]{}, 170),
                "",
                "",
                null,
                256,
                null
        );
    }

    /**
     * 红包卡片的图标资源
     */
    @Override
    public int getIconRes() {
        return R.drawable.scenes_icon_guide_red_envelope;
    }

    // ── 点击处理 ──────────────────────────────────────────────────────────

    /**
     * 发送本地广播，然后调用 show。
     *
     * @param context 用于获取本地广播管理器的上下文
     * @return 始终返回 true
     */
    @Override
    public boolean open(Context context) {
        // The intent carries only its action and no extras.
        Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, 6));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        
        // Logging happens after the broadcast is sent, and true is returned whether or not any
        // receiver is registered.
        BaseModeSheet.logEvent$default(this, null, 1, null);
        return true;
    }
}

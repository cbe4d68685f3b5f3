package app.zenderen.anim;

import android.content.Context;
import android.media.MediaPlayer;

import net.kandroidlua.fectspower.exy.rql.R;

/**
 * A singleton object for playing gold sounds.
 */
public final class GoldSoundPlayer {
    public static final GoldSoundPlayer INSTANCE = new GoldSoundPlayer();

    public static MediaPlayer player;

    /**
     * Plays the gold sound.
     * @param context The context within which to play the sound.
     */
    public final void play(Context context) {
        if (player == null) {
            player = MediaPlayer.create(context.getApplicationContext(), R.raw.libcommon_gold);
        }
        MediaPlayer player2 = player;
        if (player2 != null) {
            player2.start();
        }
    }

    /**
     * Releases the resources held by the MediaPlayer.
     */
    public final void release() {
        MediaPlayer player2 = player;
        if (player2 != null) {
            player2.release();
        }
        player = null;
    }
}

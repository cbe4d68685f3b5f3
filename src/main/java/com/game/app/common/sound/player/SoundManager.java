/*
 * Keeps one app-wide MediaPlayer for the scratch sound; init() builds it at most once from the app
 * context, and playScratch() starts it only after init() has produced a player.
 */
package com.game.app.common.sound.player;

import android.media.MediaPlayer;

import app.base.AppContextHolder;

import net.kandroidlua.fectspower.exy.rql.R;

public final class SoundManager {
    public static MediaPlayer scratchPlayer;

    public static void init() {
        if (scratchPlayer == null) {
            scratchPlayer = MediaPlayer.create(AppContextHolder.INSTANCE.getContext(), R.raw.scratchers_scratch);
        }
    }

    public static void playScratch() {
        MediaPlayer player = scratchPlayer;
        if (player != null) {
            player.start();
        }
    }
}

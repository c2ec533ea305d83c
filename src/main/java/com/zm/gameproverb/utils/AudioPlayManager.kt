/*
 * Singleton background-music player. init must come first and keeps only the application context,
 * so no activity is held. preloadAllAudio then creates the looping game_bgm player once and starts
 * it. pause and resume do nothing while there is no player. release frees the player and clears
 * the field, so a later preload creates a fresh one.
 */
package com.zm.gameproverb.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.zm.king.R

/** The game's one looping background-music player. */
class AudioPlayManager private constructor() {
    private var context: Context? = null
    var player: MediaPlayer? = null
        private set

    companion object {
        private val instance = AudioPlayManager()
        fun get() = instance
    }

    fun init(context: Context?) {
        this.context = context?.applicationContext
    }

    fun preloadAllAudio() {
        // Without a prior init call this returns and no music plays.
        val context = context ?: return
        val uri = Uri.parse("android.resource://${context.packageName}/${R.raw.game_bgm}")
        // An existing player is kept, so repeated calls neither restart nor duplicate the music;
        // if create returns null, player stays null.
        player = player ?: MediaPlayer.create(context, uri)?.apply { isLooping = true; start() }
    }

    fun pause() = player?.pause()

    fun resume() = player?.start()

    fun release() {
        player?.release()
        player = null
    }
}

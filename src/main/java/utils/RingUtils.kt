/*
 * Plays a short beep on the system stream; the ToneGenerator, at volume 50 on its 0 to 100 scale,
 * is built on first use and kept for the life of the process.
 */
package utils

import android.media.AudioManager
import android.media.ToneGenerator

object RingUtils {
    private val toneGenerator by lazy { ToneGenerator(AudioManager.STREAM_SYSTEM, 50) }

    /** A short click tone. */
    fun startBtnRing() {
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 80)
    }
}

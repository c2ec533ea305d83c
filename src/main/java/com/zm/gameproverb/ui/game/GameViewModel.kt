/*
 * Holds the current Barrier as LiveData and passes answer checks to GameServer. loadBarrier sets
 * the value synchronously, so it must be called on the main thread, and active observers get the
 * new Barrier at once. checkAnswer runs its callback before returning, on the caller's thread.
 */
package com.zm.gameproverb.ui.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zm.gameproverb.data.AnswerResult
import com.zm.gameproverb.data.Barrier
import com.zm.gameproverb.server.GameServer

class GameViewModel : ViewModel() {
    private val barrierLiveData = MutableLiveData<Barrier>()

    fun getBarrierLiveData(): LiveData<Barrier> = barrierLiveData

    fun loadBarrier(stage: Int) {
        barrierLiveData.value = GameServer.getBarrier(stage)
    }

    fun checkAnswer(id: Int, answer: String?, type: String, callback: (AnswerResult) -> Unit) =
        callback(GameServer.checkAnswer(id, answer, type))
}

/*
 * Callback contract from GameSingleView to its host screen; of its methods, the shown view calls
 * only onAnswer, once per option click.
 */
package com.mediamain.android.va

import android.view.View
import com.zm.gameproverb.data.Question

/** Listener of GameSingleView; onAnswer is called when the player picks an answer. */
interface OnGameAnswerListener {
    /**
     * isRight is true when the clicked option text equals question.rightAnswer exactly;
     * GameSingleView never passes a null question.
     */
    fun onAnswer(questionPosition: Int, question: Question?, answer: String?, isRight: Boolean)
    fun b(questionPosition: Int, question: Question?)
    fun c(vararg view: View?)
    fun d(questionPosition: Int, question: Question?)
    fun e(question: Question?)
    fun f(seekbarProgress: Int)
    fun g()
    fun h(): Boolean
}

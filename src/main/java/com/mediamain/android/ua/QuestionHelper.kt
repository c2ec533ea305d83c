/*
 * Reads answer data for a question: getAnswer returns the pick that GameSingleView stored, and
 * getType turns the numeric type into a name, giving unknown for any code other than 1 or 2.
 */
package com.mediamain.android.ua

import com.zm.gameproverb.data.Question

object QuestionHelper {
    /** The answer the player picked. */
    fun getAnswer(question: Question): String? = question.answer

    /** The type name that the server takes. */
    fun getType(questionType: Int): String = when (questionType) {
        1 -> "fill"
        2 -> "choice"
        else -> "unknown"
    }
}

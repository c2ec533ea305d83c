package com.mediamain.android.ua

import com.zm.gameproverb.data.Question

object c {
    /** The answer the player picked. */
    fun e(question: Question): String? = question.answer

    /** The type name that the server takes. */
    fun getType(questionType: Int): String = when (questionType) {
        1 -> "fill"
        2 -> "choice"
        else -> "unknown"
    }
}

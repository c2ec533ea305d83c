package com.zm.gameproverb.server

import com.zm.gameproverb.data.AnswerResult
import com.zm.gameproverb.data.Barrier
import com.zm.gameproverb.data.Question

/**
 * Stand-in for the game's server, which can't be had: serves the same few proverbs for any stage,
 * with ids of stage * 100 + index, and passes the stage on an answer to its last question.
 */
object GameServer {
    private val proverbs = listOf(
        listOf("一寸光阴一寸___", "金", "银", "铁"),
        listOf("___到桥头自然直", "船", "车", "马"),
        listOf("三个臭皮匠，顶个___", "诸葛亮", "刘备", "曹操")
    )

    fun getBarrier(stage: Int) = Barrier(proverbs.mapIndexed { i, p ->
        Question(stage * 100 + i, 1, p[0], p.drop(1).shuffled(), p[1])
    })

    fun checkAnswer(id: Int, answer: String?, type: String) =
        AnswerResult(if (id % 100 == proverbs.size - 1) 1 else 0)
}

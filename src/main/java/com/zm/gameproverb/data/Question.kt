/*
 * Game data: a question with its options and right answer, a Barrier holding one stage's
 * questions, and an AnswerResult from an answer check.
 */
package com.zm.gameproverb.data

/** A proverb with a blank, its choices and the right one; answer is the player's pick. */
class Question(
    val id: Int, val questionType: Int, val title: String, val options: List<String>, val rightAnswer: String
) {
    /**
     * Starts null; GameSingleView sets it on each click, overwriting any earlier pick.
     */
    var answer: String? = null
}

/**
 * questionList may be null as well as empty.
 */
class Barrier(val questionList: List<Question>?)

/** The reply to an answer; passStage is 1 when the stage is passed. */
class AnswerResult(val passStage: Int)

/*
 * Custom view that shows one question at a time: a title text followed by one button per option,
 * in list order. A click stores the option in question.answer and reports it to the listener, with
 * whether it matched rightAnswer. The host calls showQuestion for each question; the view keeps no
 * question list of its own.
 */
package com.zm.gameproverb.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.mediamain.android.va.OnGameAnswerListener
import com.zm.gameproverb.data.Question

/** Shows a question and a button for each choice; a pick is recorded and handed to the listener. */
class GameSingleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var listener: OnGameAnswerListener? = null

    /**
     * LinearLayout defaults to horizontal, so without this call the title and buttons line up in a
     * row.
     */
    fun initView() {
        orientation = VERTICAL
    }

    fun setOnGameAnswerListener(listener: OnGameAnswerListener) {
        this.listener = listener
    }

    fun showQuestion(position: Int, question: Question) {
        // Child 0 is always the title and children 1 onward are the options, which
        // MainActivityTest relies on.
        removeAllViews()
        addView(TextView(context).apply { text = question.title })
        for (option in question.options) addView(Button(context).apply {
            text = option
            setOnClickListener {
                // The answer is stored before the listener runs, so QuestionHelper.getAnswer
                // already sees it there; with no listener set, a click only records the pick.
                question.answer = option
                listener?.onAnswer(position, question, option, option == question.rightAnswer)
            }
        })
    }
}

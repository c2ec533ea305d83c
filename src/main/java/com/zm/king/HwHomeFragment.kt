/*
 * Runs a quiz screen backed by an activity-scoped GameViewModel. On first visibility it sets up
 * audio, attaches the answer listener to the GameSingleView, starts observing the barrier
 * LiveData, and then asks for startStage. Each barrier that arrives resets the position and shows
 * its first question. Each answer goes through checkAnswer, whose callback either loads the stage
 * again or advances to the next question. Audio pauses, resumes and is released with the fragment
 * lifecycle.
 */
package com.zm.king

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.mediamain.android.ua.QuestionHelper
import com.mediamain.android.va.OnGameAnswerListener
import com.zm.common.BaseFragment
import com.zm.common.util.ToastUtils
import com.zm.common.util.Utils
import com.zm.gameproverb.data.Barrier
import com.zm.gameproverb.data.Question
import com.zm.gameproverb.ui.game.GameViewModel
import com.zm.gameproverb.utils.AudioPlayManager
import com.zm.gameproverb.view.GameSingleView
import utils.ResUtils

@Route(path = "/module_flavors/home")
class HwHomeFragment : BaseFragment() {

    /**
     * Scoped to the activity, so other fragments of that activity get this same instance; first
     * use must come after attach, since requireActivity throws before that.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(GameViewModel::class.java)
    }
    //当前的关卡
    private var barrier: Barrier? = null
    //当前的题目
    private var currentPosition: Int = 0
    //开始的关卡
    private var startStage: Int = 4

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(ResUtils.getLayoutRes(context, "fragment_hw_home"), container, false)
    }


    override fun onDestroy() {
        super.onDestroy()
        AudioPlayManager.get().release()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        //初始化audio
        AudioPlayManager.get().init(context)
        AudioPlayManager.get().preloadAllAudio()
        initView()
        observeBarrier()
        //开始关卡
        startGame()
    }


    override fun onPause() {
        super.onPause()
        AudioPlayManager.get().pause()
    }

    override fun onResume() {
        super.onResume()
        AudioPlayManager.get().resume()
    }



    fun initView() {
        // view is null before onCreateView returns, in which case setup is skipped without error.
        val gameView = view?.findViewById<GameSingleView>(ResUtils.getIdRes(context, "gameSingleView"))
        gameView?.initView()
        gameView?.setOnGameAnswerListener(answerListener)
    }
    /**
     * Property initializers run at construction, so this is already set when initView passes it
     * on; only onAnswer acts, the other callbacks are empty and h returns false.
     */
    private var answerListener = object : OnGameAnswerListener {
        override fun onAnswer(
            questionPosition: Int,
            question: Question?,
            answer: String?,
            isRight: Boolean
        ) {
            // The answer text and isRight are ignored; correctness is decided by checkAnswer.
            question!!.handleQuestion()
        }

        override fun b(questionPosition: Int, question: Question?) {

        }

        override fun c(vararg view: View?) {

        }

        override fun d(questionPosition: Int, question: Question?) {

        }

        override fun e(question: Question?) {

        }

        override fun f(seekbarProgress: Int) {

        }

        override fun g() {

        }

        override fun h(): Boolean {
            return false
        }
    }


    private fun Question.handleQuestion() {
        if (this.questionType == 0) {
            ToastUtils.toast("未知类型")
            return
        }
        viewModel.checkAnswer(
            id,
            QuestionHelper.getAnswer(this),
            QuestionHelper.getType(questionType)
        ) {
            // With passStage 1, startGame brings a new barrier through the LiveData observer and
            // startBarrier resets the position; otherwise, for example, position 2 becomes 3 and
            // questionList[3] is shown.
            if (it.passStage == 1) {
                startGame()
                return@checkAnswer
            }
            //继续下一题
            currentPosition++
            val question = barrier?.questionList!![currentPosition]
            showQuestion(currentPosition, question)
        }
    }

    fun startGame() {
        viewModel.loadBarrier(startStage)
    }

    fun observeBarrier() {
        viewModel.getBarrierLiveData().observe(this, Observer {
            startBarrier(it!!)
        })
    }

    private fun startBarrier(barrier: Barrier) {
        // An empty barrier or question list is ignored, leaving the previous barrier and position
        // in place.
        if (Utils.isEmpty(barrier) || Utils.isEmpty(barrier.questionList)) {
            return
        }
        this.barrier = barrier
        this.currentPosition = 0
        barrier.questionList?.let {
            if (currentPosition < it.size && currentPosition >= 0) {
                showQuestion(currentPosition, it[currentPosition])
            }
        }
    }

    private fun showQuestion(questionPosition: Int, question: Question) {
        view?.findViewById<GameSingleView>(ResUtils.getIdRes(context, "gameSingleView"))
            ?.showQuestion(questionPosition, question)
    }
}

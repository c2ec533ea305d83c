/*
 * Robolectric tests that start the app as a launcher would and then drive its screens. Each test
 * resolves the launcher intent, sets up MainActivity and idles the paused main looper so posted
 * work runs. Checks then read views and the shadows of toasts, logs, tones and the media player.
 * Teardown destroys the activity unless the test already did.
 */
package com.zm.king

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.*
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.zm.gameproverb.data.*
import com.zm.gameproverb.ui.game.GameViewModel
import com.zm.gameproverb.utils.AudioPlayManager
import com.zm.gameproverb.view.GameSingleView
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.*
import org.robolectric.shadows.ShadowMediaPlayer.State
import java.time.Duration

/** Starts the manifest's launcher activity, as the app starts, and uses its screens. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * These getters re-read state on each use; fragments[0] is the HwMainFragment that
     * MainActivity adds, and tabs are its child fragments.
     */
    private val main get() = activity.supportFragmentManager.fragments[0] as HwMainFragment
    private val tabs get() = main.childFragmentManager.fragments
    private val group get() = main.view!!.findViewById<RadioGroup>(R.id.rgHwMain)
    private val game get() = activity.findViewById<GameSingleView>(R.id.gameSingleView)

    @Before
    fun start() {
        // Gives every media source default info, so the shadowed MediaPlayer behind
        // AudioPlayManager can be created and started.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.zm.king")
        val launcher = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!
        // Proves that the manifest declares MainActivity as the launcher activity.
        assertEquals(MainActivity::class.java.name, launcher.activityInfo.name)
        // setup runs create, start, resume and visible in that order.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
    }

    @After
    fun stop() {
        // The audio test destroys the activity itself, and this skips teardown in that case.
        if (!activity.isDestroyed) controller.pause().stop().destroy()
    }

    /**
     * Advances the looper clock by the given seconds and runs every task due by then; zero runs
     * only what is already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun title() = (game.getChildAt(0) as TextView).text.toString()

    /**
     * Clicks child 1, whichever option is listed first, so the pick may be right or wrong.
     */
    private fun pick() = game.getChildAt(1).performClick()

    @Test
    fun mainScreenShowsTabsAndTheFirstQuestion() {
        assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        // The light-status-bar bit must be set, which gives dark icons.
        assertNotEquals(0, activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        assertEquals(activity.getColor(R.color.light_white), (activity.window.decorView.background as ColorDrawable).color)
        val buttons = (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
        assertEquals(activity.resources.getStringArray(R.array.tab_name).toList(), buttons.map { it.text })
        assertTrue(buttons[0].isChecked)
        assertNotNull(buttons[0].compoundDrawables[1])
        // The checked and unchecked tabs must use different text colours.
        assertNotEquals(buttons[0].currentTextColor, buttons[1].currentTextColor)
        assertEquals("一寸光阴一寸___", title())
    }

    @Test
    fun tabSwitchShowsTheCheckedTabAndKeepsItForAnUnroutedOne() {
        // check takes a view id, and these assertions expect id 1 to select the second tab.
        group.check(1)
        idle()
        // Expects exactly two beeps recorded by this point.
        assertEquals(2, ShadowToneGenerator.getPlayedTones().size)
        assertTrue(tabs[0].isHidden)
        // The second tab is a WebPageFragment whose WebView loaded its url argument.
        assertEquals("https://h5.app.example/kkdt/heartbeat", shadowOf(tabs[1].view as WebView).lastLoadedUrl)
        group.check(0)
        idle()
        assertFalse(tabs[0].isHidden)
        assertTrue(tabs[1].isHidden)
        // An id with no routed tab must leave the game tab visible and add no fragment.
        group.check(3)
        idle()
        assertFalse(tabs[0].isHidden)
        assertEquals(2, tabs.size)
    }

    @Test
    fun backIsEatenByTheFakeFlagThenToastsThenGoesHome() {
        // The flag makes the next back press be swallowed and the flag reset, with no toast.
        main.isPressBackFakeed = true
        activity.onBackPressed()
        assertFalse(main.isPressBackFakeed)
        assertNull(ShadowToast.getLatestToast())
        // A real first press shows the exit prompt.
        activity.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        // Waits out the prompt's window, so the next press counts as a first press again and
        // starts nothing.
        idle(3)
        activity.onBackPressed()
        assertNull(shadowOf(activity).nextStartedActivity)
        // A second press inside the window starts a home-category intent instead of finishing the
        // activity.
        activity.onBackPressed()
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun answersMoveOnAndTheLastReloadsTheStage() {
        // Each pick moves on to the next question, whatever option was picked.
        pick()
        assertEquals("___到桥头自然直", title())
        pick()
        // The last answer passes the stage and reloads it, which shows the first proverb again.
        pick()
        assertEquals("一寸光阴一寸___", title())
        // An empty question list pushed into the LiveData must not stop play: the next pick still
        // moves to the second question.
        val model = ViewModelProvider(activity).get(GameViewModel::class.java)
        (model.getBarrierLiveData() as MutableLiveData).value = Barrier(emptyList())
        pick()
        assertEquals("___到桥头自然直", title())
    }

    @Test
    fun unknownTypeToastsAndSendsNothing() {
        // Type 0 maps to unknown in QuestionHelper, so the pick must show a toast and leave the
        // question on screen.
        game.showQuestion(0, Question(1, 0, "?", listOf("x"), "x"))
        pick()
        assertEquals("未知类型", ShadowToast.getTextOfLatestToast())
        assertEquals("?", title())
    }

    @Test
    fun audioPlaysPausesResumesAndIsReleased() {
        // The player was created and started during setup.
        val player = shadowOf(AudioPlayManager.get().player)
        assertEquals(State.STARTED, player.state)
        controller.pause()
        assertEquals(State.PAUSED, player.state)
        controller.resume()
        assertEquals(State.STARTED, player.state)
        // Destroying the activity releases the player, which puts it in the END state.
        controller.pause().stop().destroy()
        assertEquals(State.END, player.state)
    }

    @Test
    fun eventCallsReachTheirSdks() {
        // Expects one ad SDK call logged with 500 at startup and, after three seconds, one event
        // SDK call; single fails if either is logged more or fewer than once.
        assertEquals("t(500)", ShadowLog.getLogsForTag("AdSdk").single().msg)
        idle(3)
        assertEquals("e(o, [2])", ShadowLog.getLogsForTag("EventSdk").single().msg)
    }
}

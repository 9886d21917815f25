/*
 * Runs the app from a command line under Robolectric and prints the screens a person would see.
 * main packs its arguments into a system property, one per line, and runs StartRun.run through
 * JUnit so that the Robolectric runner sets up the Android environment. run reads the steps back
 * and applies each to the current activity. It follows any activity the app starts in its own
 * package and dumps the view tree after every step. The process exits with 0 when the run passed
 * and 1 otherwise, after printing any failure traces.
 */
package io.zennedex.client

import android.app.Activity
import android.widget.EditText
import io.zennedex.client.features.init.InitActivity
import io.zennedex.client.features.init.redeem.DigitLayout
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.system.exitProcess

/**
 * The README's start: the real application and its launcher activity under Robolectric, with the
 * stand-in backend running in-process. It prints what the screen shows, then takes each argument as
 * what a person does next: `click:<view id>`, `type:<view id>=<text>` or `back`, printing the screen
 * after each.
 */
object Start {
    /**
     * JvmStatic gives the object a static main that the java launcher can start.
     */
    @JvmStatic
    fun main(args: Array<String>) {
        // A system property carries the steps because JUnit builds the test class itself and
        // passes it no arguments; newline separates the steps, so no step can contain one.
        System.setProperty(STEPS, args.joinToString("\n"))
        val result = JUnitCore().run(Request.method(StartRun::class.java, "run"))
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    const val STEPS = "start.steps"
}

@RunWith(RobolectricTestRunner::class)
class StartRun {
    /**
     * Replaced whenever a step starts another activity of the app, so later steps act on the new
     * one.
     */
    private lateinit var activity: Activity

    /** Lets the app's other threads finish: until the screen has not changed for a second. */
    private fun settle() {
        var last = ""
        var stableSince = System.currentTimeMillis()
        // waitFor idles the main looper between polls; the condition turns true once the dumped
        // screen has stayed identical for more than 1,000 ms, and waitFor fails after 30 s if the
        // screen keeps changing.
        TestApp.waitFor(30_000) {
            val now = TestApp.screen(activity.window.decorView)
            if (now != last) stableSince = System.currentTimeMillis()
            last = now
            System.currentTimeMillis() - stableSince > 1_000
        }
    }

    private fun show(step: String) {
        settle()
        println("== $step: ${activity.javaClass.simpleName}")
        print(TestApp.screen(activity.window.decorView))
        // A dialog has its own window, so a showing one is dumped separately under the activity's
        // screen.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { print("-- dialog\n" + TestApp.screen(it.window!!.decorView)) }
        // This prints the latest toast whenever one exists, so a toast from an earlier step can be
        // printed again.
        ShadowToast.getTextOfLatestToast()?.let { println("-- toast: $it") }
    }

    /**
     * Resolves the id name in the app's package, looks in a showing dialog first and falls back to
     * the activity, failing with the id name if neither holds the view.
     */
    private fun view(id: String) = activity.resources.getIdentifier(id, "id", activity.packageName)
        .let { ShadowDialog.getLatestDialog()?.takeIf { d -> d.isShowing }?.findViewById(it) ?: activity.findViewById<android.view.View>(it) }
        ?: error("no view $id on the screen")

    @Test
    fun run() {
        TestApp.reset()
        // The run starts from reset backend state at InitActivity.
        activity = Robolectric.buildActivity(InitActivity::class.java).setup().get()
        show("start")
        // Blank lines are skipped, so running with no arguments only prints the first screen.
        for (step in System.getProperty(Start.STEPS).orEmpty().lines().filter { it.isNotBlank() }) {
            when {
                step.startsWith("click:") -> view(step.removePrefix("click:")).performClick()
                step.startsWith("type:") -> {
                    // limit = 2 keeps any later '=' in the text, so type:name=a=b types a=b into
                    // name.
                    val (id, text) = step.removePrefix("type:").split("=", limit = 2)
                    // DigitLayout is checked before EditText and takes the text through its own
                    // setValue.
                    when (val target = view(id)) {
                        is DigitLayout -> target.setValue(text)
                        is EditText -> target.setText(text)
                        else -> error("$id takes no text")
                    }
                }
                step == "back" -> activity.onBackPressed()
                else -> error("unknown step $step")
            }
            // An activity started in the app's own package is built, set up and made current; an
            // activity in any other package, such as a system screen, is not followed, and the
            // previous activity stays current.
            shadowOf(activity).nextStartedActivity?.takeIf { it.component?.packageName == activity.packageName }?.let {
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
            }
            show(step)
        }
    }
}

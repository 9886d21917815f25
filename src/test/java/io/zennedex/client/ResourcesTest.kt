/*
 * Checks the app's resources against the code generated from them, under Robolectric. One test
 * inflates every layout file in the source tree through its view binding class. The other inflates
 * each navigation graph and checks its start screen. Both tests share one activity built per test
 * instance, whose layout inflater and fragment manager do the work.
 */
package io.zennedex.client

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * setup() drives the activity to resumed, so its fragment manager can host the fragments that
     * the nav hosts in the layouts create.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // The nav hosts in the activity layouts open their graphs' start screens, which need their own
        // activities; a plain fragment stands in for them here.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Any class from the app's own package becomes a bare Fragment, so no app screen's
            // startup code runs while a layout inflates; library fragments still come from the
            // default factory.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.startsWith("io.zennedex")) Fragment() else super.instantiate(classLoader, className)
        }
        // The path is relative to the working directory, so the test must run from the module's
        // folder.
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        // The count is pinned, so adding or removing a layout file fails here until the number is
        // changed.
        assertEquals(85, layouts.size)
        for (layout in layouts) {
            // The binding name comes from the file name: each underscore-separated part is
            // capitalised and the parts are joined, so item_call becomes ItemCallBinding.
            val binding = Class.forName("io.zennedex.client.databinding." +
                layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding")
            // Bindings usually have a three-argument inflate(inflater, parent, attachToParent);
            // this is null when there is no such overload, as for a merge layout, whose binding
            // takes only inflater and parent.
            val inflate = binding.methods.singleOrNull { it.name == "inflate" && it.parameterCount == 3 }
            try {
                if (inflate != null) {
                    inflate.invoke(null, activity.layoutInflater, null, false)
                } else {
                    // a <merge> layout is inflated into the custom view that shows it
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, activity.layoutInflater, ConstraintLayout(activity))
                }
            } catch (e: InvocationTargetException) {
                // Reflection wraps the inflation error, so its cause is rethrown under the
                // layout's name to show which file failed.
                throw AssertionError(layout, e.targetException)
            }
        }
    }

    @Test
    fun navigationGraphsStartWhereTheActivitiesExpect() {
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(ActivityNavigator(activity))
        provider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 0))
        val inflater = NavInflater(activity, provider)

        val main = inflater.inflate(R.navigation.main_navigation)
        assertEquals(R.id.calls_fragment, main.startDestination)
        assertEquals(13, main.count())
        assertEquals(R.id.welcome_fragment, inflater.inflate(R.navigation.init_navigation).startDestination)
        assertEquals(R.id.phoneCallNavigationFragment, inflater.inflate(R.navigation.call_navigation).startDestination)
    }
}

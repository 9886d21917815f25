/*
 * At construction the delegate registers on the fragment's lifecycle. In onCreate, while the
 * fragment has no view yet, it starts watching viewLifecycleOwnerLiveData, so each later view
 * lifecycle gets this observer added too. onDestroy clears the cached binding, and getValue
 * rebuilds and caches it on the next read.
 */
package io.zennedex.client.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first access and drops the binding when the view is destroyed.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T>, ViewBindingLifecycleObserver {
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(this)
    }

    override fun onCreate() {
        if (fragment.view == null) {
            fragment.viewLifecycleOwnerLiveData.observe(fragment) { it?.lifecycle?.addObserver(this) }
        }
    }

    override fun onDestroy() {
        binding = null
    }

    /**
     * requireView throws when the fragment has no view, so reading the binding before the view
     * exists or after it is gone fails.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: viewBindingFactory(thisRef.requireView()).also { binding = it }
}

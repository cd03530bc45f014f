/*
 * Inflates a ViewBinding on first read and caches it in the delegate. Type 0 treats the owner as
 * an Activity and also sets the binding root as its content view. Any other type treats the owner
 * as a Fragment and only inflates, leaving the root for the caller to attach.
 */
package app.ads

import android.app.Activity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingDelegate<T : ViewBinding>(
    private val bindingFactory: (LayoutInflater) -> T,
    private val type: Int,
) : ReadOnlyProperty<Any, T> {
    /**
     * This is never cleared, so every later read returns the first binding inflated.
     */
    private var viewBinding: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T = when (type) {
        0 -> bindActivity(thisRef as Activity)
        else -> bindFragment(thisRef as Fragment)
    }

    private fun bindActivity(thisRef: Activity): T {
        var binding = viewBinding
        return if (binding == null) {
            binding = bindingFactory(thisRef.layoutInflater)
            thisRef.setContentView(binding.root)
            viewBinding = binding
            binding
        } else {
            binding
        }
    }

    private fun bindFragment(thisRef: Fragment): T {
        var binding = viewBinding
        return if (binding == null) {
            binding = bindingFactory(thisRef.layoutInflater)
            viewBinding = binding
            binding
        } else {
            binding
        }
    }
}

/*
 * Shows one page of a three-page launch guide, choosing a background image and a text image by the
 * page index passed in the arguments. On the last page it reveals a button that stores the
 * launch-page flag through DataStoreManager, opens MainActivity and closes the host activity.
 */
package com.melroto.mro.app.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melroto.mro.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.base.common.BaseFragment
import app.scope.AppScope
import com.melroto.mro.data.local.store.DataStoreManager
import com.melroto.mro.data.local.store.PreferenceKey
import com.melroto.mro.databinding.FragmentLaunchItemBinding

import kotlinx.coroutines.launch

@NBSInstrumented
class LaunchItemFragment : BaseFragment() {

    // Image resources for each launch page, indexed by position
    val firstIcons by lazy {
        listOf(R.drawable.ic_guide_bg_1, R.drawable.ic_guide_bg_2, R.drawable.ic_guide_bg_3)
    }
    val secondIcons by lazy {
        listOf(R.drawable.ic_guide_text_1, R.drawable.ic_guide_text_2, R.drawable.ic_guide_text_3)
    }

    var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing arguments bundle or key falls back to page 0; this must run before
        // onCreateView, which reads position.
        position = arguments?.getInt("keyPos", 0) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLaunchItemBinding.inflate(inflater, container, false)

        // Both lists hold three entries, so position must be 0, 1 or 2.
        binding.firstItem.setImageResource(firstIcons[position])
        binding.secondItem.setImageResource(secondIcons[position])

        binding.tvGotoApp.setOnClickListener {
            // The flag write is launched asynchronously, so MainActivity opens and the activity
            // finishes without waiting for it.
            AppScope.scope.launch {
                DataStoreManager.put(PreferenceKey.KEY_LAUNCH_PAGE, true)
            }
            MainActivity.open(context, 1)
            this.activity?.finish()
        }

        // Only index 2, the last page, makes the button visible; other pages leave the layout's
        // visibility as it is.
        if (position == 2) {
            binding.tvGotoApp.visibility = View.VISIBLE
        }

        return binding.root
    }
}

/*
 * Shows the account tab: a header with the user's info, order counts per status, and a jump to
 * LoginActivity when the view model asks for login. MineViewModel comes from the activity's
 * ViewModelProvider, so it is shared with other fragments of that activity and outlives this
 * fragment's view. User info comes from AccountManager.userInfo when already set, or otherwise
 * from AccountInfoFetcher run on the IO dispatcher, and later changes arrive through an observer
 * on that same LiveData. Order counts are refreshed on resume and when the tab is shown again, but
 * only while logged in.
 */
package com.melroto.mro.app.home.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.melroto.mro.app.home.mine.account.LoginActivity
import com.melroto.mro.base.common.BaseFragment
import com.melroto.mro.data.StatusOrderCount
import com.melroto.mro.data.UserAccountInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.core.module.base.account.LoginStateHelper
import shared.core.module.base.account.LoginStateHelper.AccountInfoFetcher
import shared.core.module.base.component.AccountManager
import shared.core.module.base.util.ViewStyler
import shared.core.module.databinding.FragmentTabMyBinding
import shared.core.module.ui.home.mine.MineHeaderHandler
import shared.core.module.viewmodel.MineViewModel

@NBSInstrumented
class FragmentTabMy : BaseFragment() {

    var binding: FragmentTabMyBinding? = null
    /**
     * Stays null until onViewCreated, so a refresh call made through ?. before then does nothing.
     */
    var viewModel3: MineViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            FragmentTabMy::class.java.name,
            "com.melroto.mro.app.home.mine.FragmentTabMy", container
        )
        binding = FragmentTabMyBinding.inflate(inflater)
        ViewStyler.applyStyle(binding?.statusBarView)
        val view = binding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            FragmentTabMy::class.java.name,
            "com.melroto.mro.app.home.mine.FragmentTabMy"
        )
        return view
    }

    /**
     * Refreshes when the tab becomes visible again while logged in; showing and hiding a fragment
     * does not trigger onResume, so this path is needed for tab switches.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden && LoginStateHelper.isLogin()) {
            viewModel3?.refresh()
        }
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            FragmentTabMy::class.java.name,
            "com.melroto.mro.app.home.mine.FragmentTabMy"
        )
        super.onResume()
        // The !isHidden check keeps a hidden tab from refreshing when the activity resumes; a
        // hidden tab that is shown later is handled in onHiddenChanged.
        if (LoginStateHelper.isLogin() && !isHidden) {
            viewModel3?.refresh()
        }
        NBSFragmentSession.fragmentSessionResumeEnd(
            FragmentTabMy::class.java.name,
            "com.melroto.mro.app.home.mine.FragmentTabMy"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel3 = ViewModelProvider(requireActivity()).get(MineViewModel::class.java)

        // The handler is null when no activity is attached, and the binding receives it either
        // way.
        binding?.setHandler(
            activity?.let { MineHeaderHandler(it) }
        )

        viewModel3?.orderCount?.observe(viewLifecycleOwner, object : Observer<StatusOrderCount> {
            override fun onChanged(value: StatusOrderCount?) {
                // A null count is passed straight to the binding.
                binding?.setOrderCount(value)
            }

        })

        // AccountInfoFetcher runs only when no user info is cached, off the main thread, and the
        // header is bound when it finishes; a null result (logged out) leaves the header empty.
        if (AccountManager.userInfo.value == null) viewLifecycleOwner.lifecycleScope.launch {
            binding?.setUserInfo(withContext(Dispatchers.IO, AccountInfoFetcher()) as UserAccountInfo?)
        } else binding?.setUserInfo(AccountManager.userInfo.value as UserAccountInfo)

        // The owner is the view lifecycle, so this stops when this fragment's view is gone. Only
        // a true value opens login.
        viewModel3?.needLogin?.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) {
                    startActivity(
                        Intent(
                            requireContext(),
                            LoginActivity::class.java
                        )
                    )
                }
            }
        })

        // Also bound to the view lifecycle, so updates arriving after the view is destroyed are
        // not delivered.
        AccountManager.userInfo.observe(viewLifecycleOwner, object : Observer<UserAccountInfo> {
            // Any later value, including null, replaces the header info set above.
            override fun onChanged(value: UserAccountInfo?) {
                binding?.setUserInfo(value)
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after it, so the superclass work falls
        // inside the measured span.
        NBSTraceEngine.startTracingInFragment(FragmentTabMy::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(FragmentTabMy::class.java.name)
    }

    override fun onPause() {
        // The pause is reported before super.onPause, with isVisible as it stands at that moment.
        NBSFragmentSession.getInstance().fragmentSessionPause(FragmentTabMy::class.java.name, isVisible)
        super.onPause()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(FragmentTabMy::class.java.name, "com.melroto.mro.app.home.mine.FragmentTabMy")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(FragmentTabMy::class.java.name, "com.melroto.mro.app.home.mine.FragmentTabMy")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, FragmentTabMy::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}

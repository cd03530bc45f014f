/*
 * Shows the nickname edit screen. It inflates the data-bound layout, binds it to a
 * ModifyNicknameViewModel and seeds that model's nickname from the "nickname" intent extra, so the
 * edit field starts with the value the caller passed in.
 */
package com.melroto.mro.app.home.mine.modifynickname

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.ActivityModifyNicknameBinding
import app.modifynickname.ModifyNicknameViewModel

class ModifyNicknameActivity : BaseActivity() {

    var binding: ActivityModifyNicknameBinding? = null
    var nicknameViewModel: ModifyNicknameViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityModifyNicknameBinding>(this, R.layout.activity_modify_nickname)
        nicknameViewModel = ViewModelProvider(this).get(ModifyNicknameViewModel::class.java)
        binding?.setItem(nicknameViewModel)
        nicknameViewModel?.nickname?.set(intent.getStringExtra("nickname"))

    }

}

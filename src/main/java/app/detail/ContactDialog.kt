/*
 * Bottom-sheet contact dialog offering two fixed dial numbers, a close action and a privacy-number
 * call, working with one of three activity-scoped view models picked by a type string. onCreate
 * resolves that view model and gives it a fresh phone LiveData. onViewCreated attaches the
 * observer that matches the view model's type. onSaveInstanceState writes the type back so that a
 * dialog recreated through the no-argument constructor reaches the same view model.
 */
package app.detail

import com.melroto.mro.R
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetDialog
import app.databinding.MediaHeaderBinding
import app.listener.OrderDetailViewModel
import app.observer.CallbackObserver
import app.observer.ChangeObserver
import app.observer.SwitchObserver
import app.refund.RefundDetailViewModel

class ContactDialog constructor(private val viewModelType: String) : BaseBottomSheetDialog() {

    /**
     * Used when the system recreates the fragment; viewModelType is then empty, so onCreate
     * depends on the saved key.
     */
    constructor() : this("")

    private companion object {
        const val KEY_VIEW_MODEL_TYPE = "viewModelType"
    }

    /**
     * Assigned in onCreate; onViewCreated and onSaveInstanceState read it, so both must run after
     * onCreate.
     */
    lateinit var viewModel: ViewModel

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    fun dialPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.setData(data)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The saved type wins over the constructor argument. Example: after recreation
        // viewModelType is empty, but a saved "OrderDetailViewModel" still selects
        // OrderDetailViewModel from the activity's store.
        setStyle(STYLE_NORMAL, R.style.MyDialogStyle)
        // 获取 ViewModel
        viewModel = when (savedInstanceState?.getString(KEY_VIEW_MODEL_TYPE) ?: viewModelType) {
            "DetailViewModel" -> {
                // 获取 DetailViewModel 实例
                ViewModelProvider(requireActivity()).get(DetailViewModel::class.java)
            }

            "OrderDetailViewModel" -> {
                // 获取 OrderDetailViewModel 实例
                ViewModelProvider(requireActivity()).get(OrderDetailViewModel::class.java)
            }

            "RefundDetailViewModel" -> {
                // 获取 RefundDetailViewModel 实例
                ViewModelProvider(requireActivity()).get(RefundDetailViewModel::class.java)
            }

            else -> {
                // Reached for an unknown or empty type with nothing saved, for example when
                // ContactDialog() is shown directly.
                throw IllegalArgumentException("Invalid viewModelType parameter.")
            }
        }

        // 初始化 message 属性
        when (viewModel) {
            is DetailViewModel -> {
                (viewModel as DetailViewModel?)?.message = MutableLiveData()
            }

            is OrderDetailViewModel -> {
                (viewModel as OrderDetailViewModel?)?.privacyPhoneNo = MutableLiveData()
            }

            is RefundDetailViewModel -> {
                (viewModel as RefundDetailViewModel?)?.privacyPhoneNo = MutableLiveData()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is local; the click handlers below hold the only references to its views.
        val binding = MediaHeaderBinding.inflate(inflater)

        binding.rightIcon.setOnClickListener {
            dialPhone("400-000-0001")
            dismiss()
        }

        binding.centerIcon.setOnClickListener {
            dialPhone("400-000-0002")
            dismiss()
        }

        binding.leftIcon.setOnClickListener {
            dismiss()
        }
        // Calls the seller through a privacy number bound for this user (bindAxn).
        binding.root.findViewById<View>(R.id.first).setOnClickListener(app.click.ActionClickListener(this, 11))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers attach to the LiveData replaced in onCreate, so a value posted before this
        // dialog existed is not delivered again. They use the dialog itself as lifecycle owner.
        when (viewModel) {
            is DetailViewModel -> {
                (viewModel as DetailViewModel?)?.apply {
                    message.observe(
                        this@ContactDialog,
                        CallbackObserver(this@ContactDialog, 2)
                    )
                }
            }

            is OrderDetailViewModel -> {
                (viewModel as OrderDetailViewModel?)?.apply {
                    privacyPhoneNo.observe(this@ContactDialog, ChangeObserver(this@ContactDialog, 3))
                }
            }

            is RefundDetailViewModel -> {
                (viewModel as RefundDetailViewModel?)?.apply {
                    privacyPhoneNo.observe(
                        this@ContactDialog,
                        SwitchObserver(this@ContactDialog, 5)
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the resolved type rather than viewModelType, so the value survives repeated
        // recreation.
        outState.putString(KEY_VIEW_MODEL_TYPE, savedViewModelType())
    }

    /**
     * Maps the live instance back to the strings that onCreate accepts; falls back to the
     * constructor value otherwise.
     */
    private fun savedViewModelType(): String = when (viewModel) {
        is DetailViewModel -> "DetailViewModel"
        is OrderDetailViewModel -> "OrderDetailViewModel"
        is RefundDetailViewModel -> "RefundDetailViewModel"
        else -> viewModelType
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

/*
 * Binds an AccountViewModel's observable form fields to the authentication screen and sends its
 * clicks back to the model. setData and onFieldChange only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later swaps the flags out under the lock, derives values for the set
 * bits and writes just the views whose masks match. Bits 0x2 to 0x40 mark single data fields, 0x80
 * a new model and 0x100 a full invalidation, while higher bits are set during a pass to record
 * which branch each condition took. The two EditTexts are two-way: text watchers push edits into
 * enterpriseName and taxNumber, whose change comes back through onFieldChange.
 */
package app.databinding

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.melroto.mro.R
import androidx.fragment.app.FragmentActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.scope.AppScope
import app.observer.AuthenticationViewModel as AccountViewModel
import app.observer.distributionAuthentication
import app.observer.AddPicCoroutine

/**
 * Takes the 24 slots filled by mapBindings and hands typed views to the superclass; 7 is the count
 * of observed local fields, matching ids 0 to 6 in onFieldChange.
 */
class AccountFormBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActivitySubjectAuthenticationBinding(
    bindingComponent,
    view,
    7,
    bindings[15] as ImageView,
    bindings[19] as ConstraintLayout,
    bindings[16] as ConstraintLayout,
    bindings[2] as ConstraintLayout,
    bindings[8] as TopBarBinding,
    bindings[14] as ConstraintLayout,
    bindings[10] as ConstraintLayout,
    bindings[21] as TextView,
    bindings[20] as TextView,
    bindings[7] as TextView,
    bindings[12] as TextView,
    bindings[22] as TextView,
    bindings[23] as TextView,
    bindings[13] as TextView,
    bindings[18] as TextView,
    bindings[17] as TextView,
    bindings[6] as TextView,
    bindings[11] as TextView,
    bindings[1] as TextView,
    bindings[9] as TextView
) {
    /**
     * mapBindings walks the inflated view tree once, filling 24 slots from INCLUDES (the top bar
     * at slot 8) and SPARSE_INCLUDES (slots 9 to 23), then this delegates to the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 24, INCLUDES, SPARSE_INCLUDES)
    )

    // view attributes
    val labelView: TextView
    /**
     * Two-way bound to data.enterpriseName; its hint and enabled state follow data.amended.
     */
    val firstInput: EditText
    /**
     * Two-way bound to data.taxNumber; its hint and enabled state also follow data.amended.
     */
    val secondInput: EditText

    /**
     * Listener instances are created lazily in executeBindings and kept here, so later rebinds
     * reuse the same objects and only swap their view model.
     */
    var mDataClickHandler: DismissClickListener? = null
    var mDataAction: ActionClickListener? = null
    var mDataFinish: FinishClickListener? = null
    var mDataSecondary: SecondaryClickListener? = null
    var mDataPrimary: PrimaryClickListener? = null

    /**
     * Inverse half of the two-way binding for firstInput: on each text change it copies the
     * current text into data.enterpriseName and does nothing while mData or that field is null.
     * When the stored value changes, its registration (local id 3) calls onFieldChange, which sets
     * bit 8, so the next pass recomputes the submit state.
     */
    val firstFieldCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val str = TextViewBindingAdapter.getTextString(firstInput)
            var data = mData
            if (data != null) {
                var companyHintId = data.enterpriseName
                if (companyHintId != null) {
                    companyHintId.set(str)
                }
            }
        }
    }

    /**
     * Same as firstFieldCallback but for secondInput and data.taxNumber; a change comes back as
     * local id 2 and sets bit 4.
     */
    val secondFieldCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val str = TextViewBindingAdapter.getTextString(secondInput)
            var data = mData
            if (data != null) {
                var companyName = data.taxNumber
                if (companyName != null) {
                    companyName.set(str)
                }
            }
        }
    }

    /**
     * Read, set and cleared only inside synchronized(this). The starting -1 is replaced with 256
     * by invalidateAll in init.
     */
    var mDirtyFlags = -1L

    /**
     * Clears the tags that mapBindings used to find views and registers the top bar as a child
     * binding so it is rebound with this one.
     */
    init {
        layoutTop.setTag(null)
        setContainedBinding(headerBar)
        (bindings[0] as ConstraintLayout).setTag(null)
        labelView = bindings[3] as TextView
        labelView.setTag(null)
        firstInput = bindings[4] as EditText
        firstInput.setTag(null)
        secondInput = bindings[5] as EditText
        secondInput.setTag(null)
        labelName.setTag(null)
        labelBrand.setTag(null)
        labelDesc.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding so the binding can be looked
        // up from the view later.
        view.setTag(R.id.dataBinding, this)
        // Schedules the first full bind; 0x100 is part of every mask tested in executeBindings.
        invalidateAll()
    }

    /**
     * Stores the model, then sets 0x80 so every data-dependent mask matches on the next pass. With
     * a null model the field reads fall back to null, false or 0, the listeners become null and
     * the click listeners are removed from the views.
     */
    override fun setData(data: AccountViewModel?) {
        this.mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 128L
        }
        // Tells observers of this binding that the variable with id 85, the one setVariable routes
        // here, changed.
        notifyPropertyChanged(85)
        requestRebind()
    }

    /**
     * Returns true only for variableId 85, which it passes to setData; the cast throws
     * ClassCastException if the value is neither an AccountViewModel nor null.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            85 -> setData(variable as AccountViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock before doing any work, so changes that arrive
     * during the pass set fresh bits for the next one.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val data: AccountViewModel? = mData
        var submitEnabled = false
        var dismissListener: DismissClickListener?
        var actionListener: ActionClickListener?
        var finishListener: FinishClickListener?
        var secondaryListener: SecondaryClickListener?
        var primaryListener: PrimaryClickListener?
        val secondHint: String?
        val amendable: Boolean
        val firstHint: String?
        val enterpriseNameNotEmpty: Boolean
        val canSubmitVisibility: Int
        var taxNumberField: ObservableField<String>?
        val submitText: String?
        var taxNumber: String?
        val enterpriseName: String?

        if (dirtyFlags and 0x1feL != 0L) {
            // Listeners are rebuilt only for a new model or a full invalidation (0x180). On a
            // field change alone they stay null here, and the 0x180 guard on the write below keeps
            // the views from receiving those nulls.
            if (dirtyFlags and 0x180L != 0L && data != null) {
                dismissListener = mDataClickHandler
                if (dismissListener == null) {
                    dismissListener = DismissClickListener()
                    mDataClickHandler = dismissListener
                }
                dismissListener.viewModel = data
                actionListener = mDataAction
                if (actionListener == null) {
                    actionListener = ActionClickListener()
                    mDataAction = actionListener
                }
                actionListener.viewModel = data
                finishListener = mDataFinish
                if (finishListener == null) {
                    finishListener = FinishClickListener()
                    mDataFinish = finishListener
                }
                finishListener.viewModel = data
                secondaryListener = mDataSecondary
                if (secondaryListener == null) {
                    secondaryListener = SecondaryClickListener()
                    mDataSecondary = secondaryListener
                }
                secondaryListener.viewModel = data
                primaryListener = mDataPrimary
                if (primaryListener == null) {
                    primaryListener = PrimaryClickListener()
                    mDataPrimary = primaryListener
                }
                primaryListener.value = data
            } else {
                dismissListener = null
                actionListener = null
                primaryListener = null
                secondaryListener = null
                finishListener = null
            }

            // field data.canSubmit
            val canSubmitFlags = dirtyFlags and 0x182L
            // Each field block calls updateRegistration with its local id so a later change in the
            // observable reaches onFieldChange; passing null drops the earlier registration for
            // that id.
            if (canSubmitFlags != 0L) {
                val canSubmitField: ObservableBoolean?
                if (data != null) {
                    canSubmitField = data.canSubmit
                } else {
                    canSubmitField = null
                }
                updateRegistration(1, canSubmitField)
                val canSubmit: Boolean
                if (canSubmitField != null) {
                    canSubmit = canSubmitField.get()
                } else {
                    canSubmit = false
                }
                if (canSubmitFlags != 0L) {
                    dirtyFlags = if (canSubmit) {
                        dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags or 0x8000L
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so labelBrand is hidden while canSubmit
                // is false or the model is null.
                if (!canSubmit) {
                    canSubmitVisibility = 8
                } else {
                    canSubmitVisibility = 0
                }
            } else {
                canSubmitVisibility = 0
            }

            // field data.taxNumber
            if (dirtyFlags and 0x184L != 0L) {
                if (data != null) {
                    taxNumberField = data.taxNumber
                } else {
                    taxNumberField = null
                }
                updateRegistration(2, taxNumberField)
                if (taxNumberField != null) {
                    taxNumber = taxNumberField.get()
                } else {
                    taxNumber = null
                }
            } else {
                taxNumberField = null
                taxNumber = null
            }

            // field data.enterpriseName
            val enterpriseNameFlags = dirtyFlags and 0x19cL
            // The mask 0x19c adds the tax (0x4) and photo (0x10) bits to the name's own, so the
            // name is re-read whenever any of the three submit inputs changes.
            if (enterpriseNameFlags != 0L) {
                val enterpriseNameField: ObservableField<String>?
                if (data != null) {
                    enterpriseNameField = data.enterpriseName
                } else {
                    enterpriseNameField = null
                }
                updateRegistration(3, enterpriseNameField)
                if (enterpriseNameField != null) {
                    enterpriseName = enterpriseNameField.get()
                } else {
                    enterpriseName = null
                }
                // A null field and an empty string both give length 0. For example, the name "abc"
                // gives 3 > 0, which sets 0x1000 and enables the tax-number read further down.
                enterpriseNameNotEmpty = (enterpriseName?.length ?: 0) > 0
                if (enterpriseNameFlags != 0L) {
                    dirtyFlags = if (enterpriseNameNotEmpty) {
                        dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags or 0x800L
                    }
                }
            } else {
                enterpriseName = null
                enterpriseNameNotEmpty = false
            }

            // field data.authType
            val authTypeFlags = dirtyFlags and 0x1a0L
            if (authTypeFlags != 0L) {
                val authTypeField: ObservableInt?
                if (data != null) {
                    authTypeField = data.authType
                } else {
                    authTypeField = null
                }
                updateRegistration(5, authTypeField)
                // A null authType field reads as 0; only the value 1 selects
                // submit_authentication_first, so 0 or 2 both give submit_authentication.
                val isFirstAuthType = (authTypeField?.get() ?: 0) == 1
                if (authTypeFlags != 0L) {
                    dirtyFlags = if (isFirstAuthType) {
                        dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags or 0x20000L
                    }
                }
                submitText = labelName.resources.getString(if (isFirstAuthType) R.string.submit_authentication_first else R.string.submit_authentication)
            } else {
                submitText = null
            }

            // field data.amended
            val amendableFlags = dirtyFlags and 0x1c0L
            if (amendableFlags != 0L) {
                val amendableField: ObservableBoolean?
                if (data != null) {
                    amendableField = data.amended
                } else {
                    amendableField = null
                }
                updateRegistration(6, amendableField)
                if (amendableField != null) {
                    amendable = amendableField.get()
                } else {
                    amendable = false
                }
                if (amendableFlags != 0L) {
                    dirtyFlags = if (amendable) {
                        dirtyFlags or 0x400L or 0x100000L
                    } else {
                        dirtyFlags or 0x200L or 0x80000L
                    }
                }
                // When amended is false both inputs show input_disabled_hint and are disabled
                // further down; when true each gets its own hint and becomes editable.
                secondHint = if (amendable) {
                    secondInput.resources.getString(R.string.input_hint_second)
                } else {
                    secondInput.resources.getString(R.string.input_disabled_hint)
                }
                if (amendable) {
                    firstHint = firstInput.resources.getString(R.string.input_hint_first)
                } else {
                    firstHint = firstInput.resources.getString(R.string.input_disabled_hint)
                }
            } else {
                firstHint = null
                amendable = false
                secondHint = null
            }
        } else {
            amendable = false
            secondHint = null
            dismissListener = null
            actionListener = null
            canSubmitVisibility = 0
            secondaryListener = null
            primaryListener = null
            finishListener = null
            enterpriseName = null
            enterpriseNameNotEmpty = false
            taxNumberField = null
            taxNumber = null
            firstHint = null
            submitText = null
        }

        // field data.taxNumber, read only when the enterprise name is filled
        var inputsFilled: Boolean
        // Second read of taxNumber, gated by 0x1000, which the name block sets only for a
        // non-empty name; without it, inputsFilled stays false.
        if (dirtyFlags and 0x1000L != 0L) {
            if (data != null) {
                taxNumberField = data.taxNumber
            }
            updateRegistration(2, taxNumberField)
            if (taxNumberField != null) {
                taxNumber = taxNumberField.get()
            }
            inputsFilled = (taxNumber?.length ?: 0) > 0
        } else {
            inputsFilled = false
        }
        // For example, name "abc" with tax "" gives inputsFilled false and sets 0x2000000; name
        // "abc" with tax "123" gives true and sets 0x4000000, the only bit that enables the photo
        // read.
        val inputsFlags = dirtyFlags and 0x19cL
        if (inputsFlags != 0L) {
            if (!enterpriseNameNotEmpty) {
                inputsFilled = false
            }
            if (inputsFlags != 0L) {
                dirtyFlags = if (inputsFilled) {
                    dirtyFlags or 0x4000000L
                } else {
                    dirtyFlags or 0x2000000L
                }
            }
        } else {
            inputsFilled = false
        }

        // field data.businessLicensePhoto
        val photoFlags = dirtyFlags and 0x4000000L
        val photoNotEmpty: Boolean
        // The photo is read, and registration 4 refreshed, only on passes where both text inputs
        // are filled.
        if (photoFlags != 0L) {
            val photoField: ObservableField<String>?
            if (data != null) {
                photoField = data.businessLicensePhoto
            } else {
                photoField = null
            }
            updateRegistration(4, photoField)
            val photo: String?
            if (photoField != null) {
                photo = photoField.get()
            } else {
                photo = null
            }
            photoNotEmpty = (photo?.length ?: 0) > 0
            if (photoFlags != 0L) {
                dirtyFlags = if (photoNotEmpty) {
                    dirtyFlags or 0x400000L
                } else {
                    dirtyFlags or 0x200000L
                }
            }
        } else {
            photoNotEmpty = false
        }
        // the photo condition holds when a photo is set or none is required
        var photoSatisfied = if (dirtyFlags and 0x200000L != 0L) !(data?.licensePhotoRequired ?: false) else false
        // Without 0x4000000 the inputs were not filled, so the result is forced false whatever the
        // photo is; with it, a non-empty photo overrides the required check.
        if (dirtyFlags and 0x4000000L != 0L) {
            if (photoNotEmpty) {
                photoSatisfied = true
            }
        } else {
            photoSatisfied = false
        }

        val submitFlags = 0x19cL and dirtyFlags
        val submitAlpha: Float
        // submitEnabled becomes true only when both inputs are filled and photoSatisfied holds.
        // For example, name and tax filled, photo empty and licensePhotoRequired true gives false
        // and alpha 0.4; with a photo set it gives true and alpha 1.0.
        if (submitFlags != 0L) {
            if (inputsFilled) {
                submitEnabled = photoSatisfied
            }
            if (submitFlags != 0L) {
                dirtyFlags = if (submitEnabled) {
                    dirtyFlags or 0x4000L or 0x1000000L
                } else {
                    dirtyFlags or 0x2000L or 0x800000L
                }
            }
            submitAlpha = if (submitEnabled) 1.0f else 0.4f
        } else {
            // Defaults for passes without 0x19c; the write below tests the same mask, so they
            // never reach labelName.
            submitAlpha = 0.0f
            submitEnabled = false
        }

        // Attaches the listeners built above; layoutTop and labelView share primaryListener, so a
        // click on either starts AddPicCoroutine.
        if (0x180L and dirtyFlags != 0L) {
            layoutTop.setOnClickListener(primaryListener)
            headerBar.setClickHandler(finishListener)
            labelView.setOnClickListener(primaryListener)
            labelName.setOnClickListener(secondaryListener)
            labelBrand.setOnClickListener(dismissListener)
            labelDesc.setOnClickListener(actionListener)
        }
        // Only a full invalidation sets the title and installs the text watchers, so the inverse
        // callbacks are attached once per invalidateAll and not again for each new model.
        if (0x100L and dirtyFlags != 0L) {
            ViewStringBinder.setTextFromResource(root, R.string.title_subject_authentication, headerBar)
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, firstFieldCallback)
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, secondFieldCallback)
        }
        if (0x1c0L and dirtyFlags != 0L) {
            firstInput.setHint(firstHint)
            firstInput.isEnabled = amendable
            secondInput.setHint(secondHint)
            secondInput.isEnabled = amendable
        }
        if (0x188L and dirtyFlags != 0L) {
            // TextViewBindingAdapter.setText leaves the view untouched when the content already
            // matches, so pushing back a value that came from the user's own edit does not reset
            // the text.
            TextViewBindingAdapter.setText(firstInput, enterpriseName)
        }
        if (dirtyFlags and 0x184L != 0L) {
            TextViewBindingAdapter.setText(secondInput, taxNumber)
        }
        if (0x1a0L and dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(labelName, submitText)
        }
        if (0x19cL and dirtyFlags != 0L) {
            // Alpha is applied only on API 11 and above; isEnabled is applied on every version.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                labelName.alpha = submitAlpha
            }
            labelName.isEnabled = submitEnabled
        }
        if (dirtyFlags and 0x182L != 0L) {
            labelBrand.visibility = canSubmitVisibility
        }
        // Flushes the top bar's own pending bindings on every pass, including one triggered only
        // by its bit 0x1.
        executeBindingsOn(headerBar)
    }

    /**
     * Replaces any pending bits with 256 rather than adding to them, since 0x100 alone already
     * matches every mask; the top bar is invalidated too before a rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256L
        }
        headerBar.invalidateAll()
        requestRebind()
    }

    /**
     * Pending if this binding has any dirty bit or the top bar still has work; the lock is
     * released before the top bar is asked.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Routes a change by the local id given to updateRegistration: 0 the top bar, 1 canSubmit, 2
     * taxNumber, 3 enterpriseName, 4 businessLicensePhoto, 5 authType, 6 amended. The return value
     * tells ViewDataBinding whether to request a rebind; any other id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return updateObservableHeaderBar(
                observable as TopBarBinding?,
                fieldId
            )
            1 -> return updateObservableDataCanSubmit(
                observable as ObservableBoolean?,
                fieldId
            )
            2 -> return updateObservableDataTaxNumber(
                observable as ObservableField<String>?,
                fieldId
            )
            3 -> return updateObservableDataEnterpriseName(
                observable as ObservableField<String>?,
                fieldId
            )
            4 -> return updateObservableDataBusinessLicensePhoto(
                observable as ObservableField<String>?,
                fieldId
            )
            5 -> return updateObservableDataAuthType(
                observable as ObservableInt?,
                fieldId
            )
            6 -> return updateObservableDataAmended(
                observable as ObservableBoolean?,
                fieldId
            )
        }
        return false
    }

    /**
     * Each updateObservable method ORs its bit only for fieldId 0 and returns false otherwise. The
     * top bar's bit 0x1 is outside every mask in executeBindings, so it only triggers the pass
     * that ends with executeBindingsOn.
     */
    protected fun updateObservableHeaderBar(
        observable: TopBarBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x2, matched by 0x182, which refreshes labelBrand's visibility.
     */
    private fun updateObservableDataCanSubmit(observable: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x4, matched by 0x184 and 0x19c, so both secondInput's text and the submit state
     * refresh.
     */
    private fun updateObservableDataTaxNumber(observable: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x8, matched by 0x188 and 0x19c, so both firstInput's text and the submit state
     * refresh.
     */
    private fun updateObservableDataEnterpriseName(observable: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x10, matched only by 0x19c, so just the submit label's alpha and enabled state
     * refresh.
     */
    private fun updateObservableDataBusinessLicensePhoto(
        observable: ObservableField<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x20, matched by 0x1a0, which reloads the submit label's text.
     */
    private fun updateObservableDataAuthType(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
            }
            return true
        }
        return false
    }

    /**
     * Sets 0x40, matched by 0x1c0, which reloads both hints and the inputs' enabled state.
     */
    private fun updateObservableDataAmended(observable: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64L
            }
            return true
        }
        return false
    }

    /**
     * The launch returns at once, so the click is tracked right away, without waiting for
     * AddPicCoroutine to finish.
     */
    class PrimaryClickListener : View.OnClickListener {
        var value: AccountViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // value is assigned before this listener is attached to any view, so it is non-null
            // when a click arrives. The click starts AddPicCoroutine in AppScope.instance.
            val viewModel = value!!
            AppScope.instance.launch { AddPicCoroutine(view, viewModel) }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Attached to labelName, the submit label, which executeBindings disables until the inputs and
     * the photo rule allow it, so a disabled label delivers no click.
     */
    class SecondaryClickListener : View.OnClickListener {
        var viewModel: AccountViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Submits the authentication, which runs on the view model's scope on IO.
            val viewModel = viewModel!!
            viewModel.distributionAuthentication(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Set as the top bar's click handler; it finishes the hosting activity, and the cast throws
     * ClassCastException when the view's context is not a FragmentActivity.
     */
    class FinishClickListener : View.OnClickListener {
        var viewModel: AccountViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val component = (view.context as FragmentActivity)
            component.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Attached to labelDesc; forwards the click to openLicenseExample on the bound model.
     */
    class ActionClickListener : View.OnClickListener {
        var viewModel: AccountViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            viewModel!!.openLicenseExample(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Attached to labelBrand, which is visible only while canSubmit is true; a click finishes the
     * hosting activity the same way FinishClickListener does.
     */
    class DismissClickListener : View.OnClickListener {
        var viewModel: AccountViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val component = (view.context as FragmentActivity)
            component.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    companion object {
        /**
         * Layout index 0 includes layout_top_bar into slot 8, which the constructor casts to
         * TopBarBinding.
         */
        private val INCLUDES: ViewDataBinding.IncludedLayouts
        @JvmField
        val SPARSE_INCLUDES: SparseIntArray

        init {
            INCLUDES = ViewDataBinding.IncludedLayouts(24)
            INCLUDES.setIncludes(
                0, arrayOf<String>("layout_top_bar"), intArrayOf(8), intArrayOf(R.layout.layout_top_bar)
            )
            // Maps view ids that carry no binding expressions to slots 9 to 23, which the
            // constructor passes to the superclass.
            SPARSE_INCLUDES = SparseIntArray()
            SPARSE_INCLUDES.put(R.id.subtitle_text_4, 9)
            SPARSE_INCLUDES.put(R.id.account_form_binding_item_3, 10)
            SPARSE_INCLUDES.put(R.id.account_form_binding_item_11, 11)
            SPARSE_INCLUDES.put(R.id.account_form_binding_item_6, 12)
            SPARSE_INCLUDES.put(R.id.account_form_binding_item_9, 13)
            SPARSE_INCLUDES.put(R.id.account_form_binding_item_2, 14)
            SPARSE_INCLUDES.put(R.id.image, 15)
            SPARSE_INCLUDES.put(R.id.account_form_binding_item, 16)
            SPARSE_INCLUDES.put(R.id.account_form_binding_item_10, 17)
            SPARSE_INCLUDES.put(R.id.title_6, 18)
            SPARSE_INCLUDES.put(R.id.header_layout_3, 19)
            SPARSE_INCLUDES.put(R.id.account_form_binding_item_5, 20)
            SPARSE_INCLUDES.put(R.id.account_form_binding_item_4, 21)
            SPARSE_INCLUDES.put(R.id.account_form_binding_item_7, 22)
            SPARSE_INCLUDES.put(R.id.account_form_binding_item_8, 23)
        }
    }
}

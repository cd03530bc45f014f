/*
 * Ties a nickname input, a submit button and an included top bar to a ModifyNicknameViewModel.
 * Setting mItem, or a change in its observed canSubmit or nickname field, ORs a bit into
 * mDirtyFlags. executeBindings then reads the fields, moves the observers to the current ones and
 * updates the input text and the button's enabled state, alpha and listener. Typed text flows back
 * through mTextWatcher, and a submit click checks the nickname format before calling commit.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.modifynickname.ModifyNicknameViewModel;
import app.ui.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.base.common.ClearEditText;

import java.util.regex.Pattern;

/**
 * Binds the nickname editor in both directions. mItem.nickname fills the input, and edits are
 * written back through mTextWatcher. canSubmit drives the submit button.
 */
public class NicknameEditBinding extends ActivityModifyNicknameBinding {

    /**
     * Four slots: the root, the input, the submit button and the included top bar in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        // Slot 3 holds the top bar's own binding, hence the ActionBarBinding cast in the
        // constructor.
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{3}, new int[]{R.layout.layout_top_bar});
    }

    public final TextView tvSubmit;

    /**
     * Bits: 0x1 canSubmit, 0x2 title bar, 0x4 nickname, 0x8 mItem, 0x10 full rebind.
     */
    public long mDirtyFlags = -1;

    /**
     * Created the first time executeBindings sees a non-null mItem, then kept, with only its
     * viewModel replaced.
     */
    public NicknameClickListener mClickListener;

    /**
     * The reverse direction: copies the input text into mItem.nickname. Does nothing when mItem or
     * mItem.nickname is null.
     */
    public InverseBindingListener mTextWatcher = new InverseBindingListener() {

        @Override()
        public void onChange() {
            String inputDataAppAdapterTextBindingAdapterGetTextInput = TextViewBindingAdapter.getTextString(input);
            ModifyNicknameViewModel mItem = NicknameEditBinding.this.mItem;
            boolean itemNotNull = (mItem) != (null);
            if (itemNotNull) {
                ObservableField<String> itemNickname = mItem.nickname;
                boolean itemNicknameNotNull = (itemNickname) != (null);
                if (itemNicknameNotNull) {
                    // Setting nickname notifies its observer, which marks 0x4 and schedules a
                    // rebind that writes the same text back. TextViewBindingAdapter.setText skips
                    // that write when the text is unchanged, so the loop ends.
                    itemNickname.set(inputDataAppAdapterTextBindingAdapterGetTextInput);
                }
            }
        }

    };

    public NicknameEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private NicknameEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: canSubmit at 0, the title bar at 1 and nickname at 2, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3, ((ClearEditText) (bindings[1])), ((ActionBarBinding) (bindings[3])));
        input.setTag(null);
        setContainedBinding(titleBar);
        ConstraintLayout containerView = (ConstraintLayout) bindings[0];
        containerView.setTag(null);
        TextView tvSubmit = (TextView) bindings[2];
        this.tvSubmit = tvSubmit;
        tvSubmit.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The top bar's flags are separate, so it is invalidated too.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case casts object to the type registered at that slot. Any other id returns
                // false and causes no rebind.
                return onChangeViewModelCanSubmit(((ObservableBoolean) (object)), fieldId);
            case 1 :
                return onChangeTitleBinder(((ActionBarBinding) (object)), fieldId);
            case 2 :
                return onChangeViewModelNickname(((ObservableField) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCanSubmit(ObservableBoolean ViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBinder(ActionBarBinding TitleBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNickname(ObservableField<String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(ModifyNicknameViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 85 is the property id for the item; setVariable checks for the same number.
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (85 == variableId) {
            setItem((ModifyNicknameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelNicknameA = null;
        ObservableField<String> viewModelNickname = null;
        ObservableBoolean viewModelCanSubmit = null;
        float TvSubmitAndroidViewViewAlpha1f0f = 0;
        boolean viewModelCanSubmitA = false;
        NicknameClickListener itemViewAndroidViewOnClickAppClickModifyNicknameClickListenerSetViewModelItem = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyNicknameViewModel mItem = this.mItem;
        boolean itemNotNull = false;
        // 0x1d is every bit except the title bar's 0x2, so a change to the title bar alone skips
        // reading mItem.
        if ((dirtyFlags & 0x1dL) != 0) {
            // itemNotNull stays false unless mItem or a full rebind is flagged, so the listener
            // block below runs only for those bits.
            if ((dirtyFlags & 0x18L) != 0) {
                itemNotNull = (mItem) != (null);
            }
            if (itemNotNull) {
                // 0x18 = mItem or full rebind. The listener is reused, and only its viewModel is
                // swapped.
                if ((dirtyFlags & 0x18) != 0) {
                    if ((mClickListener) == (null)) {
                        itemViewAndroidViewOnClickAppClickModifyNicknameClickListenerSetViewModelItem = new NicknameClickListener();
                        mClickListener = itemViewAndroidViewOnClickAppClickModifyNicknameClickListenerSetViewModelItem;
                    } else {
                        itemViewAndroidViewOnClickAppClickModifyNicknameClickListenerSetViewModelItem = mClickListener;
                    }
                    itemViewAndroidViewOnClickAppClickModifyNicknameClickListenerSetViewModelItem.viewModel = mItem;
                }
            }
            // 0x19 = canSubmit, mItem or full rebind. updateRegistration moves the observer to the
            // current mItem's canSubmit, or drops it when that is null, so changes on a replaced
            // mItem stop causing rebinds.
            if ((dirtyFlags & 0x19L) != 0) {
                if ((mItem) != (null)) {
                    viewModelCanSubmit = mItem.canSubmit;
                }
                updateRegistration(0, viewModelCanSubmit);
                if (viewModelCanSubmit != null) {
                    viewModelCanSubmitA = viewModelCanSubmit.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    // 0x40 or 0x20 records which alpha branch was taken, in the local copy only.
                    dirtyFlags |= (viewModelCanSubmitA) ? (0x40L) : (0x20L);
                }
                // Example: a missing or false canSubmit gives alpha 0.4 and a disabled button, and
                // true gives 1.0 and an enabled one.
                TvSubmitAndroidViewViewAlpha1f0f = (viewModelCanSubmitA) ? (1.0f) : (0.4f);
            }
            // 0x1c = nickname, mItem or full rebind. Re-registers on the new nickname field in the
            // same way.
            if ((dirtyFlags & 0x1cL) != 0) {
                if ((mItem) != (null)) {
                    viewModelNickname = mItem.nickname;
                }
                updateRegistration(2, viewModelNickname);
                if (viewModelNickname != null) {
                    viewModelNicknameA = viewModelNickname.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Also runs for nickname changes caused by typing, which keeps the input and the field
            // in step.
            TextViewBindingAdapter.setText(input, viewModelNicknameA);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full rebind; later passes leave it in place.
            TextViewBindingAdapter.setTextWatcher(input, null, null, null, mTextWatcher);
            // A fixed subtitle string, set only on a full rebind.
            titleBar.setSubtitle("修改昵称");
        }
        if ((dirtyFlags & 0x19L) != 0) {
            tvSubmit.setEnabled(viewModelCanSubmitA);
            // setAlpha exists from API 11, so older builds skip the alpha but still change the
            // enabled state.
            if (getBuildSdkInt() >= 11) {
                tvSubmit.setAlpha(TvSubmitAndroidViewViewAlpha1f0f);
            }
        }
        // A null mItem passes a null listener, which clears the click handler.
        if ((dirtyFlags & 0x18L) != 0) {
            tvSubmit.setOnClickListener(itemViewAndroidViewOnClickAppClickModifyNicknameClickListenerSetViewModelItem);
        }
        executeBindingsOn(titleBar);
    }

    /**
     * Checks the current nickname against the format rule and calls commit only when it matches.
     */
    public static class NicknameClickListener implements View.OnClickListener {

        public ModifyNicknameViewModel viewModel;

        @Override()
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            ModifyNicknameViewModel viewModel = this.viewModel;
            // A null nickname is treated as an empty string, which then fails the two-character
            // minimum.
            String nickname = viewModel.nickname.get();
            String text = nickname == null ? "" : nickname;
            // 2 to 20 characters: CJK, letters, digits, underscore or hyphen
            Pattern pattern = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z\\d_\\-]{2,20}$");
            // Example: "ab" passes and reaches commit. One character, more than 20, or a space
            // shows a toast and skips commit.
            if (!pattern.matcher(text).matches()) {
                ToastUtils.INSTANCE.show("昵称格式不正确");
            } else {
                viewModel.commit(arg0);
            }
            // The click is tracked whether or not the format check passed.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }

    }

}

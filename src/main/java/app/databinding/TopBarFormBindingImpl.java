/*
 * Binds a form screen that holds an included top bar, a text input and an action view whose state
 * follows a loading flag on the suggestion model. The hint and suggestion setters set dirty bits
 * and request a rebind. executeBindings re-reads suggestion.loading4, registers it as observed
 * field 0, and uses its value to set the action's alpha and enabled state, while the hint becomes
 * the top bar's subtitle. Changes to the observed flag arrive through onFieldChange, which sets
 * bits for the next pass. Invalidation and pending checks are also passed on to the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.refund.LogisticsCompanyViewModel;

public class TopBarFormBindingImpl extends ClearInputBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots. The included top bar layout fills slot 2 inside the root at slot
        // 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {2},
            new int[] {R.layout.layout_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_layout, 3);
        sViewsWithIds.put(R.id.text_third, 4);
        sViewsWithIds.put(R.id.input, 5);
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.title_6, 7);
        sViewsWithIds.put(R.id.label, 8);
    }

    public TopBarFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds
                )
            );
    }
    private TopBarFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked. Field 0 is the loading flag and field 1 is titleBar,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.melroto.mro.base.common.ClearEditText) bindings[5]
            , (TopBarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included binding to this one, so its changes come back as local field 1.
        setContainedBinding(this.titleBar);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.action.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included top bar is invalidated as well, so it also rebinds in full.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included top bar has unapplied changes.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSuggestionLoading4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitleBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuggestionLoading4(androidx.databinding.ObservableBoolean suggestionLoading4, int fieldId) {
        // Only a change to the whole observable, fieldId 0, sets the loading bit. Any other
        // fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(TopBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHint(String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses property id 80, the same id that setVariable maps to setHint.
        notifyPropertyChanged(80);
        requestRebind();
    }
    @Override
    public void setSuggestion(LogisticsCompanyViewModel Suggestion) {
        this.suggestion = Suggestion;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setHint((String) variable);
        } else if (85 == variableId) {
            setSuggestion((LogisticsCompanyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = this.hint;
        boolean androidDatabindingIdentVer = false;
        float androidDatabindingIfVer = 0.0f;
        androidx.databinding.ObservableBoolean suggestionLoading4 = null;
        app.refund.LogisticsCompanyViewModel suggestion = this.suggestion;

        // 0x31 joins the loading flag (0x1), suggestion (0x10) and full invalidation (0x20). Any
        // of these causes the flag to be re-read.
        if ((dirtyFlags & 0x31L) != 0) {


                if (suggestion != null) {
                    // read suggestion.loading4
                    suggestionLoading4 = suggestion.loading4;
                }
                // Registration runs on each such pass, so the observed flag follows the current
                // suggestion. If the suggestion or its flag is null, null is registered.
                updateRegistration(0, suggestionLoading4);


                if (suggestionLoading4 != null) {
                    // read suggestion.loading4.get()
                    androidDatabindingIdentVer = suggestionLoading4.get();
                }
            // If loading4 holds true, alpha is 1.0 and the action is enabled. If it holds false,
            // or the suggestion or flag is null, alpha is 0.4 and the action is disabled.
            if((dirtyFlags & 0x31L) != 0) {
                if(androidDatabindingIdentVer) {
                        dirtyFlags |= 0x80L;
                        androidDatabindingIfVer = 1.0f;
                }
                else {
                        dirtyFlags |= 0x40L;
                        androidDatabindingIfVer = 0.4f;
                }
            }
        }
        // 0x24 is the hint bit 0x4 combined with the full-invalidation bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            this.titleBar.setSubtitle(hint);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // View.setAlpha exists only from API 11, so older builds get just the enabled state.
            if (getBuildSdkInt() >= 11) {
                this.action.setAlpha(androidDatabindingIfVer);
            }
            this.action.setEnabled(androidDatabindingIdentVer);
        }
        // Runs the included top bar's pending bindings in this same pass, which applies the
        // subtitle set above.
        executeBindingsOn(this.titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

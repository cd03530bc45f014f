/*
 * Binds a layout that holds only an included top bar and shows a keyword as that bar's subtitle.
 * setKeyword, or setVariable with id 80, stores the text, marks bit 0x2 and asks for a rebind.
 * executeBindings then copies the text into the bar and runs the bar's bindings.
 */
package app.databinding;

import com.melroto.mro.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopBarTextBinding extends app.databinding.KeywordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are two slots: 0 is the root, and 1 receives the include's binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {1},
            new int[] {R.layout.layout_top_bar});
    }

    public TopBarTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id map, because the only views needed are the root and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private TopBarTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, used by titleBar in onFieldChange case 0.
        super(bindingComponent, root, 1, (app.databinding.TopBarBinding) bindings[1]
            );


        setContainedBinding(this.titleBar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit is 0x4, and it replaces the keyword and titleBar bits.
            mDirtyFlags = 0x4L;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        // The text is stored before the bit is set, so a pass that sees 0x2 reads the new keyword.
        this.keywordText = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This fires id 80, the same id that setVariable routes to setKeyword.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((app.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(app.databinding.TopBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 80 is accepted. Any other id returns false and leaves the keyword unchanged.
        if (80 == variableId) {
            setKeyword((java.lang.String) variable);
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
        // The keyword is read once, so the pass uses one consistent value. A null keyword is
        // passed to setSubtitle unchanged.
        java.lang.String keyword = keywordText;

        // 0x6 = 0x4 | 0x2. For example, after setKeyword("a") the flags hold 0x2, which passes, so
        // the bar's subtitle becomes "a". A titleBar change alone (0x1) does not pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleBar.setSubtitle(keyword);
        }
        // This runs last, so the subtitle set above is applied by the bar in this same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): keyword
        flag 2 (0x4L): all bindings
    flag mapping end*/
}

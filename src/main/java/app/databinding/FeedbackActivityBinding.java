/*
 * Connects the feedback layout to a category id, a FeedbackListener and an included top bar.
 * Setters OR a bit into mDirtyFlags and request a rebind. executeBindings copies and clears the
 * flags under lock, then recomputes only the parts whose bits are set. Four buttons share one
 * dispatch path: each ClickDispatcher carries a number, and _internalCallbackOnClick turns that
 * number into a position written to mItem. itemView instead gets a FeedbackClickListener that
 * forwards to saveFeedback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import callback.ClickDispatcher;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.melroto.mro.base.upload.UploadImageSelectView;
import com.melroto.mro.base.util.KeyboardAutoCloseContrailLayout;
import feedback.FeedbackListener;

/**
 * Binds the feedback screen. mCategoryId decides which of four icons shows, mItem supplies the click
 * target for itemView, and the included top bar is bound as a child.
 */
public class FeedbackActivityBinding extends ActivityFeedBackBinding implements ClickDispatcher.ClickCallback {

    /**
     * Built with dispatcher id 3, so a deleteView click reaches _internalCallbackOnClick with 3
     * and sets position 2.
     */
    public final View.OnClickListener mCallback1;

    /**
     * Dispatcher id 1: a sendView click sets position 0.
     */
    public final View.OnClickListener mCallback2;

    /**
     * Dispatcher id 4: an attachView click sets position 3.
     */
    public final View.OnClickListener mCallback4;

    /**
     * Dispatcher id 2: an emojiView click sets position 1.
     */
    public final View.OnClickListener mCallback3;

    /**
     * 17 slots, matching the count passed to mapBindings; the index lists in the static block
     * refer to slots in that array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 10 of the root layout (index 0) receives the layout_top_bar binding rather than a
        // plain view, which is why the constructor casts bindings[10] to ActionBarBinding.
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{10}, new int[]{R.layout.layout_top_bar});
        // Views that have ids but no expressions get fixed slots 11 to 16, so the constructor can
        // pass them to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_divider, 11);
        sViewsWithIds.put(R.id.first_divider, 12);
        sViewsWithIds.put(R.id.input_3, 13);
        sViewsWithIds.put(R.id.extra_text_2, 14);
        sViewsWithIds.put(R.id.error_text_3, 15);
        sViewsWithIds.put(R.id.upload_view, 16);
    }

    /**
     * Bits: 0x1 title bar, 0x2 mCategoryId, 0x4 mItem, 0x8 full rebind. Every bit starts set, until
     * the constructor's invalidateAll replaces this with 0x8 alone.
     */
    public long mDirtyFlags = -1;

    public final ImageView ivAttach;

    public final ImageView ivEmoji;

    public final ImageView ivVoice;

    public final ImageView ivClear;

    /**
     * Created the first time executeBindings sees a non-null mItem and kept afterwards, so a later
     * item only replaces its viewModel.
     */
    public FeedbackClickListener mCallback;

    public FeedbackActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FeedbackActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the title bar, the numbering
        // onFieldChange depends on.
        super(bindingComponent, root, 1, ((EditText) (bindings[13])), ((ActionBarBinding) (bindings[10])), ((TextView) (bindings[5])), ((TextView) (bindings[1])), ((TextView) (bindings[14])), ((TextView) (bindings[7])), ((TextView) (bindings[3])), ((TextView) (bindings[15])), ((TextView) (bindings[9])), ((UploadImageSelectView) (bindings[16])), ((View) (bindings[12])), ((View) (bindings[11])));
        // Registers titleBar as a nested binding of this one.
        setContainedBinding(titleBar);
        KeyboardAutoCloseContrailLayout containerView = (KeyboardAutoCloseContrailLayout) bindings[0];
        // Clearing these tags removes the placeholder tags that mapBindings used to locate the
        // views.
        containerView.setTag(null);
        ImageView ivAttach = (ImageView) bindings[2];
        this.ivAttach = ivAttach;
        ivAttach.setTag(null);
        ImageView ivEmoji = (ImageView) bindings[4];
        this.ivEmoji = ivEmoji;
        ivEmoji.setTag(null);
        ImageView ivVoice = (ImageView) bindings[6];
        this.ivVoice = ivVoice;
        ivVoice.setTag(null);
        ImageView ivClear = (ImageView) bindings[8];
        this.ivClear = ivClear;
        ivClear.setTag(null);
        deleteView.setTag(null);
        sendView.setTag(null);
        attachView.setTag(null);
        emojiView.setTag(null);
        itemView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The dispatchers must exist before invalidateAll, because the first executeBindings
        // attaches them to the four buttons.
        mCallback1 = new ClickDispatcher(this, 3);
        mCallback2 = new ClickDispatcher(this, 1);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback3 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The top bar keeps its own dirty flags, so a full rebind has to invalidate it as well.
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
        // Pending work in the top bar counts as pending here even when this binding's own flags
        // are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar. A change with fieldId 0 sets bit 0x1, and
                // returning true tells the base class the binding is now dirty.
                return onChangeTitleBinder(((ActionBarBinding) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBinder(ActionBarBinding TitleBinder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCategoryId(Integer CategoryId) {
        this.mCategoryId = CategoryId;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 74 is the property id for the category; setVariable checks for the same number.
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public void setItem(FeedbackListener Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 21 is the property id for the item.
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            // The cast means a value of another type for id 74 throws ClassCastException instead
            // of returning false.
            setCategoryId((Integer) variable);
        } else if (21 == variableId) {
            setItem((FeedbackListener) variable);
        } else {
            // Unknown ids return false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setter that runs during the rest of this
            // pass marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer mCategoryId = this.mCategoryId;
        boolean categoryIdIsImage = false;
        boolean categoryIdIsFullTxt = false;
        boolean categoryIdIsOnlyTxtVOICE1 = false;
        boolean categoryIdIsNone = false;
        int ivEmojiAndroidViewVisibleViewGONE = 0;
        FeedbackListener mItem = this.mItem;
        boolean itemNotNull = false;
        int ivVoiceAndroidViewVisibleViewGONE = 0;
        int ivAttachAndroidViewVisibleViewGONE = 0;
        FeedbackClickListener itemViewAndroidViewOnClickAppClickClickDispatcherThisCallback2ItemPage = null;
        int ivClearAndroidViewVisibleViewINVIS = 0;
        // 0xa = mCategoryId or full rebind. safeUnbox turns a null mCategoryId into 0, so null shows
        // the same icon as 0.
        if ((dirtyFlags & 0xaL) != 0) {
            int categoryIdValue = safeUnbox(mCategoryId);
            categoryIdIsImage = (categoryIdValue == 3);
            categoryIdIsFullTxt = (categoryIdValue == 1);
            categoryIdIsOnlyTxtVOICE1 = (categoryIdValue == 2);
            categoryIdIsNone = (categoryIdValue == 0);
            if ((dirtyFlags & 0xaL) != 0) {
                // Bits 0x10 to 0x800 record which branch each test took. They are set only on the
                // local copy and never reach mDirtyFlags.
                dirtyFlags = categoryIdIsImage ? (dirtyFlags | 0x20) : (dirtyFlags | 0x10);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags = categoryIdIsFullTxt ? (dirtyFlags | 0x80) : (dirtyFlags | 0x40);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags = categoryIdIsOnlyTxtVOICE1 ? (dirtyFlags | 0x200) : (dirtyFlags | 0x100);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags = categoryIdIsNone ? (dirtyFlags | 0x800) : (dirtyFlags | 0x400);
            }
            // Only the image matching the current category value is visible
            ivClearAndroidViewVisibleViewINVIS = categoryIdIsImage ? View.VISIBLE : View.INVISIBLE;
            ivEmojiAndroidViewVisibleViewGONE = categoryIdIsFullTxt ? View.VISIBLE : View.INVISIBLE;
            ivVoiceAndroidViewVisibleViewGONE = categoryIdIsOnlyTxtVOICE1 ? View.VISIBLE : View.INVISIBLE;
            ivAttachAndroidViewVisibleViewGONE = categoryIdIsNone ? View.VISIBLE : View.INVISIBLE;
        }
        // 0xc = mItem or full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            itemNotNull = (mItem) != (null);
        }
        // When mItem is null the listener variable stays null, and itemView's click listener is
        // cleared below.
        if (itemNotNull) {
            if ((dirtyFlags & 0xc) != 0) {
                if ((mCallback) == (null)) {
                    itemViewAndroidViewOnClickAppClickClickDispatcherThisCallback2ItemPage = new FeedbackClickListener();
                    mCallback = itemViewAndroidViewOnClickAppClickClickDispatcherThisCallback2ItemPage;
                } else {
                    itemViewAndroidViewOnClickAppClickClickDispatcherThisCallback2ItemPage = mCallback;
                }
                itemViewAndroidViewOnClickAppClickClickDispatcherThisCallback2ItemPage.viewModel = mItem;
            }
        }
        if ((dirtyFlags & 0x8) != 0) {
            // Runs only on a full rebind. The title text and the four click listeners do not
            // depend on any variable, so they are set once.
            ViewStringBinder.setTextFromResource(getRoot(), R.string.title_feedback_activity, titleBar);
            deleteView.setOnClickListener(mCallback1);
            sendView.setOnClickListener(mCallback2);
            attachView.setOnClickListener(mCallback4);
            emojiView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With mCategoryId 3 only ivClear is visible; with 5 none are. INVISIBLE keeps each
            // icon's space, so the row keeps its layout.
            ivAttach.setVisibility(ivAttachAndroidViewVisibleViewGONE);
            ivEmoji.setVisibility(ivEmojiAndroidViewVisibleViewGONE);
            ivVoice.setVisibility(ivVoiceAndroidViewVisibleViewGONE);
            ivClear.setVisibility(ivClearAndroidViewVisibleViewINVIS);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            itemView.setOnClickListener(itemViewAndroidViewOnClickAppClickClickDispatcherThisCallback2ItemPage);
        }
        // executeBindingsOn runs the top bar's own pending bindings after this binding's, on every
        // pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View sourceView) {
        FeedbackListener mItem = this.mItem;
        // Ids match the ClickDispatcher numbers, and each sets position id minus one. For example,
        // attachView gives 4, which sets position 3. A click while mItem is null does nothing.
        if (viewId == 1) {
            boolean viewModelNotNull = (mItem) != (null);
            if (viewModelNotNull) {
                mItem.setPosition(0);
            }
        } else if (viewId == 2) {
            boolean viewModelNotNull = (mItem) != (null);
            if (viewModelNotNull) {
                mItem.setPosition(1);
            }
        } else if (viewId == 3) {
            boolean viewModelNotNull = (mItem) != (null);
            if (viewModelNotNull) {
                mItem.setPosition(2);
            }
        } else if (viewId == 4) {
            boolean viewModelNotNull = (mItem) != (null);
            if (viewModelNotNull) {
                mItem.setPosition(3);
            }
        }
    }

    /**
     * Passes the click to saveFeedback on the current mItem, then reports it to click tracking.
     * executeBindings sets viewModel before this listener is attached.
     */
    public static class FeedbackClickListener implements View.OnClickListener {

        /**
         * Set in executeBindings before the listener is attached to itemView; the same instance is
         * reused for each new item.
         */
        public FeedbackListener viewModel;

        @Override()
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            viewModel.saveFeedback(arg0);
            // The click is reported to the analytics tracker only after saveFeedback returns.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }

    }

}

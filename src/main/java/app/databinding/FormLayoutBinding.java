/*
 * Keeps an order form's views in step with a view model held in mOrder and a title string. The
 * three inputs are two-way bound to the model's name, phone and address, while rows and labels
 * follow its boolean and string fields. Setters and observable callbacks record what changed as
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later
 * snapshots those bits and writes only the affected values into views. Text typed into an input
 * flows back through an inverse listener into the model, whose change notice returns through
 * onFieldChange. The included top bar gets the title as its subtitle.
 */
package app.databinding;

import android.view.View;
import com.melroto.mro.R;

public class FormLayoutBinding extends OrderFormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout: the top bar sits directly under the root view (slot 0),
        // and its binding is stored in slot 12 of the 20-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_top_bar"},
            new int[] {12},
            new int[] {com.melroto.mro.R.layout.layout_top_bar});
        // Views that carry only an id, not a binding tag, are found by id and placed in slots 13
        // to 19. The private constructor reads them back from those slots; for example btn_scan
        // lands in slot 19 and becomes the first TextView argument after the three LinearLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melroto.mro.R.id.row_one_content, 13);
        sViewsWithIds.put(com.melroto.mro.R.id.row_two_content, 14);
        sViewsWithIds.put(com.melroto.mro.R.id.row_two_hint, 15);
        sViewsWithIds.put(com.melroto.mro.R.id.row_three_content, 16);
        sViewsWithIds.put(com.melroto.mro.R.id.row_three_hint, 17);
        sViewsWithIds.put(com.melroto.mro.R.id.img_two, 18);
        sViewsWithIds.put(com.melroto.mro.R.id.btn_scan, 19);
    }
    /**
     * Runs when the name input's text changes, through the watcher that executeBindings installs,
     * and copies the text into order.name. Both null checks turn the write into a silent no-op
     * when no order is set or its name field is null, so typing before setOrder is dropped rather
     * than throwing. The set call notifies observers, which lands back in onFieldChange as local
     * field 7 and schedules the text to be written back into the same input.
     */
    public androidx.databinding.InverseBindingListener fieldOneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of order.name
            //         is order.name.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // order != null
            boolean orderJavaLangObjectNull = false;
            // order
            app.account.BindUnbindViewModel order = mOrder;
            // order.name
            androidx.databinding.ObservableField<java.lang.String> orderName = null;
            // order.name != null
            boolean orderNameJavaLangObjectNull = false;



            orderJavaLangObjectNull = (order) != (null);
            if (orderJavaLangObjectNull) {


                orderName = order.name;

                orderNameJavaLangObjectNull = (orderName) != (null);
                if (orderNameJavaLangObjectNull) {




                    orderName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows the same path as the name listener, for the phone input and order.phone. The write
     * comes back as local field 4, dirty bit 0x10.
     */
    public androidx.databinding.InverseBindingListener fieldTwoListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of order.phone
            //         is order.phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // order != null
            boolean orderJavaLangObjectNull = false;
            // order
            app.account.BindUnbindViewModel order = mOrder;
            // order.phone != null
            boolean orderPhoneJavaLangObjectNull = false;
            // order.phone
            androidx.databinding.ObservableField<java.lang.String> orderPhone = null;



            orderJavaLangObjectNull = (order) != (null);
            if (orderJavaLangObjectNull) {


                orderPhone = order.phone;

                orderPhoneJavaLangObjectNull = (orderPhone) != (null);
                if (orderPhoneJavaLangObjectNull) {




                    orderPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows the same path for the address input and order.address, returning as local field 5,
     * dirty bit 0x20. Nothing is written while order or its address field is null.
     */
    public androidx.databinding.InverseBindingListener fieldThreeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of order.address
            //         is order.address.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            // localize variables for thread safety
            // order.address != null
            boolean orderAddressJavaLangObjectNull = false;
            // order
            app.account.BindUnbindViewModel order = mOrder;
            // order != null
            boolean orderJavaLangObjectNull = false;
            // order.address
            androidx.databinding.ObservableField<java.lang.String> orderAddress = null;



            orderJavaLangObjectNull = (order) != (null);
            if (orderJavaLangObjectNull) {


                orderAddress = order.address;

                orderAddressJavaLangObjectNull = (orderAddress) != (null);
                if (orderAddressJavaLangObjectNull) {




                    orderAddress.set(callbackArg_0);
                }
            }
        }
    };


    public FormLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills 20 slots: tagged views by their
        // tag index, id-only views through sViewsWithIds, and the included top bar at slot 12. The
        // private constructor then hands those slots out as typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FormLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding tracks, matching local field ids 0 to
        // 11 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (com.melroto.mro.base.common.ClearEditText) bindings[6]
            , (com.melroto.mro.base.common.ClearEditText) bindings[2]
            , (com.melroto.mro.base.common.ClearEditText) bindings[7]
            , (TopBarBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to locate these views, so they hold no binding
        // markers once setup is done.
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        // Registers the included top bar binding as a child of this one.
        setContainedBinding(this.header);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.labelB.setTag(null);
        this.labelC.setTag(null);
        this.labelH.setTag(null);
        this.labelI.setTag(null);
        this.labelJ.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        // invalidateAll then marks everything for the first full pass, which is also the pass that
        // attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4000 rather than ORing it in. Every block in executeBindings
     * tests that bit, so the next pass rebinds every view and reattaches the watchers. The header
     * is invalidated separately because its pending state lives in its own binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if any bit is set here or the included header has pending bindings, so a caller
     * waiting on this binding also waits for the top bar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the title and sets bit 0x1000. Only the subtitle step (mask 0x5000) tests that bit,
     * so a title change leaves every order-driven view untouched. 80 is the same id that
     * setVariable maps to the title.
     */
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Replacing the order sets 0x2000, which appears in every order mask. The next pass therefore
     * rereads every field of the new model and moves each observer registration from the old
     * model's fields onto the new ones. With a null order, all those reads yield null, and
     * safeUnbox turns the missing booleans into false.
     */
    @Override
    public void setOrder(app.account.BindUnbindViewModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    // fieldId 0 means that all properties of the observed object changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings, and each
        // case marks bit 1 << id; for example slot 7 (order.name) marks 0x80. Slots 0 and 9 both
        // watch order.agreed, so one change to it marks both 0x1 and 0x200. Unknown ids return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderAgreed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeOrderLabelCEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHeader((app.databinding.ActionBarBinding) object, fieldId);
            case 3 :
                return onChangeOrderRowThreeShown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeOrderPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeOrderAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeOrderLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeOrderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeOrderRowOneHidden((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeOrderAgreed1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeOrderLabelBText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeOrderLabelHEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) marks the bit; that is the id an
     * ObservableField set sends. Returning true asks the framework to schedule a rebind. The
     * handlers that follow use the same pattern, each with its own bit.
     */
    private boolean onChangeOrderAgreed(androidx.databinding.ObservableField<java.lang.Boolean> OrderAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderLabelCEnabled(androidx.databinding.ObservableField<java.lang.Boolean> OrderLabelCEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by no block in executeBindings. It only keeps hasPendingBindings true
     * until the next pass clears it; the header's own views are updated by executeBindingsOn at
     * the end of that pass.
     */
    private boolean onChangeHeader(app.databinding.ActionBarBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderRowThreeShown(androidx.databinding.ObservableField<java.lang.Boolean> OrderRowThreeShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderPhone(androidx.databinding.ObservableField<java.lang.String> OrderPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderAddress(androidx.databinding.ObservableField<java.lang.String> OrderAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderLabelText(androidx.databinding.ObservableField<java.lang.String> OrderLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderName(androidx.databinding.ObservableField<java.lang.String> OrderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderRowOneHidden(androidx.databinding.ObservableField<java.lang.Boolean> OrderRowOneHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Second watcher on order.agreed, in slot 9. Its bit 0x200 drives labelI's color and the
     * enabled state of both labelI and labelJ, while slot 0's bit 0x1 drives only labelJ's color.
     */
    private boolean onChangeOrderAgreed1(androidx.databinding.ObservableField<java.lang.Boolean> OrderAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderLabelBText(androidx.databinding.ObservableField<java.lang.String> OrderLabelBText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderLabelHEnabled(androidx.databinding.ObservableField<java.lang.Boolean> OrderLabelHEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches the two ids this layout declares: 80 goes to setTitle and 85 to setOrder. Any
     * other id returns false, so a caller setting variables generically can tell this layout lacks
     * it. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (85 == variableId) {
            setOrder((app.account.BindUnbindViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        app.account.BindUnbindViewModel order = mOrder;
        androidx.databinding.ObservableField<java.lang.Boolean> orderAgreed = null;
        java.lang.Boolean orderAgreedGet = null;
        boolean orderAgreedGetBoolean = false;
        int labelJTextColor = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> orderLabelCEnabled = null;
        java.lang.Boolean orderLabelCEnabledGet = null;
        boolean orderLabelCEnabledGetBoolean = false;
        float labelCAlpha = 0.0f;
        androidx.databinding.ObservableField<java.lang.Boolean> orderRowThreeShown = null;
        java.lang.Boolean orderRowThreeShownGet = null;
        boolean orderRowThreeShownGetBoolean = false;
        int rowThreeVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> orderPhone = null;
        java.lang.String orderPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> orderAddress = null;
        java.lang.String orderAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> orderLabelText = null;
        java.lang.String orderLabelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> orderName = null;
        java.lang.String orderNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> orderRowOneHidden = null;
        java.lang.Boolean orderRowOneHiddenGet = null;
        boolean orderRowOneHiddenGetBoolean = false;
        int rowOneVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> orderAgreed1 = null;
        java.lang.Boolean orderAgreed1Get = null;
        boolean orderAgreed1GetBoolean = false;
        int labelITextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> orderLabelBText = null;
        java.lang.String orderLabelBTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> orderLabelHEnabled = null;
        java.lang.Boolean orderLabelHEnabledGet = null;
        boolean orderLabelHEnabledGetBoolean = false;
        float labelHAlpha = 0.0f;
        boolean rowThreeHidden = false;
        int rowTwoVisibility = 0;

        // 0x6ffb covers the full-pass bit, the order bit and every field bit except 0x1000 (title)
        // and 0x4 (header), so a title-only change skips all model reads. Each inner block reads
        // its field when its own bit, 0x2000 or 0x4000 is set. For example, flags of 0x10 after a
        // phone edit run only the phone block.
        if ((dirtyFlags & 0x6ffbL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {

                    if (order != null) {
                        // read order.agreed
                        orderAgreed = order.agreed;
                    }
                    // Registers slot 0 on the field just read, or clears the slot when that field
                    // is null, so later set calls on this field arrive in onFieldChange.
                    // Reregistering on each pass keeps the listener on the current order's field
                    // after setOrder.
                    updateRegistration(0, orderAgreed);


                    if (orderAgreed != null) {
                        // read order.agreed.get()
                        orderAgreedGet = orderAgreed.get();
                    }


                    // read safeUnbox(order.agreed.get())
                    orderAgreedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(orderAgreedGet);
                // Bits above 0x4000 are set only in this local copy, to record which branch a
                // condition took. mDirtyFlags was already cleared and never receives them.
                if((dirtyFlags & 0x6001L) != 0) {
                    if(orderAgreedGetBoolean) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // When agreed holds true, labelJ gets the red price color; false or null gives
                    // the normal label color. Each color is resolved from resources against
                    // labelJ.
                    if(orderAgreedGetBoolean) {
                        labelJTextColor = getColorFromResource(this.labelJ, R.color.price_red);
                    }
                    else {
                        labelJTextColor = getColorFromResource(this.labelJ, R.color.label_text_normal);
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (order != null) {
                        // read order.labelCEnabled
                        orderLabelCEnabled = order.labelCEnabled;
                    }
                    updateRegistration(1, orderLabelCEnabled);


                    if (orderLabelCEnabled != null) {
                        // read order.labelCEnabled.get()
                        orderLabelCEnabledGet = orderLabelCEnabled.get();
                    }


                    // read safeUnbox(order.labelCEnabled.get())
                    orderLabelCEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(orderLabelCEnabledGet);
                if((dirtyFlags & 0x6002L) != 0) {
                    if(orderLabelCEnabledGetBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // Disabled labels are dimmed rather than hidden: true gives alpha 1.0, while
                    // false or a null field gives 0.4.
                    labelCAlpha = ((orderLabelCEnabledGetBoolean) ? (1.0f) : (0.4f));
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (order != null) {
                        // read order.rowThreeShown
                        orderRowThreeShown = order.rowThreeShown;
                    }
                    updateRegistration(3, orderRowThreeShown);


                    if (orderRowThreeShown != null) {
                        // read order.rowThreeShown.get()
                        orderRowThreeShownGet = orderRowThreeShown.get();
                    }


                    // read safeUnbox(order.rowThreeShown.get())
                    orderRowThreeShownGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(orderRowThreeShownGet);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(orderRowThreeShownGetBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // Row three is shown only when its field holds true. False or null collapses
                    // it with GONE, which also frees the space it took in the layout.
                    if(orderRowThreeShownGetBoolean) {
                        rowThreeVisibility = android.view.View.VISIBLE;
                    }
                    else {
                        rowThreeVisibility = android.view.View.GONE;
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (order != null) {
                        // read order.phone
                        orderPhone = order.phone;
                    }
                    // String fields need no unboxing. With a null order or field, orderPhoneGet
                    // stays null and the input ends up showing empty text.
                    updateRegistration(4, orderPhone);


                    if (orderPhone != null) {
                        // read order.phone.get()
                        orderPhoneGet = orderPhone.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (order != null) {
                        // read order.address
                        orderAddress = order.address;
                    }
                    updateRegistration(5, orderAddress);


                    if (orderAddress != null) {
                        // read order.address.get()
                        orderAddressGet = orderAddress.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (order != null) {
                        // read order.labelText
                        orderLabelText = order.labelText;
                    }
                    updateRegistration(6, orderLabelText);


                    if (orderLabelText != null) {
                        // read order.labelText.get()
                        orderLabelTextGet = orderLabelText.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (order != null) {
                        // read order.name
                        orderName = order.name;
                    }
                    updateRegistration(7, orderName);


                    if (orderName != null) {
                        // read order.name.get()
                        orderNameGet = orderName.get();
                    }
            }
            // This block also runs on row three's bit 0x8. Row two's visibility below combines row
            // one's hidden flag with row three's shown flag, so it must be recomputed when either
            // one changes.
            if ((dirtyFlags & 0x6108L) != 0) {

                    if (order != null) {
                        // read order.rowOneHidden
                        orderRowOneHidden = order.rowOneHidden;
                    }
                    updateRegistration(8, orderRowOneHidden);


                    if (orderRowOneHidden != null) {
                        // read order.rowOneHidden.get()
                        orderRowOneHiddenGet = orderRowOneHidden.get();
                    }


                    // read safeUnbox(order.rowOneHidden.get())
                    orderRowOneHiddenGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(orderRowOneHiddenGet);
                // Row one's own visibility needs only its own bit, the order bit or a full pass.
                // The wider 0x6108 test that follows decides whether row three must be read for
                // row two.
                if((dirtyFlags & 0x6100L) != 0) {
                    if(orderRowOneHiddenGetBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x6108L) != 0) {
                    if(orderRowOneHiddenGetBoolean) {
                            // This marker is what the row-two step below tests: row three is read
                            // there only when row one is hidden.
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                if((dirtyFlags & 0x6100L) != 0) {
                    // True hides row one with GONE; false or null keeps it VISIBLE.
                    rowOneVisibility = ((orderRowOneHiddenGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (order != null) {
                        // read order.agreed
                        orderAgreed1 = order.agreed;
                    }
                    updateRegistration(9, orderAgreed1);


                    if (orderAgreed1 != null) {
                        // read order.agreed.get()
                        orderAgreed1Get = orderAgreed1.get();
                    }


                    // read safeUnbox(order.agreed.get())
                    orderAgreed1GetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(orderAgreed1Get);
                if((dirtyFlags & 0x6200L) != 0) {
                    if(orderAgreed1GetBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // labelI gets the same red-or-normal color choice as labelJ, but it is driven
                    // by slot 9's read of order.agreed.
                    if(orderAgreed1GetBoolean) {
                        labelITextColor = getColorFromResource(this.labelI, R.color.price_red);
                    }
                    else {
                        labelITextColor = getColorFromResource(this.labelI, R.color.label_text_normal);
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (order != null) {
                        // read order.labelBText
                        orderLabelBText = order.labelBText;
                    }
                    updateRegistration(10, orderLabelBText);


                    if (orderLabelBText != null) {
                        // read order.labelBText.get()
                        orderLabelBTextGet = orderLabelBText.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (order != null) {
                        // read order.labelHEnabled
                        orderLabelHEnabled = order.labelHEnabled;
                    }
                    updateRegistration(11, orderLabelHEnabled);


                    if (orderLabelHEnabled != null) {
                        // read order.labelHEnabled.get()
                        orderLabelHEnabledGet = orderLabelHEnabled.get();
                    }


                    // read safeUnbox(order.labelHEnabled.get())
                    orderLabelHEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(orderLabelHEnabledGet);
                if((dirtyFlags & 0x6800L) != 0) {
                    if(orderLabelHEnabledGetBoolean) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // Same dimming rule as labelC: 1.0 when enabled, 0.4 when the field is false
                    // or null.
                    labelHAlpha = ((orderLabelHEnabledGetBoolean) ? (1.0f) : (0.4f));
            }
        }
        // the second row needs !order.rowThreeShown only while order.rowOneHidden is true
        if ((dirtyFlags & 0x4000000L) != 0) {

                // Row three may already have been read above. Reading it here covers passes that
                // changed only row one's bit, for example flags of 0x100 with row one hidden, when
                // the 0x6008 block did not run.
                if (order != null) {
                    // read order.rowThreeShown
                    orderRowThreeShown = order.rowThreeShown;
                }
                updateRegistration(3, orderRowThreeShown);


                if (orderRowThreeShown != null) {
                    // read order.rowThreeShown.get()
                    orderRowThreeShownGet = orderRowThreeShown.get();
                }


                // read safeUnbox(order.rowThreeShown.get())
                orderRowThreeShownGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(orderRowThreeShownGet);
            if((dirtyFlags & 0x6008L) != 0) {
                if(orderRowThreeShownGetBoolean) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read !safeUnbox(order.rowThreeShown.get())
                rowThreeHidden = !orderRowThreeShownGetBoolean;
        }

        if ((dirtyFlags & 0x6108L) != 0) {

                // read order.rowOneHidden.get() ? !order.rowThreeShown.get() : false
                rowThreeHidden = ((orderRowOneHiddenGetBoolean) ? (rowThreeHidden) : (false));
            if((dirtyFlags & 0x6108L) != 0) {
                if(rowThreeHidden) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                if(rowThreeHidden) {
                    rowTwoVisibility = android.view.View.VISIBLE;
                }
                else {
                    rowTwoVisibility = android.view.View.GONE;
                }
        }
        // Model text is written into each input only on its own bit, the order bit or a full pass.
        // The adapter's setText skips text equal to what the view already shows, so the value
        // echoed back from an inverse listener does not rewrite the field.
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, orderNameGet);
        }
        // Watchers are attached only on a full pass (0x4000): the first pass after the constructor
        // and any pass after invalidateAll. Order changes keep the watchers in place, since the
        // listeners read mOrder at edit time.
        if ((dirtyFlags & 0x4000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fieldOneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fieldTwoListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fieldThreeListener);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, orderPhoneGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, orderAddressGet);
        }
        // The title reaches the header as its subtitle only on bit 0x1000 or a full pass; setOrder
        // alone does not touch it.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.header.setSubtitle(title);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.rowOne.setVisibility(rowOneVisibility);
        }
        // Uses the combined mask because rowTwoVisibility depends on both row one's and row
        // three's fields.
        if ((dirtyFlags & 0x6108L) != 0) {

            this.rowTwo.setVisibility(rowTwoVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            this.rowThree.setVisibility(rowThreeVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelB, orderLabelBTextGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.labelC.setEnabled(orderLabelCEnabledGetBoolean);
            // View.setAlpha exists only from API 11, so on older platforms just the enabled state
            // changes.
            if(getBuildSdkInt() >= 11) { 
                this.labelC.setAlpha(labelCAlpha);
            }
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.labelH.setEnabled(orderLabelHEnabledGetBoolean);
            if(getBuildSdkInt() >= 11) { 
                this.labelH.setAlpha(labelHAlpha);
            }
        }
        // labelI and labelJ are both enabled from slot 9's read of order.agreed. Their text colors
        // come from separate slots: labelI's here from slot 9, and labelJ's below from slot 0.
        if ((dirtyFlags & 0x6200L) != 0) {

            this.labelI.setTextColor(labelITextColor);
            this.labelI.setEnabled(orderAgreed1GetBoolean);
            this.labelJ.setEnabled(orderAgreed1GetBoolean);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // labelI and labelJ show the same labelText string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelI, orderLabelTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelJ, orderLabelTextGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.labelJ.setTextColor(labelJTextColor);
        }
        // Runs the header's pending bindings after its subtitle was set above, so the top bar
        // updates in the same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

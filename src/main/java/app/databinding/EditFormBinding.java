/*
 * Abstract binding for a form layout with labelled rows, value TextViews, an EditText, two
 * RadioGroups, several row and group layouts and a nested toolbar binding. The constructor
 * receives many views in a fixed order and copies a subset into fields. Several fields are
 * aliases: tvSubmit, showMoreView, invoiceTypeGroup, groupThree and the invoice and more-info
 * layouts point at the same objects as other constructor arguments, so two field names can reach
 * one view. A title string is held in mTitle and set through the abstract setTitle.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rowFour;
    public final android.widget.TextView labelTwo;
    public final android.widget.TextView valueTwo;
    public final androidx.constraintlayout.widget.ConstraintLayout rowThree;
    public final android.widget.TextView labelFive;
    /**
     * A nested binding for the toolbar part of the layout, not a plain view; its own fields give
     * access to its views.
     */
    public final ActionBarBinding toolbar;
    public final android.widget.TextView valueSix;
    public final android.widget.TextView labelSix;
    public final android.widget.TextView labelOne;
    public final android.widget.TextView valueThree;
    public final androidx.constraintlayout.widget.ConstraintLayout rowFive;
    /**
     * Holds the rootLayout constructor argument, which is passed separately from the _root view
     * given to ViewDataBinding.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.EditText inputField;
    public final android.widget.TextView labelThree;
    public final android.widget.TextView valueFive;
    public final android.widget.RadioGroup radioGroupOne;
    public final android.widget.RadioGroup radioGroupTwo;
    public final android.widget.TextView valueFour;
    public final androidx.constraintlayout.widget.ConstraintLayout rowTwo;
    public final android.widget.LinearLayout groupOne;
    public final android.widget.TextView valueOne;
    public final android.widget.LinearLayout groupTwo;
    // Second names SubmitMakeOutInvoiceActivity and its listeners read.
    public final android.widget.LinearLayout groupThree;
    /**
     * Each of these is the same object as one of the value TextViews (see the constructor), not a
     * separate view.
     */
    public final android.widget.TextView tvSubmit, showMoreView;
    public final androidx.constraintlayout.widget.ConstraintLayout moreInfoLayout;
    // Names app/dispatch/ObserverDispatcher reads; matched to these views as a guess.
    public final androidx.constraintlayout.widget.ConstraintLayout invoiceDetailLayout, invoiceTypeLayout;
    /**
     * The same RadioGroup object as radioGroupOne, so a check listener set through either name
     * replaces one set through the other.
     */
    public final android.widget.RadioGroup invoiceTypeGroup;
    /**
     * Starts as null; nothing in this class assigns it, so it holds a title only after a subclass
     * writes it.
     */
    public java.lang.String mTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout rowOne;
    public final android.widget.TextView labelFour;
    public final android.widget.TextView labelSeven;
    /**
     * Argument order differs from field declaration order, so a subclass must pass views in
     * exactly this sequence or the fields get the wrong views. For example, the first
     * ConstraintLayout argument becomes root and the second becomes invoiceDetailLayout.
     */
    public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout layoutOne
        , androidx.constraintlayout.widget.ConstraintLayout layoutTwo
        , androidx.constraintlayout.widget.ConstraintLayout layoutThree
        , androidx.constraintlayout.widget.ConstraintLayout layoutFour
        , androidx.constraintlayout.widget.ConstraintLayout rowFour
        , androidx.constraintlayout.widget.ConstraintLayout rowThree
        , androidx.constraintlayout.widget.ConstraintLayout rowTwo
        , androidx.constraintlayout.widget.ConstraintLayout rowFive
        , androidx.constraintlayout.widget.ConstraintLayout rowOne
        , androidx.constraintlayout.widget.ConstraintLayout layoutFive
        , android.widget.TextView labelOne
        , android.widget.TextView labelTwo
        , android.widget.TextView labelThree
        , android.widget.TextView labelFour
        , android.widget.TextView labelFive
        , android.widget.TextView labelSix
        , android.widget.TextView labelSeven
        , android.widget.EditText inputField
        , android.widget.ImageView backIcon
        , ActionBarBinding toolbar
        , android.widget.LinearLayout linearLayoutOne
        , android.widget.LinearLayout groupOne
        , android.widget.LinearLayout groupTwo
        , android.widget.RadioGroup radioGroupOne
        , android.widget.RadioGroup radioGroupTwo
        , android.widget.RadioButton radioOne
        , android.widget.RadioButton radioTwo
        , android.widget.RadioButton radioThree
        , android.widget.RadioButton radioFour
        , android.widget.TextView valueOne
        , android.widget.TextView valueTwo
        , android.widget.TextView valueThree
        , android.widget.TextView valueFour
        , android.widget.TextView valueFive
        , android.widget.TextView valueSix
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowFour = rowFour;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.rowThree = rowThree;
        this.labelFive = labelFive;
        this.toolbar = toolbar;
        this.valueSix = valueSix;
        this.labelSix = labelSix;
        this.labelOne = labelOne;
        this.valueThree = valueThree;
        this.rowFive = rowFive;
        this.root = rootLayout;
        this.inputField = inputField;
        this.labelThree = labelThree;
        this.valueFive = valueFive;
        this.radioGroupOne = radioGroupOne;
        this.radioGroupTwo = radioGroupTwo;
        this.valueFour = valueFour;
        this.rowTwo = rowTwo;
        this.groupOne = groupOne;
        this.valueOne = valueOne;
        this.groupTwo = groupTwo;
        // groupThree is taken from linearLayoutOne, not from groupOne or groupTwo.
        this.groupThree = linearLayoutOne;
        // tvSubmit is valueOne and showMoreView is valueThree; setting text or a click listener
        // through one name is visible through the other.
        this.tvSubmit = valueOne;
        this.showMoreView = valueThree;
        // layoutFive, layoutOne and layoutTwo become moreInfoLayout, invoiceDetailLayout and
        // invoiceTypeLayout respectively.
        this.moreInfoLayout = layoutFive;
        this.invoiceDetailLayout = layoutOne;
        this.invoiceTypeLayout = layoutTwo;
        this.invoiceTypeGroup = radioGroupOne;
        this.rowOne = rowOne;
        this.labelFour = labelFour;
        this.labelSeven = labelSeven;
    }

    /**
     * Subclass hook for the title variable; its effect on mTitle and the views is defined by the
     * implementing class.
     */
    public abstract void setTitle(java.lang.String Title);

}

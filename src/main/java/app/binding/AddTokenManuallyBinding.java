/*
 * Holds typed references to the views and included-layout bindings of the manual token entry
 * screen, plus the view model those views are bound to. A concrete subclass finds the views,
 * passes them to the constructor once, and implements setViewModel to attach the model. The four
 * input fields, four text rows and four frame containers come in parallel sets labelled A to D.
 * Two captions, two labels, a switch item, a retry include and a top and bottom container surround
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel;

public abstract class AddTokenManuallyBinding extends ViewDataBinding {
    public final InputFieldBaseBinding itemHolderA;
    public final InputFieldBaseBinding itemHolderB;
    public final InputFieldBaseBinding itemHolderC;
    public final InputFieldBaseBinding itemHolderD;
    public final TextRowBinding buttonA;
    public final TextRowBinding buttonB;
    public final TextRowBinding buttonC;
    public final TextRowBinding buttonD;
    public final AppCompatTextView captionA;
    public final AppCompatTextView captionB;
    public final SwitchItemBaseBinding inputLayout;
    public final TryAgainAddTokenBinding iconHolder;
    public final FrameLayout tabContainerA;
    public final FrameLayout tabContainerB;
    public final FrameLayout tabContainerC;
    public final FrameLayout tabContainerD;
    public final ConstraintLayout topContainer;
    public final ConstraintLayout bottomContainer;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    /**
     * Unlike the view fields this one is mutable and starts null; the view fields are fixed once
     * the constructor runs.
     */
    public AddTokenManuallyViewModel viewModel;

    /**
     * Arguments arrive in a different order from the fields, so each is assigned by name below;
     * for example switchItem becomes inputLayout and icon becomes iconHolder.
     */
    public AddTokenManuallyBinding(Object bindingComponent, View root,
            AppCompatTextView captA, AppCompatTextView captB,
            SwitchItemBaseBinding switchItem,
            ConstraintLayout top, ConstraintLayout bottom,
            FrameLayout containerA, FrameLayout containerB,
            FrameLayout containerC, FrameLayout containerD,
            InputFieldBaseBinding itemA, InputFieldBaseBinding itemB,
            InputFieldBaseBinding itemC, InputFieldBaseBinding itemD,
            TextRowBinding buttA, TextRowBinding buttB,
            TextRowBinding buttC, TextRowBinding buttD,
            AppCompatTextView label1, AppCompatTextView label2,
            TryAgainAddTokenBinding icon) {
        // The 15 tells the data binding base class how many observable local fields to track,
        // addressed later by local field ids 0 to 14.
        super(bindingComponent, root, 15);
        captionA = captA;
        captionB = captB;
        inputLayout = switchItem;
        topContainer = top;
        bottomContainer = bottom;
        tabContainerA = containerA;
        tabContainerB = containerB;
        tabContainerC = containerC;
        tabContainerD = containerD;
        itemHolderA = itemA;
        itemHolderB = itemB;
        itemHolderC = itemC;
        itemHolderD = itemD;
        buttonA = buttA;
        buttonB = buttB;
        buttonC = buttC;
        buttonD = buttD;
        firstLabel = label1;
        secondLabel = label2;
        iconHolder = icon;
    }

    /**
     * Declared here so callers holding the base type can attach a model without knowing the
     * concrete subclass.
     */
    public abstract void setViewModel(AddTokenManuallyViewModel addTokenManuallyViewModel);
}

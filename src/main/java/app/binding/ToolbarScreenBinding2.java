/*
 * Holds typed references for a toolbar screen: five row containers, seven labels, a content frame,
 * two dividers, and three nested bindings. A concrete subclass maps the layout and passes every
 * reference into the constructor, where each is stored in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.ui.components.SmartToolbar;

public abstract class ToolbarScreenBinding2 extends ViewDataBinding {
   public final FrameLayout contentFrame;
   public final View dividerBottom;
   public final View dividerTop;
   public final AppCompatTextView errorView;
   public final AppCompatTextView hintView;
   /**
    * nextButton, switchButton and inputBinding are bindings of included layouts, so their views
    * are reached through them rather than directly.
    */
   public final FailedServerCodeBinding inputBinding;
   public final AppCompatTextView labelFifth;
   public final AppCompatTextView labelFirst;
   public final AppCompatTextView labelFourth;
   public final AppCompatTextView labelSecond;
   public final AppCompatTextView labelSeventh;
   public final AppCompatTextView labelSixth;
   public final AppCompatTextView labelThird;
   public final BaseActionBinding nextButton;
   public final SmartToolbar toolbar;
   public final ConstraintLayout rowFifth;
   public final ConstraintLayout rowFourth;
   public final ConstraintLayout rowSecond;
   public final ConstraintLayout rowThird;
   public final ConstraintLayout rowTop;
   public final SwitchItemBaseBinding switchButton;
   public final AppCompatTextView subtitleView;
   public final AppCompatTextView titleView;
   public final AppCompatTextView valueView;

   /**
    * Parameter order differs from field declaration order. A subclass must pass arguments in this
    * constructor's order, with nextButton first and the two dividers last.
    */
   public ToolbarScreenBinding2(Object bindingComponent, View root, BaseActionBinding nextButton, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView hintView, AppCompatTextView errorView, AppCompatTextView valueView, ConstraintLayout rowTop, ConstraintLayout rowSecond, ConstraintLayout rowThird, ConstraintLayout rowFourth, ConstraintLayout rowFifth, SwitchItemBaseBinding switchButton, FrameLayout contentFrame, SmartToolbar toolbar, AppCompatTextView labelFirst, AppCompatTextView labelSecond, AppCompatTextView labelThird, AppCompatTextView labelFourth, AppCompatTextView labelFifth, AppCompatTextView labelSixth, AppCompatTextView labelSeventh, FailedServerCodeBinding inputBinding, View dividerTop, View dividerBottom) {
      // The 2 is the count of local field ids a subclass may register for observation.
      super(bindingComponent, root, 2);
      this.nextButton = nextButton;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.hintView = hintView;
      this.errorView = errorView;
      this.valueView = valueView;
      this.rowTop = rowTop;
      this.rowSecond = rowSecond;
      this.rowThird = rowThird;
      this.rowFourth = rowFourth;
      this.rowFifth = rowFifth;
      this.switchButton = switchButton;
      this.contentFrame = contentFrame;
      this.toolbar = toolbar;
      this.labelFirst = labelFirst;
      this.labelSecond = labelSecond;
      this.labelThird = labelThird;
      this.labelFourth = labelFourth;
      this.labelFifth = labelFifth;
      this.labelSixth = labelSixth;
      this.labelSeventh = labelSeventh;
      this.inputBinding = inputBinding;
      this.dividerTop = dividerTop;
      this.dividerBottom = dividerBottom;
   }
}

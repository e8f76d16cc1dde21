/*
 * Abstract binding that holds the views of an input row: an icon, title and description texts, and
 * a code input that handles back presses. codeInput and ivClearCode are not separate views; they
 * reference the same objects as pinInput and iconView.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.ui.components.EditTextBackPressHandler;

public abstract class InputFieldBinding extends ViewDataBinding {
   public final AppCompatImageView iconView;
   public final AppCompatTextView titleView;
   public final AppCompatTextView descriptionView;
   public final EditTextBackPressHandler pinInput;
   /** The same views under the layout's id names (etCode, ivClearCode). */
   public final EditTextBackPressHandler codeInput;
   public final AppCompatImageView ivClearCode;

   public InputFieldBinding(Object component, View root, AppCompatTextView titleView, AppCompatTextView descriptionView, EditTextBackPressHandler pinInput, AppCompatImageView iconView) {
      super(component, root, 0);
      this.titleView = titleView;
      this.descriptionView = descriptionView;
      this.pinInput = pinInput;
      this.iconView = iconView;
      // Both aliases are assigned from the same arguments as pinInput and iconView, so a change to
      // which view fills one name changes the other as well.
      this.codeInput = pinInput;
      this.ivClearCode = iconView;
   }
}

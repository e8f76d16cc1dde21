/*
 * Binds a PIN confirmation layout to the EnterPinBinding base by reading its views from eight
 * slots and passing six of them up. It has no variables or observed fields, so executeBindings
 * only clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.DigitKeyboardView;
import com.pelrodor.android.ui.components.SmartPinDotView;
import com.pelrodor.android.ui.components.SmartToolbar;

public final class PinConfirmBinding extends EnterPinBinding {
   /**
    * Slot 0 is the root; the seven ids here fill slots 1 to 7.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.toolbar, 1);
      viewIds.put(R.id.tvTitle, 2);
      viewIds.put(R.id.tvDescription, 3);
      viewIds.put(R.id.viewDivider, 4);
      viewIds.put(R.id.pinIndicatorView, 5);
      viewIds.put(R.id.tvConfirmPin, 6);
      viewIds.put(R.id.digitKeyboardView, 7);
   }

   public PinConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Eight slots: the root plus the seven mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
   }

   private PinConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed up in this order: root 0, keyboard 7, PIN indicator 5, toolbar 1,
      // description 3, title 2. Slots 4 (divider) and 6 (confirm text) are not passed. Each cast
      // throws ClassCastException if the layout holds a different view type in that slot.
      super(bindingComponent, root, (ConstraintLayout)bindings[0], (DigitKeyboardView)bindings[7], (SmartPinDotView)bindings[5], (SmartToolbar)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      DigitKeyboardView digitKeyboardView = (DigitKeyboardView)bindings[7];
      SmartPinDotView pinIndicatorView = (SmartPinDotView)bindings[5];
      SmartToolbar toolbar = (SmartToolbar)bindings[1];
      AppCompatTextView tvConfirmPin = (AppCompatTextView)bindings[6];
      AppCompatTextView tvDescription = (AppCompatTextView)bindings[3];
      AppCompatTextView tvTitle = (AppCompatTextView)bindings[2];
      View viewDivider = (View)bindings[4];
      // Clears the root's view tag and stores this binding on the root under R.id.dataBinding.
      this.rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // There is nothing to apply; clearing the flag makes hasPendingBindings false until the
         // next invalidateAll.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 is this binding's only flag and stands for a full rebind.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns false for every id, which tells the caller that the variable was not set here.
      return false;
   }
}

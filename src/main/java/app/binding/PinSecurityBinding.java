/*
 * Binds the PIN security settings screen. The constructor maps the layout's 8 slots, passes them
 * to the ToolbarScreenBinding base, wraps the optional slot-1 sub-layout in DoneStatusBinding, and
 * attaches the three included items (topItem, leftItem, rightItem) as child bindings.
 * invalidateAll sets one dirty bit and invalidates each child. executeBindings uses that bit to
 * give the three items their label strings, then rebinds all three children in the same pass.
 * onFieldChange records changes from the included items as separate bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelrodor.android.R;
import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartScreenTitle;
import com.pelrodor.android.ui.components.SmartToolbar;

public final class PinSecurityBinding extends ToolbarScreenBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEWS;
   public long dirtyFlags;

   static {
      // The root view in slot 0 hosts three includes: a next-screen button in slot 2 and two
      // switcher layouts in slots 3 and 4.
      INCLUDES = new ViewDataBinding.IncludedLayouts(8);
      INCLUDES.setIncludes(0, new String[] {"layout_button_next_screen", "layout_button_switcher", "layout_button_switcher"}, new int[] {2, 3, 4}, new int[] {R.layout.layout_button_next_screen, R.layout.layout_button_switcher, R.layout.layout_button_switcher});
      VIEWS = new SparseIntArray();
      VIEWS.put(R.id.viewPinUpdated, 1);
      VIEWS.put(R.id.ivToolbar, 5);
      VIEWS.put(R.id.screenTitle, 6);
      VIEWS.put(R.id.btnDeletePIN, 7);
   }

   public PinSecurityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS));
   }

   private PinSecurityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

      // Slot 1 is wrapped only when the layout has that view; otherwise the base receives null.
      super(bindingComponent, root, (AppCompatTextView)bindings[7], (BaseActionBinding)bindings[2], (SwitchItemBaseBinding)bindings[3], (SmartToolbar)bindings[5], (SwitchItemBaseBinding)bindings[4], (bindings[1] != null ? DoneStatusBinding.bind((View)bindings[1]) : null));
      AppCompatTextView deletePinButton = (AppCompatTextView)bindings[7];
      BaseActionBinding changePinBinding = (BaseActionBinding)bindings[2];
      SwitchItemBaseBinding biometricsBinding = (SwitchItemBaseBinding)bindings[3];
      SmartToolbar toolbar = (SmartToolbar)bindings[5];
      SmartScreenTitle screenTitle = (SmartScreenTitle)bindings[6];
      SwitchItemBaseBinding shakeDetectorBinding = (SwitchItemBaseBinding)bindings[4];
      DoneStatusBinding pinUpdatedBinding;
      if (bindings[1] != null) {
         pinUpdatedBinding = DoneStatusBinding.bind((View)bindings[1]);
      } else {
         pinUpdatedBinding = null;
      }
      // All bits are set at first; invalidateAll below narrows this to bit 8.
      this.dirtyFlags = -1L;
      if (this.topItem != null) {
         setContainedBinding(this.topItem);
      }

      if (this.leftItem != null) {
         setContainedBinding(this.leftItem);
      }

      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      if (this.rightItem != null) {
         setContainedBinding(this.rightItem);
      }

      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 8 comes only from invalidateAll, so the labels are written once per full invalidation.
      // For example, a pass with dirty 4 from a switch change skips them but still rebinds the
      // children below.
      if ((dirty & 8L) != 0L) {
         this.topItem.setLabel(getRoot().getResources().getString(R.string.appSecurityChangePin));
         this.leftItem.setText(getRoot().getResources().getString(R.string.appSecurityUseBiometrics));
         this.rightItem.setText(getRoot().getResources().getString(R.string.appSecurityShakeDetector));
      }

      executeBindingsOn(this.topItem);
      executeBindingsOn(this.leftItem);
      executeBindingsOn(this.rightItem);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Short-circuits: this binding's own bits are checked first, then topItem, leftItem and
      // rightItem in that order, stopping at the first with pending work.
      return this.topItem.hasPendingBindings() ? true : (this.leftItem.hasPendingBindings() ? true : this.rightItem.hasPendingBindings());
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.topItem.invalidateAll();
      this.leftItem.invalidateAll();
      this.rightItem.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Local field ids map to bits: 0 to bit 1, 1 to bit 2, and 2 to bit 4. Only field id 0 marks
      // a bit and returns true, and local ids above 2 return false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            } else {
               SwitchItemBaseBinding switchBinding = (SwitchItemBaseBinding)object;
               if (fieldId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 4L;
                     changed = true;
                  }
               }

               return changed;
            }
         } else {
            BaseActionBinding actionBinding = (BaseActionBinding)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  changed = true;
               }
            }

            return changed;
         }
      } else {
         SwitchItemBaseBinding switchBinding = (SwitchItemBaseBinding)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Forwarded to each included item so that their observers follow the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.topItem.setLifecycleOwner(lifecycleOwner);
      this.leftItem.setLifecycleOwner(lifecycleOwner);
      this.rightItem.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}

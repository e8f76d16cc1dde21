package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.w_2;

import com.pelrodor.android.R;
import com.pelrodor.android.R.Ids;
import com.pelrodor.android.ui.components.SmartScreenTitle;
import com.pelrodor.android.ui.components.SmartToolbar;

/**
 * Binding for a screen with three included rows and a delete button. Dirty bits 1, 2 and 4 record
 * changes reported by the included bindings. Bit 8 requests the static labels.
 */
public final class PinSecurityBinding extends ToolbarScreenBinding {
   public static final ViewDataBinding.d_2 INCLUDES;
   public static final SparseIntArray VIEWS;
   public long dirtyFlags;

   static {
      INCLUDES = new ViewDataBinding.d_2(8);
      // Slot 0 is paired with slots 2, 3 and 4. Slots 3 and 4 reuse the same switcher layout, so
      // they differ only by slot number.
      INCLUDES.a(0, new int[] {2, 3, 4}, new int[] {R.layout.layout_button_next_screen, R.layout.layout_button_switcher, R.layout.layout_button_switcher}, new String[] {"layout_button_next_screen", "layout_button_switcher", "layout_button_switcher"});
      VIEWS = new SparseIntArray();
      VIEWS.put(Ids.viewPinUpdated, 1);
      VIEWS.put(Ids.ivToolbar, 5);
      VIEWS.put(Ids.screenTitle, 6);
      VIEWS.put(Ids.btnDeletePIN, 7);
   }

   public PinSecurityBinding(androidx.databinding.d_2 bindingComponent, View root) {
      // The result holds 8 slots: 0 is the root layout, 1 the optional pin-updated view, 2 to 4
      // the included layouts, and 5 to 7 the views listed in VIEWS.
      Object[] bindings = ViewDataBinding.u(bindingComponent, root, 8, INCLUDES, VIEWS);
      AppCompatTextView deletePinButton = (AppCompatTextView)bindings[7];
      BaseActionBinding changePinBinding = (BaseActionBinding)bindings[2];
      SwitchItemBaseBinding biometricsBinding = (SwitchItemBaseBinding)bindings[3];
      SmartToolbar toolbar = (SmartToolbar)bindings[5];
      SmartScreenTitle screenTitle = (SmartScreenTitle)bindings[6];
      SwitchItemBaseBinding shakeDetectorBinding = (SwitchItemBaseBinding)bindings[4];
      DoneStatusBinding pinUpdatedBinding;
      // Slot 1 may be absent from the inflated layout, and pinUpdatedBinding is then null.
      if (bindings[1] != null) {
         pinUpdatedBinding = DoneStatusBinding.bind((View)bindings[1]);
      } else {
         pinUpdatedBinding = null;
      }

      super(bindingComponent, root, deletePinButton, changePinBinding, biometricsBinding, toolbar, shakeDetectorBinding, pinUpdatedBinding);
      // Every bit stays set until s() at the end narrows the flags to 8.
      this.dirtyFlags = -1L;
      // An include missing from the layout is null here and is skipped.
      if (this.topItem != null) {
         this.topItem.l = this;
      }

      if (this.leftItem != null) {
         this.leftItem.l = this;
      }

      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      if (this.rightItem != null) {
         this.rightItem.l = this;
      }

      root.setTag(Ids.dataBinding, this);
      this.s();
   }

   @Override
   public final void o() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      if ((dirty & 8L) != 0L) {
         this.topItem.setLabel(this.f.getResources().getString(R.string.appSecurityChangePin));
         this.leftItem.setText(this.f.getResources().getString(R.string.appSecurityUseBiometrics));
         this.rightItem.setText(this.f.getResources().getString(R.string.appSecurityShakeDetector));
      }

      this.topItem.p();
      this.leftItem.p();
      this.rightItem.p();
   }

   @Override
   public final boolean r() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.topItem.r() ? true : (this.leftItem.r() ? true : this.rightItem.r());
   }

   @Override
   public final void s() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.topItem.s();
      this.leftItem.s();
      this.rightItem.s();
      this.x();
   }

   @Override
   public final boolean v(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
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
   public final void y(w_2 lifecycleOwner) {
      super.y(lifecycleOwner);
      this.topItem.y(lifecycleOwner);
      this.leftItem.y(lifecycleOwner);
      this.rightItem.y(lifecycleOwner);
   }
}

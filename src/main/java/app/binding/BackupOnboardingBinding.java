package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.w_2;

import com.pelrodor.android.R;
import com.pelrodor.android.R.Ids;

/**
 * Dirty bits: 1 marks a change reported by the included switcher, and 2 requests the switch title
 * text.
 */
public final class BackupOnboardingBinding extends CardActionsBinding {
   public static final ViewDataBinding.d_2 INCLUDES;
   public static final SparseIntArray VIEWS;
   public long dirtyFlags;

   static {
      INCLUDES = new ViewDataBinding.d_2(14);
      // Slot 1 is paired with the switcher layout at slot 4. Slots 2, 3 and 5 to 13 come from
      // VIEWS.
      INCLUDES.a(1, new int[] {4}, new int[] {R.layout.layout_button_switcher}, new String[] {"layout_button_switcher"});
      VIEWS = new SparseIntArray();
      VIEWS.put(Ids.viewGoogleSigninError, 2);
      VIEWS.put(Ids.viewDeleteBackupRemainingTime, 3);
      VIEWS.put(Ids.ivBg, 5);
      VIEWS.put(Ids.ivBack, 6);
      VIEWS.put(Ids.tvNotNow, 7);
      VIEWS.put(Ids.ivIconCenter, 8);
      VIEWS.put(Ids.viewDivider, 9);
      VIEWS.put(Ids.tvTitle, 10);
      VIEWS.put(Ids.tvDescription, 11);
      VIEWS.put(Ids.tvTip, 12);
      VIEWS.put(Ids.btnContinue, 13);
   }

   public BackupOnboardingBinding(androidx.databinding.d_2 bindingComponent, View root) {
      // The result holds 14 slots: 0 is the root layout, 1 the content layout, 4 the switcher
      // include, and the rest are views from VIEWS.
      Object[] bindings = ViewDataBinding.u(bindingComponent, root, 14, INCLUDES, VIEWS);
      AppCompatTextView continueButton = (AppCompatTextView)bindings[13];
      ConstraintLayout contentLayout = (ConstraintLayout)bindings[1];
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      SwitchItemBaseBinding switcherBinding = (SwitchItemBaseBinding)bindings[4];
      AppCompatImageView backImage = (AppCompatImageView)bindings[6];
      AppCompatImageView backgroundImage = (AppCompatImageView)bindings[5];
      AppCompatImageView centerIcon = (AppCompatImageView)bindings[8];
      AppCompatTextView descriptionView = (AppCompatTextView)bindings[11];
      AppCompatTextView notNowView = (AppCompatTextView)bindings[7];
      AppCompatTextView tipView = (AppCompatTextView)bindings[12];
      AppCompatTextView titleView = (AppCompatTextView)bindings[10];
      UndoDeleteTimerBinding remainingTimeBinding;
      // Slots 2 and 3 may be missing from the inflated layout. Their bindings are then null, so
      // users of either must check before use.
      if (bindings[3] != null) {
         remainingTimeBinding = UndoDeleteTimerBinding.bind((View)bindings[3]);
      } else {
         remainingTimeBinding = null;
      }

      View divider = (View)bindings[9];
      FailedServerCodeBinding signinErrorBinding;
      if (bindings[2] != null) {
         signinErrorBinding = FailedServerCodeBinding.bind((View)bindings[2]);
      } else {
         signinErrorBinding = null;
      }

      super(bindingComponent, root, continueButton, contentLayout, rootLayout, switcherBinding, backImage, centerIcon, descriptionView, notNowView, tipView, remainingTimeBinding, signinErrorBinding);
      // Every bit stays set until s() at the end narrows the flags to 2.
      this.dirtyFlags = -1L;
      this.topLayout.setTag((Object)null);
      this.bottomLayout.setTag((Object)null);
      if (this.actionsPanel != null) {
         this.actionsPanel.l = this;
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

      if ((dirty & 2L) != 0L) {
         this.actionsPanel.setText(this.f.getResources().getString(R.string.onboardingBackupSwitchTitle));
      }

      this.actionsPanel.p();
   }

   @Override
   public final boolean r() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.actionsPanel.r();
   }

   @Override
   public final void s() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.actionsPanel.s();
      this.x();
   }

   @Override
   public final boolean v(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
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
      this.actionsPanel.y(lifecycleOwner);
   }
}

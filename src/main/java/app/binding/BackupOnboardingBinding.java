/*
 * Binds the backup onboarding layout. The constructor resolves 14 view slots with mapBindings and
 * passes them to the CardActionsBinding base. It wraps the slot 2 and slot 3 sub-layouts in their
 * own binding classes only when the layout has them. The included switcher, held as actionsPanel,
 * is attached as a child, and executeBindings gives it its title text before rebinding it. All
 * rebind work flows through dirtyFlags, which invalidateAll and onFieldChange set under the lock
 * and executeBindings takes and clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelrodor.android.R;
import com.pelrodor.android.R;

public final class BackupOnboardingBinding extends CardActionsBinding {
   /**
    * The view in slot 1 hosts one include of layout_button_switcher, and that include's binding is
    * placed in slot 4.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEWS;
   /**
    * Pending-work bits guarded by this object's lock: bit 2 requests the switcher title, and bit 1
    * records a change reported through onFieldChange.
    */
   public long dirtyFlags;

   static {
      INCLUDES = new ViewDataBinding.IncludedLayouts(14);
      INCLUDES.setIncludes(1, new String[] {"layout_button_switcher"}, new int[] {4}, new int[] {R.layout.layout_button_switcher});
      VIEWS = new SparseIntArray();
      VIEWS.put(R.id.viewGoogleSigninError, 2);
      VIEWS.put(R.id.viewDeleteBackupRemainingTime, 3);
      VIEWS.put(R.id.ivBg, 5);
      VIEWS.put(R.id.ivBack, 6);
      VIEWS.put(R.id.tvNotNow, 7);
      VIEWS.put(R.id.ivIconCenter, 8);
      VIEWS.put(R.id.viewDivider, 9);
      VIEWS.put(R.id.tvTitle, 10);
      VIEWS.put(R.id.tvDescription, 11);
      VIEWS.put(R.id.tvTip, 12);
      VIEWS.put(R.id.btnContinue, 13);
   }

   public BackupOnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // mapBindings walks the view tree once into a 14-entry array. Slots the layout lacks stay
      // null, which is why slots 2 and 3 are checked before wrapping.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS));
   }

   private BackupOnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

      super(bindingComponent, root, (AppCompatTextView)bindings[13], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[0], (SwitchItemBaseBinding)bindings[4], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[8], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[12], (bindings[3] != null ? UndoDeleteTimerBinding.bind((View)bindings[3]) : null), (bindings[2] != null ? FailedServerCodeBinding.bind((View)bindings[2]) : null));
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
      // All bits are set at first; invalidateAll at the end narrows this to bit 2 so the first
      // pass writes the title.
      this.dirtyFlags = -1L;
      this.topLayout.setTag((Object)null);
      this.bottomLayout.setTag((Object)null);
      if (this.actionsPanel != null) {
         setContainedBinding(this.actionsPanel);
      }

      // Stores this binding on the root under R.id.dataBinding so lookups from the root view find
      // this instance.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Snapshot and clear under the lock, so bits set while the pass runs are kept for the next
      // one.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Example: after invalidateAll dirty is 2, and 2 & 2 is nonzero, so the switcher gets the
      // onboardingBackupSwitchTitle string; a pass with only bit 1 leaves the text as it was.
      if ((dirty & 2L) != 0L) {
         this.actionsPanel.setText(getRoot().getResources().getString(R.string.onboardingBackupSwitchTitle));
      }

      executeBindingsOn(this.actionsPanel); // the included binding runs inside this pass (its own call would only ask this one to rebind, every frame)
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.actionsPanel.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, because a full pass covers everything; the child is
         // invalidated as well before a pass is scheduled.
         this.dirtyFlags = 2L;
      }

      this.actionsPanel.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field id 0 is handled: field id 0 sets bit 1 and reports a change, and anything
      // else reports none.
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
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.actionsPanel.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}

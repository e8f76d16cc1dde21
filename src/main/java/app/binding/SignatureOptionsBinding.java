/*
 * Binds the signature options screen to BaseToolbarBinding. It takes three frame layouts, three
 * check-box rows wrapped in CheckBoxItemBinding, a save button and a toolbar from eleven slots and
 * passes them up. It holds no variables, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartScreenTitle;
import com.pelrodor.android.ui.components.SmartToolbar;

public final class SignatureOptionsBinding extends BaseToolbarBinding {
   /**
    * The ids fill slots 4 to 10. Slots 0 to 3 have no entry here; they are the views whose tags
    * the constructor clears.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.itemChooseEveryTime, 4);
      viewIds.put(R.id.itemManually, 5);
      viewIds.put(R.id.itemScanQr, 6);
      viewIds.put(R.id.toolbar, 7);
      viewIds.put(R.id.scrollViewDataSignatureContent, 8);
      // This id comes from the Firebase library's R class, not the app's, and the constructor
      // casts its slot to SmartScreenTitle.
      viewIds.put(com.google.firebase.R.id.title, 9);
      viewIds.put(R.id.btnSaveAndGoBack, 10);
   }

   public SignatureOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Eleven slots: 0 to 3 plus the seven mapped ids at 4 to 10.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
   }

   private SignatureOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Base arguments: save button 10, frames 1, 2 and 3, check-box items 4, 5 and 6 (each null
      // when its slot is empty), and toolbar 7. Slots 8 and 9 are not passed.
      super(bindingComponent, root, (AppCompatTextView)bindings[10], (FrameLayout)bindings[1], (FrameLayout)bindings[2], (FrameLayout)bindings[3], (bindings[4] != null ? CheckBoxItemBinding.bind((View)bindings[4]) : null), (bindings[5] != null ? CheckBoxItemBinding.bind((View)bindings[5]) : null), (bindings[6] != null ? CheckBoxItemBinding.bind((View)bindings[6]) : null), (SmartToolbar)bindings[7]);
      AppCompatTextView btnSaveAndGoBack = (AppCompatTextView)bindings[10];
      FrameLayout extraFrame = (FrameLayout)bindings[1];
      FrameLayout bottomFrame = (FrameLayout)bindings[2];
      FrameLayout topFrame = (FrameLayout)bindings[3];
      Object itemView = bindings[4];
      // Each item slot is bound only when non-null, matching the null checks in the base call.
      CheckBoxItemBinding chooseEveryTimeItem = itemView != null ? CheckBoxItemBinding.bind((View)itemView) : null;
      itemView = bindings[5];
      CheckBoxItemBinding manuallyItem = itemView != null ? CheckBoxItemBinding.bind((View)itemView) : null;
      CheckBoxItemBinding scanQrItem = null;
      itemView = bindings[6];
      if (itemView != null) {
         scanQrItem = CheckBoxItemBinding.bind((View)itemView);
      }

      ScrollView scrollView = (ScrollView)bindings[8];
      SmartScreenTitle screenTitle = (SmartScreenTitle)bindings[9];
      // Clears the tags on the three frames and on the root before storing this binding on root
      // under the dataBinding id.
      this.firstFrame.setTag(null);
      this.secondFrame.setTag(null);
      this.thirdFrame.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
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
         // The single flag bit 1 marks everything for rebinding.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns false for every id, so no variable can be set here.
      return false;
   }
}

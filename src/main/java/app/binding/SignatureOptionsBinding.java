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

/**
 * This screen has no bound variables, so dirtyFlags only records whether a pass is pending.
 */
public final class SignatureOptionsBinding extends BaseToolbarBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.itemChooseEveryTime, 4);
      viewIds.put(R.id.itemManually, 5);
      viewIds.put(R.id.itemScanQr, 6);
      viewIds.put(R.id.toolbar, 7);
      viewIds.put(R.id.scrollViewDataSignatureContent, 8);
      viewIds.put(com.google.firebase.R.id.title, 9);
      viewIds.put(R.id.btnSaveAndGoBack, 10);
   }

   public SignatureOptionsBinding(androidx.databinding.d_2 bindingComponent, View root) {
      // Eleven slots cover indices 0 to 10, which are used below.
      Object[] bindings = ViewDataBinding.u(bindingComponent, root, 11, null, viewIds);
      AppCompatTextView btnSaveAndGoBack = (AppCompatTextView)bindings[10];
      FrameLayout extraFrame = (FrameLayout)bindings[1];
      FrameLayout bottomFrame = (FrameLayout)bindings[2];
      FrameLayout topFrame = (FrameLayout)bindings[3];
      // The three included items are optional. If a view is missing, its CheckBoxItemBinding stays
      // null, so code that reads it must check for null.
      Object itemView = bindings[4];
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
      // The arguments are positional and three share the CheckBoxItemBinding type, so swapping
      // them still compiles.
      super(bindingComponent, root, btnSaveAndGoBack, extraFrame, bottomFrame, topFrame, chooseEveryTimeItem, manuallyItem, scanQrItem, (SmartToolbar)bindings[7]);
      this.extraFrame.setTag(null);
      this.bottomFrame.setTag(null);
      this.topFrame.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.s();
   }

   @Override
   public final void o() {
      // With no variables there is nothing to apply, so the pass only clears the pending state.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean r() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void s() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.x();
   }

   @Override
   public final boolean v(int localFieldId, int fieldId, Object object) {
      return false;
   }
}

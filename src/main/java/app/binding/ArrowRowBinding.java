package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapters;

import com.pelrodor.android.R;

/**
 * Binds a row whose root layout carries a click handler and whose text view shows a label.
 */
public final class ArrowRowBinding extends BaseActionBinding {
   /**
    * Maps a view id to its slot in the bindings array. Slot numbers must stay in step with the
    * casts in the constructor.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public ArrowRowBinding.ClickForwarder clickForwarder;
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.ivArrowRight, 2);
   }

   public ArrowRowBinding(androidx.databinding.d_2 bindingComponent, View root) {
      // The count 3 covers slots 0 to 2 and must be larger than every slot index read below.
      Object[] bindings = ViewDataBinding.u(bindingComponent, root, 3, null, viewIds);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      AppCompatImageView ivArrowRight = (AppCompatImageView)bindings[2];
      super(bindingComponent, root, rootLayout, (AppCompatTextView)bindings[1]);
      this.rootLayout.setTag(null);
      this.actionView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.s();
   }

   @Override
   public final void o() {
      long dirtyFlags;
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // marks its bit for the next pass and does not lose it.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String label = this.label;
      View.OnClickListener clickHandler = this.clickHandler;
      // Flag bits: 1 = label, 2 = click handler, 4 = rebind everything
      long labelDirtyFlag = dirtyFlags & 5L;
      long clickHandlerDirtyFlag = dirtyFlags & 6L;
      ArrowRowBinding.ClickForwarder clickhandelerCallback = null;
      if (clickHandlerDirtyFlag != 0L && clickHandler != null) {
         // One forwarder is reused across passes, and only its delegate changes.
         ArrowRowBinding.ClickForwarder clickHandlerCallback = this.clickForwarder;
         if (clickHandlerCallback == null) {
            clickHandlerCallback = new ArrowRowBinding.ClickForwarder();
            this.clickForwarder = clickHandlerCallback;
         }

         clickHandlerCallback.delegate = clickHandler;
         clickhandelerCallback = clickHandlerCallback;
      }

      // A null handler still reaches this line, so the root's listener is cleared instead of
      // keeping an old delegate.
      if (clickHandlerDirtyFlag != 0L) {
         this.rootLayout.setOnClickListener(clickhandelerCallback);
      }

      if (labelDirtyFlag != 0L) {
         TextBindingAdapters.setText(this.actionView, label);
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
         // Sets only the full-rebind bit, which both masks in o() include.
         this.dirtyFlags = 4L;
      }

      this.x();
   }

   @Override
   public final boolean v(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void setClickHandler(View.OnClickListener Clickhandler) {
      this.clickHandler = Clickhandler;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.i(2);
      this.x();
   }

   @Override
   public final void setLabel(String label) {
      this.label = label;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.i(3);
      this.x();
   }

   public static final class ClickForwarder implements View.OnClickListener {
      public View.OnClickListener delegate;

      @Override
      public final void onClick(View view) {
         // There is no null check here because o() assigns the delegate only when the handler is
         // non-null.
         this.delegate.onClick(view);
      }
   }
}

/*
 * Binds a clickable row whose label and click handler live in the base class. Each setter stores a
 * value, sets a dirty bit and requests a rebind, and executeBindings later applies only the parts
 * whose bits are set. The setters, invalidateAll and executeBindings share the dirty bits, and
 * every access to them is inside synchronized(this). The click handler is not attached directly: a
 * reusable ClickForwarder wraps it and is set on the root layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelrodor.android.R;

public final class ArrowRowBinding extends BaseActionBinding {
   /**
    * Maps the arrow image's resource id to slot 2 of the array that mapBindings fills; slots 0 and
    * 1 hold the root layout and the label view.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public ArrowRowBinding.ClickForwarder clickForwarder;
   /**
    * Starts with every bit set, but the constructor's invalidateAll call replaces it with 4 before
    * any binding runs.
    */
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.ivArrowRight, 2);
   }

   public ArrowRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // Three slots: 0 is the root layout, 1 the label text view and 2 the arrow image.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
   }

   private ArrowRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout)bindings[0], (AppCompatTextView)bindings[1]);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      AppCompatImageView ivArrowRight = (AppCompatImageView)bindings[2];
      // Clears the view tags on the two views handed to the base class, then stores this binding
      // on root under R.id.dataBinding so it can be looked up from the view.
      this.rootLayout.setTag(null);
      this.actionView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Marks everything dirty so the first executeBindings writes both the label and the
      // listener.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The read and the reset happen together under the lock, so a setter that runs meanwhile
         // sets its bit for the next pass and the bit is not lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String label = this.label;
      View.OnClickListener clickHandler = this.clickHandler;
      // Flag bits: 1 = label, 2 = click handler, 4 = rebind everything
      long labelDirtyFlag = dirtyFlags & 5L;
      long clickHandlerDirtyFlag = dirtyFlags & 6L;
      ArrowRowBinding.ClickForwarder clickhandelerCallback = null;
      // The forwarder is created once and reused; later passes only swap its delegate.
      if (clickHandlerDirtyFlag != 0L && clickHandler != null) {
         ArrowRowBinding.ClickForwarder clickHandlerCallback = this.clickForwarder;
         if (clickHandlerCallback == null) {
            clickHandlerCallback = new ArrowRowBinding.ClickForwarder();
            this.clickForwarder = clickHandlerCallback;
         }

         clickHandlerCallback.delegate = clickHandler;
         clickhandelerCallback = clickHandlerCallback;
      }

      if (clickHandlerDirtyFlag != 0L) {
         // When the handler is null the argument stays null, so a dirty null handler removes the
         // root layout's click listener.
         this.rootLayout.setOnClickListener(clickhandelerCallback);
      }

      if (labelDirtyFlag != 0L) {
         TextViewBindingAdapter.setText(this.actionView, label);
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
         // Assigns rather than ORs, which drops any single bits, because bit 4 already covers both
         // the label and the handler.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for every change, since this binding watches no observable fields.
      return false;
   }

   @Override
   public final void setClickHandler(View.OnClickListener Clickhandler) {
      // Stores the handler before setting bit 2 so the rebind reads the new value; observers of
      // property id 2 are notified before the rebind is requested.
      this.clickHandler = Clickhandler;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public final void setLabel(String label) {
      this.label = label;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
   }

   public static final class ClickForwarder implements View.OnClickListener {
      public View.OnClickListener delegate;

      @Override
      public final void onClick(View view) {
         // Calls delegate without a null check; executeBindings only attaches the forwarder after
         // giving it a non-null delegate.
         this.delegate.onClick(view);
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns false for every variable id, so values must go through setLabel and
      // setClickHandler.
      return false;
   }
}

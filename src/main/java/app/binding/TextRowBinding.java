/*
 * Abstract binding for a text row that keeps its root layout and title view fixed and leaves
 * storing the subtitle, text and click listener to subclass setters.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
   public String subtitle;
   public final ConstraintLayout rootLayout;
   public View.OnClickListener clickListener;
   public final AppCompatTextView titleView;
   public String text;

   public TextRowBinding(Object component, View root, ConstraintLayout rootLayout, AppCompatTextView titleView) {
      super(component, root, 0);
      this.rootLayout = rootLayout;
      this.titleView = titleView;
   }

   /**
    * Subclasses implement these setters; the matching fields are public, so writing them directly
    * skips whatever the setter does.
    */
   public abstract void setClickListener(View.OnClickListener clickListener);

   public abstract void setSubtitle(String subtitle);

   public abstract void setText(String text);
}

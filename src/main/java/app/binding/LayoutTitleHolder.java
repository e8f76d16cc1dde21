/*
 * Plain holder that pairs a constraint layout with a text view, with no data binding involved.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutTitleHolder {
   public final ConstraintLayout layout;
   public final AppCompatTextView title;

   public LayoutTitleHolder(ConstraintLayout layout, AppCompatTextView title) {
      this.layout = layout;
      this.title = title;
   }

   /**
    * The accessor names differ from the fields: getClRoot returns layout and getRetryButton
    * returns title.
    */
   public ConstraintLayout getClRoot() { return layout; }

   public AppCompatTextView getRetryButton() { return title; }
}

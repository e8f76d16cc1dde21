/*
 * Abstract binding that holds an icon and left and right container layouts for subclasses; it
 * passes 0 to ViewDataBinding, so it observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding2 extends ViewDataBinding {
   public final AppCompatImageView icon;
   public final LinearLayout leftContainer;
   public final LinearLayout rightContainer;

   public IconRowBinding2(Object component, View root, AppCompatImageView icon, LinearLayout leftContainer, LinearLayout rightContainer) {
      super(component, root, 0);
      this.icon = icon;
      this.leftContainer = leftContainer;
      this.rightContainer = rightContainer;
   }
}

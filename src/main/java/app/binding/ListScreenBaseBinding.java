package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Title, two side panels and a list. Nothing is observed here.
 */
public abstract class ListScreenBaseBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;
  public final ConstraintLayout leftPanel;
  public final ConstraintLayout rightPanel;
  public final RecyclerView itemList;

  public ListScreenBaseBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, ConstraintLayout leftPanel, ConstraintLayout rightPanel,
      RecyclerView itemList) {
    // 0 observed fields, so changes only reach these views when set directly.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.itemList = itemList;
  }
}

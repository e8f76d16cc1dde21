/*
 * Abstract binding for a signature options layout that holds a save button, a toolbar, seven frame
 * layouts and seven CheckBoxItemBinding rows, all set once by the constructor. It passes 0 to
 * ViewDataBinding, so no fields are observed.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.ui.components.SmartToolbar;

public abstract class SignatureOptionsLayoutBinding extends ViewDataBinding {
   public final FrameLayout bottomFrame;
   public final CheckBoxItemBinding chooseEveryTimeItem;
   public final FrameLayout extraFrame;
   public final FrameLayout itemChooseEveryTime;
   public final CheckBoxItemBinding itemFive;
   public final CheckBoxItemBinding itemFour;
   public final FrameLayout itemManually;
   public final FrameLayout itemScanQr;
   public final CheckBoxItemBinding itemSeven;
   public final CheckBoxItemBinding itemSix;
   public final CheckBoxItemBinding manuallyItem;
   public final CheckBoxItemBinding scanQrItem;
   public final FrameLayout scrollContainer;
   public final FrameLayout topFrame;
   public final AppCompatTextView btnSave;
   public final SmartToolbar toolbar;

   /**
    * Most parameters are stored under the same names. The exceptions are chooseEveryTime, manually
    * and scanQr, which go into chooseEveryTimeItem, manuallyItem and scanQrItem. Note that
    * itemChooseEveryTime, itemManually and itemScanQr are frame layouts, while the fields ending
    * in Item hold the bindings.
    */
   public SignatureOptionsLayoutBinding(Object _bindingComponent, View _root, AppCompatTextView btnSave, FrameLayout itemChooseEveryTime, FrameLayout itemManually, FrameLayout itemScanQr, FrameLayout scrollContainer, FrameLayout topFrame, FrameLayout bottomFrame, FrameLayout extraFrame, CheckBoxItemBinding chooseEveryTime, CheckBoxItemBinding manually, CheckBoxItemBinding scanQr, CheckBoxItemBinding itemFour, CheckBoxItemBinding itemFive, CheckBoxItemBinding itemSix, CheckBoxItemBinding itemSeven, SmartToolbar toolbar) {
      super(_bindingComponent, _root, 0);
      this.btnSave = btnSave;
      this.itemChooseEveryTime = itemChooseEveryTime;
      this.itemManually = itemManually;
      this.itemScanQr = itemScanQr;
      this.scrollContainer = scrollContainer;
      this.topFrame = topFrame;
      this.bottomFrame = bottomFrame;
      this.extraFrame = extraFrame;
      this.chooseEveryTimeItem = chooseEveryTime;
      this.manuallyItem = manually;
      this.scanQrItem = scanQr;
      this.itemFour = itemFour;
      this.itemFive = itemFive;
      this.itemSix = itemSix;
      this.itemSeven = itemSeven;
      this.toolbar = toolbar;
   }
}

package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the operation-details layout. viewCopied is null when its included view is missing, so
 * check it before use.
 */
public abstract class OperationDetailsBinding extends ViewDataBinding {
  public final AppCompatTextView btnClose;
  public final AppCompatTextView btnContinue;
  public final AppCompatTextView btnOk;
  public final ConstraintLayout clContent;
  public final ConstraintLayout clTransactionDataContent;
  public final ConstraintLayout clTransactionHacked;
  public final AppCompatImageView ivClose;
  public final RecyclerView rvTransactionData;
  public final AppCompatTextView tvDataSignatureValue;
  public final AppCompatTextView tvTitle;
  public final DoneStatusBinding viewCopied;

  // The same views under the names DataSignatureGeneratedDialog uses. leftContainer is the
  // generated-code panel (clGeneratedCode), which has no slot of its own.
  public final AppCompatTextView dateText;
  public final View leftContainer;
  public final ConstraintLayout middleContainer;
  public final ConstraintLayout rightContainer;
  public final RecyclerView itemList;
  public final AppCompatImageView iconImage;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;
  public final AppCompatTextView amountText;
  public final AppCompatTextView statusText;
  public final DoneStatusBinding contentBinding;

  public OperationDetailsBinding(Object _bindingComponent, View _root,
      AppCompatTextView btnClose, AppCompatTextView btnContinue, AppCompatTextView btnOk,
      ConstraintLayout clContent, ConstraintLayout clTransactionDataContent,
      ConstraintLayout clTransactionHacked, AppCompatImageView ivClose,
      RecyclerView rvTransactionData, AppCompatTextView tvDataSignatureValue,
      AppCompatTextView tvTitle, DoneStatusBinding viewCopied) {
    // 0 local fields are observed here, so subclasses have no change callbacks to handle.
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnOk = btnOk;
    this.clContent = clContent;
    this.clTransactionDataContent = clTransactionDataContent;
    this.clTransactionHacked = clTransactionHacked;
    this.ivClose = ivClose;
    this.rvTransactionData = rvTransactionData;
    this.tvDataSignatureValue = tvDataSignatureValue;
    this.tvTitle = tvTitle;
    this.viewCopied = viewCopied;
    this.dateText = tvTitle;
    this.leftContainer = _root.findViewById(com.pelrodor.android.R.id.clGeneratedCode);
    this.middleContainer = clTransactionDataContent;
    this.rightContainer = clTransactionHacked;
    this.itemList = rvTransactionData;
    this.iconImage = ivClose;
    this.subtitleText = btnContinue;
    this.titleText = btnClose;
    this.amountText = btnOk;
    this.statusText = tvDataSignatureValue;
    this.contentBinding = viewCopied;
  }
}

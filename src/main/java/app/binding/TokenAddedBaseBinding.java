package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrodor.android.ui.components.SmartToolbar;
import app.tokenadd.justcreated.JustCreatedTokenViewModel;

/**
 * Base for the token-created screen. viewModel is set after construction through setViewModel.
 */
public abstract class TokenAddedBaseBinding extends ViewDataBinding {
  public JustCreatedTokenViewModel viewModel;
  public final AppCompatTextView actionText;
  public final LottieAnimationView lottieView;
  public final RecyclerView itemList;
  public final TextRowBinding contentView;
  public final SmartToolbar toolbar;
  public final AppCompatTextView titleText;
  /** The layout's id for itemList, the emoji list. */
  public final RecyclerView rvSelectEmoji;

  public TokenAddedBaseBinding(Object _bindingComponent, View _root,
      AppCompatTextView actionText, LottieAnimationView lottieView, RecyclerView itemList,
      TextRowBinding contentView, SmartToolbar toolbar, AppCompatTextView titleText) {
    // Three local fields are reserved. TokenAddedBinding.v handles ids 0, 1 and 2.
    super(_bindingComponent, _root, 3);
    this.actionText = actionText;
    this.lottieView = lottieView;
    this.itemList = itemList;
    this.contentView = contentView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.rvSelectEmoji = itemList;
  }

  /**
   * The implementation marks the view-model bit dirty, so both the title and the folder row are
   * recomputed.
   */
  public abstract void setViewModel(JustCreatedTokenViewModel viewModel);
}

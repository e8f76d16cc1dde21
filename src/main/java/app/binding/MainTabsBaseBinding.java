/*
 * An abstract data-binding base that keeps the tab screen's views and included bindings in public
 * final fields for a subclass to fill. The constructor stores each argument in the field of the
 * same name, and the getters at the end return those fields under other names. Some fields are
 * reachable through more than one getter: vp, ivRotate and ivStickTop each back two getters. No
 * state beyond these fields is kept, so there is no required order of calls after construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

/**
 * Holds the tab screen's views and several included bindings, two of them DoneStatusBinding. The 0
 * passed to super means no local fields are declared here.
 */
public abstract class MainTabsBaseBinding extends ViewDataBinding {
  public final BlurView blurTop;

  public final BlurView blurBottom;

  public final AppCompatTextView titleText;

  public final ConstraintLayout clContainer;

  public final FrameLayout flContainer;

  public final AppCompatImageView ivFirst;

  public final AppCompatImageView ivRotate;

  public final AppCompatImageView ivSettings;

  public final AppCompatImageView ivStickTop;

  public final ConstraintLayout rootToolbar;

  public final TabLayout tabLayout;

  public final FailedServerCodeBinding failedServerCode;

  /**
   * Returned by getTitleBinding. Only its position in the constructor separates it from
   * secondDoneStatus.
   */
  public final DoneStatusBinding doneStatus;

  public final UndoDeleteTimerBinding undoDeleteTimer;

  public final TryAgainAddTokenBinding tryAgainAddToken;

  /**
   * Returned by both getViewPager and getViewPagerTokenCategories, so both getters give back the
   * same pager instance.
   */
  public final ViewPager2 vp;

  /**
   * Returned by getImportedAlertBinding. If it is swapped with doneStatus in the subclass call,
   * these two getters trade results.
   */
  public final DoneStatusBinding secondDoneStatus;

  public final LayoutTitleHolder titleHolder;

  /**
   * Several parameters share a type (two blur views, four image views, two DoneStatusBinding). A
   * swapped argument in the subclass still compiles, so keep the order exact.
   */
  public MainTabsBaseBinding(Object _bindingComponent, View _root,
      BlurView blurTop, BlurView blurBottom, AppCompatTextView titleText,
      ConstraintLayout clContainer, FrameLayout flContainer, AppCompatImageView ivFirst,
      AppCompatImageView ivRotate, AppCompatImageView ivSettings, AppCompatImageView ivStickTop,
      ConstraintLayout rootToolbar, TabLayout tabLayout, FailedServerCodeBinding failedServerCode,
      DoneStatusBinding doneStatus, UndoDeleteTimerBinding undoDeleteTimer,
      TryAgainAddTokenBinding tryAgainAddToken, ViewPager2 vp,
      DoneStatusBinding secondDoneStatus, LayoutTitleHolder titleHolder) {
    // Arguments are stored as given; nothing here checks them for null.
    super(_bindingComponent, _root, 0);
    // Each field takes the parameter of the same name, so a field's content depends only on the
    // argument position the subclass uses.
    this.blurTop = blurTop;
    this.blurBottom = blurBottom;
    this.titleText = titleText;
    this.clContainer = clContainer;
    this.flContainer = flContainer;
    this.ivFirst = ivFirst;
    this.ivRotate = ivRotate;
    this.ivSettings = ivSettings;
    this.ivStickTop = ivStickTop;
    this.rootToolbar = rootToolbar;
    this.tabLayout = tabLayout;
    this.failedServerCode = failedServerCode;
    this.doneStatus = doneStatus;
    this.undoDeleteTimer = undoDeleteTimer;
    this.tryAgainAddToken = tryAgainAddToken;
    this.vp = vp;
    this.secondDoneStatus = secondDoneStatus;
    this.titleHolder = titleHolder;
  }

  // The names the token list root screen uses for these views.
  public final DoneStatusBinding getTitleBinding() { return doneStatus; }
  public final DoneStatusBinding getImportedAlertBinding() { return secondDoneStatus; }
  public final UndoDeleteTimerBinding getSearchBinding() { return undoDeleteTimer; }
  public final FailedServerCodeBinding getHeaderBinding() { return failedServerCode; }
  public final TryAgainAddTokenBinding getFooterBinding() { return tryAgainAddToken; }
  public final LayoutTitleHolder getRetryBinding() { return titleHolder; }
  public final ConstraintLayout getToolbarLayout() { return rootToolbar; }
  public final ViewPager2 getViewPager() { return vp; }
  /**
   * Returns the same ViewPager2 as getViewPager, not a second pager.
   */
  public final ViewPager2 getViewPagerTokenCategories() { return vp; }
  public final AppCompatImageView getIconFirst() { return ivFirst; }
  /**
   * Returns the FrameLayout flContainer, not an image view.
   */
  public final FrameLayout getFlSettings() { return flContainer; }
  public final AppCompatImageView getIvSearch() { return ivSettings; }
  public final AppCompatImageView getIconSecond() { return ivRotate; }
  /**
   * Returns ivRotate, the same view that getIconSecond returns.
   */
  public final AppCompatImageView getIvEdit() { return ivRotate; }
  public final AppCompatImageView getIconFourth() { return ivStickTop; }
  /**
   * Returns ivStickTop, the same view that getIconFourth returns.
   */
  public final AppCompatImageView getIvUpdatesNotification() { return ivStickTop; }
  public final ConstraintLayout getClEmptyTokens() { return clContainer; }
  /**
   * Returns titleText, which is typed as a text view, not a button.
   */
  public final AppCompatTextView getBtnEmptyTokensListAddToken() { return titleText; }
}

/*
 * Binds the settings screen layout. mapBindings fills 58 slots from the view ids below, the
 * constructor casts them, wraps the included status and timer layouts in their own binding classes
 * and hands the results to BaseSettingsBinding. There are no variables or observed fields, so the
 * only state is the dirty flag, which invalidateAll sets to 1 and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelrodor.android.ui.components.SmartToolbar;

public final class SettingsBinding extends BaseSettingsBinding {
   /**
    * Slot 0 is the root and the ids fill slots 1 to 57. Slots 1 to 6 hold included layouts, which
    * the constructor wraps in binding classes instead of using the raw view.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Starts with all bits set; the constructor's invalidateAll replaces it with 1.
    */
   public long dirtyFlags = -1L;

   static {
      // The included layouts come first: slots 1 and 3 use DoneStatusBinding, 2 uses
      // TryAgainAddTokenBinding, 4 and 5 use UndoDeleteTimerBinding, and 6 uses
      // FailedServerCodeBinding.
      viewIds.put(com.pelrodor.android.R.id.viewPinUpdated, 1);
      viewIds.put(com.pelrodor.android.R.id.viewFailedToAddToken, 2);
      viewIds.put(com.pelrodor.android.R.id.viewTransferredTokens, 3);
      viewIds.put(com.pelrodor.android.R.id.viewDeletePushTokenRemainingTime, 4);
      viewIds.put(com.pelrodor.android.R.id.viewDeleteBackupRemainingTime, 5);
      viewIds.put(com.pelrodor.android.R.id.viewBottomError, 6);
      // From here on, slots hold plain views cast to their widget types; if the layout changes any
      // of these types, the constructor cast throws.
      viewIds.put(com.pelrodor.android.R.id.toolbar, 7);
      viewIds.put(com.pelrodor.android.R.id.scrollViewContent, 8);
      viewIds.put(com.pelrodor.android.R.id.clContent, 9);
      viewIds.put(com.pelrodor.android.R.id.tvTitle, 10);
      viewIds.put(com.pelrodor.android.R.id.viewDivider, 11);
      viewIds.put(com.pelrodor.android.R.id.btnTransferedTokens, 12);
      viewIds.put(com.pelrodor.android.R.id.clMainOptions, 13);
      viewIds.put(com.pelrodor.android.R.id.clFolderSettings, 14);
      viewIds.put(com.pelrodor.android.R.id.ivFolderSettings, 15);
      viewIds.put(com.pelrodor.android.R.id.viewDividerVertical, 16);
      viewIds.put(com.pelrodor.android.R.id.clBackupInCloud, 17);
      viewIds.put(com.pelrodor.android.R.id.ivBackupInCloud, 18);
      viewIds.put(com.pelrodor.android.R.id.ivUpdatesNotification, 19);
      viewIds.put(com.pelrodor.android.R.id.tvBackupInCloud, 20);
      viewIds.put(com.pelrodor.android.R.id.clDataTransfer, 21);
      viewIds.put(com.pelrodor.android.R.id.ivDataTransfer, 22);
      viewIds.put(com.pelrodor.android.R.id.ivBackupTokenArrowRight, 23);
      viewIds.put(com.pelrodor.android.R.id.clImportFromGoogleAuth, 24);
      viewIds.put(com.pelrodor.android.R.id.ivImportFromGoogleAuth, 25);
      viewIds.put(com.pelrodor.android.R.id.ivImportFromGoogleAuthArrowRight, 26);
      viewIds.put(com.pelrodor.android.R.id.viewDivider1, 27);
      viewIds.put(com.pelrodor.android.R.id.clAppSecurity, 28);
      viewIds.put(com.pelrodor.android.R.id.ivAppSecurity, 29);
      viewIds.put(com.pelrodor.android.R.id.ivAppSecurityArrowRight, 30);
      viewIds.put(com.pelrodor.android.R.id.clScreenCaptureAccess, 31);
      viewIds.put(com.pelrodor.android.R.id.ivScreenCaptureAccess, 32);
      viewIds.put(com.pelrodor.android.R.id.ivScreenCaptureAccessArrowRight, 33);
      viewIds.put(com.pelrodor.android.R.id.clDataSignature, 34);
      viewIds.put(com.pelrodor.android.R.id.ivDataSignature, 35);
      viewIds.put(com.pelrodor.android.R.id.ivDataSignatureArrowRight, 36);
      viewIds.put(com.pelrodor.android.R.id.clPushTokens, 37);
      viewIds.put(com.pelrodor.android.R.id.ivPushTokens, 38);
      viewIds.put(com.pelrodor.android.R.id.tvPushTokensTitle, 39);
      viewIds.put(com.pelrodor.android.R.id.ivPushTokensArrowRight, 40);
      viewIds.put(com.pelrodor.android.R.id.viewDivider2, 41);
      viewIds.put(com.pelrodor.android.R.id.clTimeCorrection, 42);
      viewIds.put(com.pelrodor.android.R.id.ivTimeCorrection, 43);
      viewIds.put(com.pelrodor.android.R.id.ivTimeCorrectionArrowRight, 44);
      viewIds.put(com.pelrodor.android.R.id.clApplicationLanguage, 45);
      viewIds.put(com.pelrodor.android.R.id.ivApplicationLanguage, 46);
      viewIds.put(com.pelrodor.android.R.id.ivApplicationLanguageArrowRight, 47);
      viewIds.put(com.pelrodor.android.R.id.clAppearance, 48);
      viewIds.put(com.pelrodor.android.R.id.ivAppearance, 49);
      viewIds.put(com.pelrodor.android.R.id.ivAppearanceArrowRight, 50);
      viewIds.put(com.pelrodor.android.R.id.clFaqAndSupport, 51);
      viewIds.put(com.pelrodor.android.R.id.ivFaqAndSupport, 52);
      viewIds.put(com.pelrodor.android.R.id.ivFaqAndSupportArrowRight, 53);
      viewIds.put(com.pelrodor.android.R.id.clOtherSolutions, 54);
      viewIds.put(com.pelrodor.android.R.id.ivOtherSolutions, 55);
      viewIds.put(com.pelrodor.android.R.id.ivOtherSolutionsArrowRight, 56);
      viewIds.put(com.pelrodor.android.R.id.tvBottomHeart, 57);
   }

   public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 58 slots: the root at 0 plus 57 mapped ids at 1 to 57. The count must stay one more than
      // the highest slot index in viewIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, null, viewIds));
   }

   private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the alphabetical order of the id names, not slot order. bindings[12]
      // (btnTransferedTokens) comes first, the root bindings[0] is thirteenth, and the included
      // layouts come last, from slot 6 down to slot 1. Each included slot becomes a binding only
      // when it is non-null; a null slot passes null.
      super(bindingComponent, root, (AppCompatTextView)bindings[12], (ConstraintLayout)bindings[28], (ConstraintLayout)bindings[48], (ConstraintLayout)bindings[45], (ConstraintLayout)bindings[17], (ConstraintLayout)bindings[34], (ConstraintLayout)bindings[21], (ConstraintLayout)bindings[51], (ConstraintLayout)bindings[14], (ConstraintLayout)bindings[24], (ConstraintLayout)bindings[54], (ConstraintLayout)bindings[37], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[31], (ConstraintLayout)bindings[42], (AppCompatImageView)bindings[18], (AppCompatImageView)bindings[38], (AppCompatImageView)bindings[40], (AppCompatImageView)bindings[19], (SmartToolbar)bindings[7], (AppCompatTextView)bindings[20], (AppCompatTextView)bindings[39], (bindings[6] != null ? FailedServerCodeBinding.bind((View)bindings[6]) : null), (bindings[5] != null ? UndoDeleteTimerBinding.bind((View)bindings[5]) : null), (bindings[4] != null ? UndoDeleteTimerBinding.bind((View)bindings[4]) : null), (bindings[2] != null ? TryAgainAddTokenBinding.bind((View)bindings[2]) : null), (bindings[1] != null ? DoneStatusBinding.bind((View)bindings[1]) : null));
      // Reads each slot again into a typed local. Slots such as 8 (scroll view), 9 (clContent), 13
      // (clMainOptions) and the divider slots are cast here but are not handed to the base
      // constructor.
      AppCompatTextView btnTransferedTokens = (AppCompatTextView)bindings[12];
      ConstraintLayout appSecurityLayout = (ConstraintLayout)bindings[28];
      ConstraintLayout appearanceLayout = (ConstraintLayout)bindings[48];
      ConstraintLayout applicationLanguageLayout = (ConstraintLayout)bindings[45];
      ConstraintLayout backupInCloudLayout = (ConstraintLayout)bindings[17];
      ConstraintLayout clContent = (ConstraintLayout)bindings[9];
      ConstraintLayout dataSignatureLayout = (ConstraintLayout)bindings[34];
      ConstraintLayout dataTransferLayout = (ConstraintLayout)bindings[21];
      ConstraintLayout faqAndSupportLayout = (ConstraintLayout)bindings[51];
      ConstraintLayout folderSettingsLayout = (ConstraintLayout)bindings[14];
      ConstraintLayout importFromGoogleAuthLayout = (ConstraintLayout)bindings[24];
      ConstraintLayout mainOptionsLayout = (ConstraintLayout)bindings[13];
      ConstraintLayout otherSolutionsLayout = (ConstraintLayout)bindings[54];
      ConstraintLayout pushTokensLayout = (ConstraintLayout)bindings[37];
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      ConstraintLayout screenCaptureAccessLayout = (ConstraintLayout)bindings[31];
      ConstraintLayout timeCorrectionLayout = (ConstraintLayout)bindings[42];
      AppCompatImageView ivAppSecurity = (AppCompatImageView)bindings[29];
      AppCompatImageView ivAppSecurityArrowRight = (AppCompatImageView)bindings[30];
      AppCompatImageView ivAppearance = (AppCompatImageView)bindings[49];
      AppCompatImageView ivAppearanceArrowRight = (AppCompatImageView)bindings[50];
      AppCompatImageView ivApplicationLanguage = (AppCompatImageView)bindings[46];
      AppCompatImageView ivApplicationLanguageArrowRight = (AppCompatImageView)bindings[47];
      AppCompatImageView ivBackupInCloud = (AppCompatImageView)bindings[18];
      AppCompatImageView ivBackupTokenArrowRight = (AppCompatImageView)bindings[23];
      AppCompatImageView ivDataSignature = (AppCompatImageView)bindings[35];
      AppCompatImageView ivDataSignatureArrowRight = (AppCompatImageView)bindings[36];
      AppCompatImageView ivDataTransfer = (AppCompatImageView)bindings[22];
      AppCompatImageView ivFaqAndSupport = (AppCompatImageView)bindings[52];
      AppCompatImageView ivFaqAndSupportArrowRight = (AppCompatImageView)bindings[53];
      AppCompatImageView ivFolderSettings = (AppCompatImageView)bindings[15];
      AppCompatImageView ivImportFromGoogleAuth = (AppCompatImageView)bindings[25];
      AppCompatImageView ivImportFromGoogleAuthArrowRight = (AppCompatImageView)bindings[26];
      AppCompatImageView ivOtherSolutions = (AppCompatImageView)bindings[55];
      AppCompatImageView ivOtherSolutionsArrowRight = (AppCompatImageView)bindings[56];
      AppCompatImageView ivPushTokens = (AppCompatImageView)bindings[38];
      AppCompatImageView ivPushTokensArrowRight = (AppCompatImageView)bindings[40];
      AppCompatImageView ivScreenCaptureAccess = (AppCompatImageView)bindings[32];
      AppCompatImageView ivScreenCaptureAccessArrowRight = (AppCompatImageView)bindings[33];
      AppCompatImageView ivTimeCorrection = (AppCompatImageView)bindings[43];
      AppCompatImageView ivTimeCorrectionArrowRight = (AppCompatImageView)bindings[44];
      AppCompatImageView ivUpdatesNotification = (AppCompatImageView)bindings[19];
      ScrollView scrollViewContent = (ScrollView)bindings[8];
      SmartToolbar toolbar = (SmartToolbar)bindings[7];
      AppCompatTextView tvBackupInCloud = (AppCompatTextView)bindings[20];
      AppCompatTextView tvBottomHeart = (AppCompatTextView)bindings[57];
      AppCompatTextView tvPushTokensTitle = (AppCompatTextView)bindings[39];
      AppCompatTextView tvTitle = (AppCompatTextView)bindings[10];
      // When slot 6 is null, bottomErrorView stays null and bind is not called.
      FailedServerCodeBinding bottomErrorView = null;
      // includedView is reused for slots 6, 5 and 4 in turn.
      Object includedView = bindings[6];
      if (includedView != null) {
         bottomErrorView = FailedServerCodeBinding.bind((View)includedView);
      }

      // Slot 5 is the backup timer and slot 4 the push-token timer, matching
      // viewDeleteBackupRemainingTime and viewDeletePushTokenRemainingTime in viewIds. Both use
      // the same binding class, so only the slot index tells them apart.
      UndoDeleteTimerBinding undoDeleteBackupTimer = null;
      includedView = bindings[5];
      if (includedView != null) {
         undoDeleteBackupTimer = UndoDeleteTimerBinding.bind((View)includedView);
      }

      UndoDeleteTimerBinding undoPushTokenTimer = null;
      includedView = bindings[4];
      if (includedView != null) {
         undoPushTokenTimer = UndoDeleteTimerBinding.bind((View)includedView);
      }

      // Divider slots are cast only to View, so any view type in the layout passes the cast.
      View viewDivider = (View)bindings[11];
      View viewDivider1 = (View)bindings[27];
      View viewDivider2 = (View)bindings[41];
      View viewDividerVertical = (View)bindings[16];
      TryAgainAddTokenBinding failedToAddTokenView = null;
      // statusView is reused for slots 2, 1 and 3 in turn.
      Object statusView = bindings[2];
      if (statusView != null) {
         failedToAddTokenView = TryAgainAddTokenBinding.bind((View)statusView);
      }

      // Slots 1 and 3 share DoneStatusBinding; slot 1 holds the PIN-updated view.
      DoneStatusBinding pinUpdatedView = null;
      statusView = bindings[1];
      if (statusView != null) {
         pinUpdatedView = DoneStatusBinding.bind((View)statusView);
      }

      // The transferred-tokens view is bound but not kept
      statusView = bindings[3];
      if (statusView != null) {
         DoneStatusBinding.bind((View)statusView);
      }

      // Clears the view tag on the base class's twelfthLayout, then stores this binding on root
      // under the dataBinding id so the binding can be fetched from the root view later.
      this.twelfthLayout.setTag(null);
      root.setTag(com.pelrodor.android.R.id.dataBinding, this);
      // Sets the dirty flag so that a first pass runs; with no expressions, that pass only clears
      // the flag.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // With no expressions to evaluate, clearing the flag is the whole pass;
         // hasPendingBindings then returns false.
         this.dirtyFlags = 0L;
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
         // Bit 1 stands for everything, as there are no per-variable bits.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for every change, reporting that no field change needs a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns false for every id, so no variable can be set through this generic entry point.
      return false;
   }
}

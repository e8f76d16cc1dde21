/*
 * Renders the backup settings screen for each backup state it receives. It switches on the state's
 * ordinal to show or hide rows, dividers, labels and buttons in the binding, and to set the status
 * label's text and color; visibility 0 is View.VISIBLE and 8 is View.GONE. Ordinals 0, 2, 8 and 9
 * fall through to a shared tail that applies i41 to contentFrame and subtitleView and turns the
 * backup switch on. Every other handled ordinal sets its own views and calls updateBackupSwitch
 * itself. Views a branch does not set keep whatever the previous state left.
 */
package app.backup2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.ToolbarScreenBinding2;

import com.pelrodor.android.R;
import com.pelrodor.android.service.backup_service.BackupUpdatesState;
import com.pelrodor.android.ui.settings.backup_in_cloud.BackupInCloudFragment;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only the fragment and binding given to the constructor, so each invoke redraws from the
 * new state plus whatever the views already show.
 */
public final class BackupStateObserver extends Lambda implements Function1 {
    public final BackupInCloudFragment fragment;
    public final ToolbarScreenBinding2 binding;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a BackupUpdatesState: any other type throws ClassCastException, and
        // null throws NullPointerException at the ordinal call below.
        BackupUpdatesState backupUpdatesState = (BackupUpdatesState) obj;
        final BackupInCloudFragment backupInCloudFragment4 = fragment;
        // Branches go by ordinal, so reordering or inserting enum constants changes which layout
        // each state gets.
        int ordinal = backupUpdatesState.ordinal();
        final ToolbarScreenBinding2 toolbarScreenBinding22 = binding;
        // visibility of the upload and restore buttons for the states that end below the chain
        int i41;
        // Ordinal 0 hides the status label, rows, title and hint but keeps the next button.
        // Setting i41 to 8 makes the shared tail also hide contentFrame and subtitleView, while
        // the switch is still turned on.
        if (ordinal == 0) {
            // Every branch for ordinals 0 to 9 re-enables the switch's action view, undoing the
            // disable left by ordinal 10 or 11.
            toolbarScreenBinding22.switchButton.actionView.setEnabled(true);
            AppCompatTextView appCompatTextView = toolbarScreenBinding22.labelFirst;
            appCompatTextView.setVisibility(8);
            View view5 = toolbarScreenBinding22.rowSecond;
            view5.setVisibility(8);
            View view6 = toolbarScreenBinding22.rowFifth;
            view6.setVisibility(8);
            View view7 = toolbarScreenBinding22.dividerBottom;
            view7.setVisibility(8);
            view5.setVisibility(8);
            View view8 = toolbarScreenBinding22.titleView;
            view8.setVisibility(8);
            View view9 = toolbarScreenBinding22.nextButton.root;
            view9.setVisibility(0);
            View view10 = toolbarScreenBinding22.hintView;
            view10.setVisibility(8);
            i41 = 8;
        } else if (ordinal == 1) {
            toolbarScreenBinding22.switchButton.actionView.setEnabled(true);
            AppCompatTextView appCompatTextView2 = toolbarScreenBinding22.labelFirst;
            appCompatTextView2.setVisibility(0);
            appCompatTextView2.setText(R.string.backupStatusNoBackupFile);
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // every color lookup in this observer needs an attached fragment.
            appCompatTextView2.setTextColor(ContextCompat.getColor(backupInCloudFragment4.requireContext(), R.color.deepBlue));
            View view11 = toolbarScreenBinding22.rowFifth;
            view11.setVisibility(8);
            View view12 = toolbarScreenBinding22.dividerBottom;
            view12.setVisibility(8);
            View view13 = toolbarScreenBinding22.rowSecond;
            view13.setVisibility(0);
            View view14 = toolbarScreenBinding22.rowTop;
            view14.setVisibility(0);
            View view15 = toolbarScreenBinding22.dividerTop;
            view15.setVisibility(8);
            View view16 = toolbarScreenBinding22.rowThird;
            view16.setVisibility(8);
            View view17 = toolbarScreenBinding22.titleView;
            view17.setVisibility(8);
            View view18 = toolbarScreenBinding22.labelSeventh;
            view18.setVisibility(8);
            View view19 = toolbarScreenBinding22.labelFourth;
            view19.setVisibility(8);
            View view20 = toolbarScreenBinding22.nextButton.root;
            view20.setVisibility(0);
            View view21 = toolbarScreenBinding22.hintView;
            view21.setVisibility(8);
            View view3 = toolbarScreenBinding22.contentFrame;
            view3.setVisibility(8);
            View view22 = toolbarScreenBinding22.subtitleView;
            view22.setVisibility(8);
            View view23 = toolbarScreenBinding22.valueView;
            view23.setVisibility(0);
            // Ordinal 1 returns here and skips the shared tail, so contentFrame and subtitleView
            // stay hidden as set above.
            backupInCloudFragment4.updateBackupSwitch(true);
            return Unit.INSTANCE;
        } else if (ordinal == 2) {
            toolbarScreenBinding22.switchButton.actionView.setEnabled(true);
            View view24 = toolbarScreenBinding22.rowFifth;
            view24.setVisibility(8);
            View view25 = toolbarScreenBinding22.dividerBottom;
            view25.setVisibility(8);
            View view26 = toolbarScreenBinding22.rowSecond;
            view26.setVisibility(0);
            View view27 = toolbarScreenBinding22.rowTop;
            view27.setVisibility(8);
            View view28 = toolbarScreenBinding22.titleView;
            view28.setVisibility(0);
            View view29 = toolbarScreenBinding22.labelSeventh;
            view29.setVisibility(8);
            View view30 = toolbarScreenBinding22.labelFourth;
            view30.setVisibility(8);
            View view31 = toolbarScreenBinding22.nextButton.root;
            view31.setVisibility(0);
            View view32 = toolbarScreenBinding22.hintView;
            view32.setVisibility(8);
            i41 = 0;
        } else if (ordinal == 3 || ordinal == 4) {
            // Default message, kept for ordinal 4.
            int i42 = R.string.backupStatusNewBackupAvailable;
            AppCompatTextView statusView;
            if (ordinal == 3) {
                toolbarScreenBinding22.switchButton.actionView.setEnabled(true);
                View view33 = toolbarScreenBinding22.rowFifth;
                view33.setVisibility(8);
                View view34 = toolbarScreenBinding22.dividerBottom;
                view34.setVisibility(8);
                View view35 = toolbarScreenBinding22.rowSecond;
                view35.setVisibility(0);
                View view36 = toolbarScreenBinding22.rowTop;
                view36.setVisibility(0);
                View view37 = toolbarScreenBinding22.dividerTop;
                view37.setVisibility(0);
                View view38 = toolbarScreenBinding22.titleView;
                view38.setVisibility(0);
                View view39 = toolbarScreenBinding22.labelSeventh;
                view39.setVisibility(8);
                View view40 = toolbarScreenBinding22.labelFourth;
                view40.setVisibility(0);
                View view41 = toolbarScreenBinding22.nextButton.root;
                view41.setVisibility(0);
                AppCompatTextView appCompatTextView3 = toolbarScreenBinding22.labelFirst;
                appCompatTextView3.setVisibility(0);
                statusView = appCompatTextView3;
                // Ordinal 3 replaces the default message before the shared setText below, and the
                // resource name is used as it stands.
                i42 = R.string.backupStatusOldackupAvailable;
            } else {
                toolbarScreenBinding22.switchButton.actionView.setEnabled(true);
                View view42 = toolbarScreenBinding22.rowFifth;
                view42.setVisibility(8);
                View view43 = toolbarScreenBinding22.dividerBottom;
                view43.setVisibility(8);
                View view44 = toolbarScreenBinding22.rowSecond;
                view44.setVisibility(0);
                View view45 = toolbarScreenBinding22.rowTop;
                view45.setVisibility(0);
                View view46 = toolbarScreenBinding22.dividerTop;
                view46.setVisibility(0);
                View view47 = toolbarScreenBinding22.titleView;
                view47.setVisibility(0);
                View view48 = toolbarScreenBinding22.labelSeventh;
                view48.setVisibility(0);
                View view49 = toolbarScreenBinding22.labelFourth;
                view49.setVisibility(8);
                View view50 = toolbarScreenBinding22.nextButton.root;
                view50.setVisibility(0);
                AppCompatTextView appCompatTextView4 = toolbarScreenBinding22.labelFirst;
                appCompatTextView4.setVisibility(0);
                statusView = appCompatTextView4;
            }
            // statusView is labelFirst in both sub-branches, so the text and the deepBlue color
            // are applied once here for both ordinals.
            statusView.setText(i42);
            statusView.setTextColor(ContextCompat.getColor(backupInCloudFragment4.requireContext(), R.color.deepBlue));
            View view2 = toolbarScreenBinding22.hintView;
            view2.setVisibility(8);
            View view = toolbarScreenBinding22.contentFrame;
            view.setVisibility(0);
            View view60 = toolbarScreenBinding22.subtitleView;
            view60.setVisibility(0);
            backupInCloudFragment4.updateBackupSwitch(true);
            return Unit.INSTANCE;
        } else if (ordinal == 5) {
            View view51 = toolbarScreenBinding22.rowThird;
            view51.setVisibility(0);
            toolbarScreenBinding22.switchButton.actionView.setEnabled(true);
            View view52 = toolbarScreenBinding22.rowFifth;
            view52.setVisibility(8);
            View view53 = toolbarScreenBinding22.dividerBottom;
            view53.setVisibility(8);
            View view54 = toolbarScreenBinding22.rowSecond;
            view54.setVisibility(0);
            View view55 = toolbarScreenBinding22.rowTop;
            view55.setVisibility(8);
            View view56 = toolbarScreenBinding22.titleView;
            view56.setVisibility(0);
            View view57 = toolbarScreenBinding22.labelSeventh;
            view57.setVisibility(8);
            View view58 = toolbarScreenBinding22.labelFourth;
            view58.setVisibility(8);
            View view59 = toolbarScreenBinding22.nextButton.root;
            view59.setVisibility(0);
            AppCompatTextView appCompatTextView5 = toolbarScreenBinding22.labelFirst;
            appCompatTextView5.setVisibility(0);
            appCompatTextView5.setText(R.string.backupStatusLocalIsTheSameAsCloud);
            appCompatTextView5.setTextColor(ContextCompat.getColor(backupInCloudFragment4.requireContext(), R.color.deepBlue));
            View view2 = toolbarScreenBinding22.hintView;
            view2.setVisibility(8);
            View view = toolbarScreenBinding22.contentFrame;
            view.setVisibility(0);
            View view60 = toolbarScreenBinding22.subtitleView;
            view60.setVisibility(0);
            backupInCloudFragment4.updateBackupSwitch(true);
            return Unit.INSTANCE;
        } else if (ordinal == 6) {
            View view61 = toolbarScreenBinding22.rowFifth;
            view61.setVisibility(8);
            View view62 = toolbarScreenBinding22.dividerBottom;
            view62.setVisibility(8);
            view62.setVisibility(8);
            toolbarScreenBinding22.switchButton.actionView.setEnabled(true);
            View view63 = toolbarScreenBinding22.rowSecond;
            view63.setVisibility(0);
            View view64 = toolbarScreenBinding22.rowTop;
            view64.setVisibility(0);
            View view65 = toolbarScreenBinding22.dividerTop;
            view65.setVisibility(0);
            View view66 = toolbarScreenBinding22.titleView;
            view66.setVisibility(0);
            View view67 = toolbarScreenBinding22.labelSeventh;
            view67.setVisibility(8);
            View view68 = toolbarScreenBinding22.labelFourth;
            view68.setVisibility(8);
            View view69 = toolbarScreenBinding22.nextButton.root;
            view69.setVisibility(0);
            View view70 = toolbarScreenBinding22.hintView;
            view70.setVisibility(0);
            View view4 = toolbarScreenBinding22.contentFrame;
            view4.setVisibility(8);
            View view71 = toolbarScreenBinding22.subtitleView;
            view71.setVisibility(8);
            // This later call overrides the two hides above, so dividerBottom ends up visible in
            // this state.
            view62.setVisibility(0);
            AppCompatTextView appCompatTextView6 = toolbarScreenBinding22.labelFirst;
            appCompatTextView6.setVisibility(0);
            appCompatTextView6.setText(R.string.backupStatusBackupAvailable);
            appCompatTextView6.setTextColor(ContextCompat.getColor(backupInCloudFragment4.requireContext(), R.color.deepBlue));
            backupInCloudFragment4.updateBackupSwitch(true);
            return Unit.INSTANCE;
        } else if (ordinal == 7) {
            toolbarScreenBinding22.switchButton.actionView.setEnabled(true);
            View view72 = toolbarScreenBinding22.rowFifth;
            view72.setVisibility(0);
            View view73 = toolbarScreenBinding22.dividerBottom;
            view73.setVisibility(0);
            AppCompatTextView appCompatTextView7 = toolbarScreenBinding22.labelFirst;
            appCompatTextView7.setVisibility(8);
            View view74 = toolbarScreenBinding22.rowSecond;
            view74.setVisibility(8);
            View view75 = toolbarScreenBinding22.rowTop;
            view75.setVisibility(8);
            View view76 = toolbarScreenBinding22.nextButton.root;
            view76.setVisibility(8);
            View view77 = toolbarScreenBinding22.titleView;
            view77.setVisibility(8);
            View view78 = toolbarScreenBinding22.hintView;
            view78.setVisibility(8);
            View view = toolbarScreenBinding22.contentFrame;
            view.setVisibility(0);
            View view79 = toolbarScreenBinding22.subtitleView;
            view79.setVisibility(0);
            backupInCloudFragment4.updateBackupSwitch(false);
            return Unit.INSTANCE;
        } else if (ordinal == 8 || ordinal == 9) {
            toolbarScreenBinding22.switchButton.actionView.setEnabled(true);
            View view80 = toolbarScreenBinding22.rowFifth;
            view80.setVisibility(0);
            View view81 = toolbarScreenBinding22.dividerBottom;
            view81.setVisibility(0);
            AppCompatTextView appCompatTextView8 = toolbarScreenBinding22.labelFirst;
            appCompatTextView8.setVisibility(8);
            View view82 = toolbarScreenBinding22.rowSecond;
            view82.setVisibility(8);
            View view83 = toolbarScreenBinding22.rowTop;
            view83.setVisibility(8);
            View view84 = toolbarScreenBinding22.nextButton.root;
            view84.setVisibility(8);
            View view85 = toolbarScreenBinding22.titleView;
            view85.setVisibility(8);
            View view86 = toolbarScreenBinding22.hintView;
            view86.setVisibility(8);
            i41 = 0;
        } else if (ordinal == 10) {
            View view87 = toolbarScreenBinding22.dividerBottom;
            view87.setVisibility(8);
            toolbarScreenBinding22.switchButton.actionView.setEnabled(false);
            AppCompatTextView appCompatTextView9 = toolbarScreenBinding22.labelFirst;
            appCompatTextView9.setVisibility(0);
            appCompatTextView9.setText(R.string.backupStatusNoInternetConnection);
            appCompatTextView9.setTextColor(ContextCompat.getColor(backupInCloudFragment4.requireContext(), R.color.red));
            View view88 = toolbarScreenBinding22.rowFifth;
            view88.setVisibility(8);
            View view89 = toolbarScreenBinding22.rowSecond;
            view89.setVisibility(8);
            View view90 = toolbarScreenBinding22.rowTop;
            view90.setVisibility(8);
            View view91 = toolbarScreenBinding22.nextButton.root;
            view91.setVisibility(8);
            View view92 = toolbarScreenBinding22.titleView;
            view92.setVisibility(8);
            backupInCloudFragment4.updateBackupSwitch(true);
            return Unit.INSTANCE;
        } else if (ordinal == 11) {
            View view93 = toolbarScreenBinding22.dividerBottom;
            view93.setVisibility(8);
            toolbarScreenBinding22.switchButton.actionView.setEnabled(false);
            AppCompatTextView appCompatTextView10 = toolbarScreenBinding22.labelFirst;
            appCompatTextView10.setVisibility(0);
            appCompatTextView10.setText(R.string.backupStatusNoInternetConnection);
            appCompatTextView10.setTextColor(ContextCompat.getColor(backupInCloudFragment4.requireContext(), R.color.red));
            View view94 = toolbarScreenBinding22.rowFifth;
            view94.setVisibility(0);
            View view95 = toolbarScreenBinding22.rowSecond;
            view95.setVisibility(8);
            View view96 = toolbarScreenBinding22.rowTop;
            view96.setVisibility(8);
            View view97 = toolbarScreenBinding22.nextButton.root;
            view97.setVisibility(8);
            View view98 = toolbarScreenBinding22.titleView;
            view98.setVisibility(8);
            backupInCloudFragment4.updateBackupSwitch(false);
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
        // Shared tail reached only from ordinals 0, 2, 8 and 9, each of which has set i41: 8 for
        // ordinal 0 and 0 for the rest.
        View view = toolbarScreenBinding22.contentFrame;
        view.setVisibility(i41);
        View view60 = toolbarScreenBinding22.subtitleView;
        view60.setVisibility(i41);
        backupInCloudFragment4.updateBackupSwitch(true);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 passed to Lambda matches the single state argument invoke takes; note the binding is
     * the first parameter.
     */
    public BackupStateObserver(ToolbarScreenBinding2 binding, BackupInCloudFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}

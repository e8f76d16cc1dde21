/*
 * Handles the event after a backup is deleted from the be-careful screen. It dispatches the
 * fragment's class to its loadable view, then pops the back stack to the screen the flow started
 * from.
 */
package com.pelrodor.android.ui.be_careful;

import com.pelrodor.android.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BackupDeleteNavigation extends Lambda implements Function1 {
    public final BeCarefulFragment fragment;

    @Override
    public final Object invoke(Object event) {
        this.fragment.getLoadableView().dispatch(Reflection.getOrCreateKotlinClass(BeCarefulFragment.class));

        // A deletion started in onboarding returns to the second onboarding step, and any other to
        // the main settings screen; false keeps that destination on the stack.
        if (this.fragment.getViewModel2().uiData.screenType == BeCarefulUiData.BeCarefulScreenType.DELETE_BACKUP_FROM_ONBOARDING) {
            NavHostFragment.findNavController(this.fragment).popBackStack(R.id.onboardingSecondStepFragment, false);
        } else {
            NavHostFragment.findNavController(this.fragment).popBackStack(R.id.settingsMainFragment, false);
        }

        return Unit.INSTANCE;
    }

    public BackupDeleteNavigation(BeCarefulFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

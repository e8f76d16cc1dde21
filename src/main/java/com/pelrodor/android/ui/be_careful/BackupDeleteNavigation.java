package com.pelrodor.android.ui.be_careful;

import com.pelrodor.android.R;

import d1.g;

import k9.Unit;

import w9.Function1;

import x9.Lambda;
import x9.Reflection;

public final class BackupDeleteNavigation extends Lambda implements Function1 {
    public final BeCarefulFragment fragment;

    @Override
    public final Object invoke(Object event) {
        this.fragment.getLoadableView().onScreenClosed(Reflection.a(BeCarefulFragment.class));

        if (this.fragment.getViewModel2().uiData.screenType == BeCarefulUiData.BeCarefulScreenType.DELETE_BACKUP_FROM_ONBOARDING) {
            g.g(this.fragment).q(R.id.onboardingSecondStepFragment, false);
        } else {
            g.g(this.fragment).q(R.id.settingsMainFragment, false);
        }

        return Unit.INSTANCE;
    }

    public BackupDeleteNavigation(BeCarefulFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

package com.pelrodor.android.ui.be_careful;

import com.pelrodor.android.R;

import d1.g;

import k9.Unit;

import w9.Function1;

import x9.Lambda;
import x9.Reflection;

public final class PushTokenDeleteNavigation extends Lambda implements Function1 {
    public final BeCarefulFragment fragment;

    @Override
    public final Object invoke(Object event) {
        if (this.fragment.getViewModel2().uiData.screenType == BeCarefulUiData.BeCarefulScreenType.DELETE_PUSH_TOKEN) {
            g.g(this.fragment).q(R.id.pushTokensFragment, true);
        } else {
            this.fragment.getLoadableView().onScreenClosed(Reflection.a(BeCarefulFragment.class));
            g.g(this.fragment).p();
        }

        return Unit.INSTANCE;
    }

    public PushTokenDeleteNavigation(BeCarefulFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

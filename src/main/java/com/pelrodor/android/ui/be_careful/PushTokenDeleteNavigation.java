/*
 * Handles the event after a push token deletion or a related action on the be-careful screen, and
 * decides how far to navigate back.
 */
package com.pelrodor.android.ui.be_careful;

import com.pelrodor.android.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PushTokenDeleteNavigation extends Lambda implements Function1 {
    public final BeCarefulFragment fragment;

    @Override
    public final Object invoke(Object event) {
        // For DELETE_PUSH_TOKEN the pop passes through the push tokens list and removes it too
        // (inclusive true), without dispatching to the loadable view. Any other type dispatches
        // first and pops one entry.
        if (this.fragment.getViewModel2().uiData.screenType == BeCarefulUiData.BeCarefulScreenType.DELETE_PUSH_TOKEN) {
            NavHostFragment.findNavController(this.fragment).popBackStack(R.id.pushTokensFragment, true);
        } else {
            this.fragment.getLoadableView().dispatch(Reflection.getOrCreateKotlinClass(BeCarefulFragment.class));
            NavHostFragment.findNavController(this.fragment).popBackStack();
        }

        return Unit.INSTANCE;
    }

    public PushTokenDeleteNavigation(BeCarefulFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

package com.pelrodor.android.ui.be_careful;

import android.content.Intent;

import c0.b_2;

import d1.g;

import k9.Pair;
import k9.Unit;

import a9.j_2;

import w9.Function1;

import x9.Lambda;
import x9.Reflection;

public final class ScreenResultHandler extends Lambda implements Function1 {
    public final BeCarefulFragment fragment;

    @Override
    public final Object invoke(Object event) {
        switch (this.fragment.getViewModel2().uiData.screenType) {
            case IMPORT_BACKUP:
                b_2.d(j_2.d(new Pair[] {new Pair<>("restored_backup_tokens_count_key", this.fragment.getViewModel2().uiData.importResult.tokensCount)}), this.fragment, "upload_restore_backup_request_key");
                this.fragment.getLoadableView().onScreenClosed(Reflection.a(BeCarefulFragment.class));
                g.g(this.fragment).p();
                break;
            case EXPORT_BACKUP:
            case EXPORT_BACKUP_NO_ACCESS_TO_CLOUD_DATA:
                b_2.d(j_2.d(new Pair[] {new Pair<>("uploaded_backup_tokens_count_key", this.fragment.getViewModel2().uiData.exportResult.tokensCount)}), this.fragment, "upload_restore_backup_request_key");
                this.fragment.getLoadableView().onScreenClosed(Reflection.a(BeCarefulFragment.class));
                g.g(this.fragment).p();
                break;
            case IMPORT_DATA_TRANSFER:
                Intent intent = new Intent();
                intent.putExtra("imported_tokens_count_key", this.fragment.getViewModel2().uiData.importResult.tokensCount);
                this.fragment.requireActivity().setResult(-1, intent);
                this.fragment.requireActivity().finish();
                break;
            case DELETE_TOKEN:
            case DELETE_BACKUP:
            case DELETE_BACKUP_FROM_ONBOARDING:
                this.fragment.getLoadableView().onScreenClosed(Reflection.a(BeCarefulFragment.class));
                g.g(this.fragment).p();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public ScreenResultHandler(BeCarefulFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

/*
 * Completes the be-careful flow once its action has finished, choosing by screen type how to hand
 * the outcome back. Backup import and export post a fragment result with a tokens count to the
 * parent fragment manager. A data transfer import returns the count as the activity result and
 * closes the activity, and deletions simply go back. Types without a case do nothing.
 */
package com.pelrodor.android.ui.be_careful;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;
import kotlin.Unit;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScreenResultHandler extends Lambda implements Function1 {
    public final BeCarefulFragment fragment;

    @Override
    public final Object invoke(Object event) {
        switch (this.fragment.getViewModel2().uiData.screenType) {
            case IMPORT_BACKUP:
                // Import and export share the request key and differ only in the bundle key,
                // restored versus uploaded, so the listener tells them apart by which key is
                // present.
                this.fragment.getParentFragmentManager().setFragmentResult("upload_restore_backup_request_key", BundleKt.bundleOf(new Pair[] {new Pair<>("restored_backup_tokens_count_key", this.fragment.getViewModel2().uiData.importResult.tokensCount)}));
                this.fragment.getLoadableView().dispatch(Reflection.getOrCreateKotlinClass(BeCarefulFragment.class));
                NavHostFragment.findNavController(this.fragment).popBackStack();
                break;
            case EXPORT_BACKUP:
            case EXPORT_BACKUP_NO_ACCESS_TO_CLOUD_DATA:
                this.fragment.getParentFragmentManager().setFragmentResult("upload_restore_backup_request_key", BundleKt.bundleOf(new Pair[] {new Pair<>("uploaded_backup_tokens_count_key", this.fragment.getViewModel2().uiData.exportResult.tokensCount)}));
                this.fragment.getLoadableView().dispatch(Reflection.getOrCreateKotlinClass(BeCarefulFragment.class));
                NavHostFragment.findNavController(this.fragment).popBackStack();
                break;
            case IMPORT_DATA_TRANSFER:
                Intent intent = new Intent();
                intent.putExtra("imported_tokens_count_key", this.fragment.getViewModel2().uiData.importResult.tokensCount);
                // -1 is Activity.RESULT_OK. The activity is finished rather than the back stack
                // popped, since the result must reach whoever started the activity.
                this.fragment.requireActivity().setResult(-1, intent);
                this.fragment.requireActivity().finish();
                break;
            case DELETE_TOKEN:
            case DELETE_BACKUP:
            case DELETE_BACKUP_FROM_ONBOARDING:
                this.fragment.getLoadableView().dispatch(Reflection.getOrCreateKotlinClass(BeCarefulFragment.class));
                NavHostFragment.findNavController(this.fragment).popBackStack();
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

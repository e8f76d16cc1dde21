/*
 * Runnable whose behaviour is chosen by kind, which also fixes the types of its two arguments.
 * Kind 0 takes a BaseTokensBinding and a Boolean and enables or disables the search controls. Any
 * other kind takes a camera-provider future and a QRScannerActivity and sets up scanning. That
 * path waits for the provider, then builds a preview and a 1280x720 image-analysis use case and
 * registers an analyzer on it. It binds both use cases to the activity and configures the overlay,
 * passing any failure to activity.v.
 */
package com.pelrodor.android.ui.search;

import android.util.Size;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.ListenableFuture;

import io.github.g00fy2.quickie.QROverlayView;
import io.github.g00fy2.quickie.QRScannerActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import app.binding.BaseTokensBinding;
import app.binding.TripleViewGroups;

import kotlin.jvm.internal.Intrinsics;

import w.s0_2;

public final class SearchDeferredTask implements Runnable {
    /**
     * Selects the branch in run: 0 for the control toggle, any other value for camera setup.
     */
    public final int kind;
    /**
     * For kind 0 this is the binding, otherwise the ListenableFuture that yields a
     * ProcessCameraProvider; a wrong type fails with a ClassCastException in run.
     */
    public final Object firstArg;
    /**
     * For kind 0 this is the Boolean blur flag, otherwise the QRScannerActivity.
     */
    public final Object secondArg;

    public SearchDeferredTask(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.secondArg;
        Object obj2 = this.firstArg;
        switch (kind) {
            case 0:
                {
                    BaseTokensBinding this_apply = (BaseTokensBinding) obj2;
                    Boolean isBlurState = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                    // Controls are enabled exactly when the flag is false, so true disables all
                    // three; a null flag throws on unboxing.
                    this_apply.cancelButton.setEnabled(!isBlurState);
                    this_apply.searchEditText.setEnabled(!isBlurState);
                    this_apply.clearSearchIcon.setEnabled(!isBlurState);
                    return;
                }
            default:
                {
                    Future cameraProviderFuture = (ListenableFuture) obj2;
                    QRScannerActivity activity = (QRScannerActivity) obj;
                    int n = QRScannerActivity.n;
                    Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ProcessCameraProvider cameraProvider;
                    Exception exception;
                    try {
                        // get() blocks until the future completes; a failed or interrupted wait
                        // goes to activity.v and nothing is bound.
                        cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
                    } catch (Exception e) {
                        exception = e;
                        activity.v(exception);
                        return;
                    }
                    Preview build = new Preview.Builder().build();
                    // The activity's d must be set; a null value throws
                    // UninitializedPropertyAccessException, and this first read is outside any
                    // try.
                    TripleViewGroups tripleViewGroups = activity.d;
                    if (tripleViewGroups == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The preview draws into the PreviewView held in anchorView.
                    build.setSurfaceProvider(((PreviewView) tripleViewGroups.anchorView).getSurfaceProvider());
                    androidx.camera.core.e_2.c_2 analysisBuilder = new androidx.camera.core.e_2.c_2();
                    Size size = new Size(1280, 720);
                    w.d_2 targetResolution = s0_2.m;
                    // Stores the 1280x720 size in the analysis builder's options under the s0_2.m
                    // key before the use case is built.
                    analysisBuilder.a.F(targetResolution, size);
                    androidx.camera.core.e_2 build2 = analysisBuilder.c();
                    // The executor must exist before the analyzer is registered, and a null value
                    // throws here.
                    ExecutorService executorService = activity.f;
                    if (executorService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analysisExecutor");
                        throw null;
                    }
                    // The analyzer takes activity.g and three callbacks, one of which holds both
                    // the analysis use case and the activity.
                    androidx.camera.core.e_2.a_2 analyzer = new f9.e_2(activity.g, new f9.l_2(build2, activity),
                            new f9.m_2(activity), new f9.n_2(activity));
                    // Registers the QR analyzer together with its executor on the analysis use case
                    synchronized (build2.m) {
                        androidx.camera.core.f_2 abstractAnalyzer = build2.l;
                        androidx.camera.core.e_2.a_2 wrappedAnalyzer = analyzer::a;
                        // Locks are taken in this order, build2.m first and then
                        // abstractAnalyzer.r.
                        synchronized (abstractAnalyzer.r) {
                            abstractAnalyzer.a = wrappedAnalyzer;
                            abstractAnalyzer.g = executorService;
                        }
                        // Only when no analyzer was stored before does it set c to 1 and call l();
                        // a later registration just replaces the stored analyzer.
                        if (build2.n == null) {
                            build2.c = 1;
                            build2.l();
                        }
                        build2.n = analyzer;
                    }
                    // Clears earlier bindings, so only the preview and analysis use cases built
                    // here stay bound after this call.
                    cameraProvider.unbindAll();
                    CameraSelector cameraSelector;
                    // The activity's m picks the front camera when true and the back camera
                    // otherwise.
                    if (activity.m) {
                        cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
                    } else {
                        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                    }
                    Intrinsics.checkNotNullExpressionValue(cameraSelector, "if (useFrontCamera) Came\u2026ector.DEFAULT_BACK_CAMERA");
                    try {
                        // Binding to the activity ties the camera to that activity's lifecycle; a
                        // bind failure jumps to the catch below.
                        Camera camera = cameraProvider.bindToLifecycle(activity, cameraSelector, build, build2);
                        // On success the overlay is made visible (0) and given activity.l and an
                        // f9.i_2 callback.
                        TripleViewGroups tripleViewGroups2 = activity.d;
                        if (tripleViewGroups2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((QROverlayView) tripleViewGroups2.secondContainer).setVisibility(0);
                        TripleViewGroups tripleViewGroups3 = activity.d;
                        if (tripleViewGroups3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((QROverlayView) tripleViewGroups3.secondContainer).b(activity.l, new f9.i_2(activity));
                        // With j set and a flash on the bound camera, the overlay gets an f9.j_2
                        // built on the camera and true, and the torch-state LiveData receives the
                        // activity and a callback; otherwise the overlay gets f9.f_2.c and false.
                        if (activity.j && camera.getCameraInfo().hasFlashUnit()) {
                            TripleViewGroups tripleViewGroups4 = activity.d;
                            if (tripleViewGroups4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((QROverlayView) tripleViewGroups4.secondContainer).c(new f9.j_2(camera), true);
                            LiveData torchState = camera.getCameraInfo().getTorchState();
                            f9.k_2 torchStateCallback = new f9.k_2(activity);
                            torchState.e(activity, new f9.h_2(torchStateCallback));
                            return;
                        }
                        TripleViewGroups tripleViewGroups5 = activity.d;
                        if (tripleViewGroups5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        QROverlayView overlayView = (QROverlayView) tripleViewGroups5.secondContainer;
                        Intrinsics.checkNotNullExpressionValue(overlayView, "binding.overlayView");
                        overlayView.c(f9.f_2.c, false);
                        return;
                    } catch (Exception e) {
                        exception = e;
                        // A failed bind makes the overlay invisible (4) before the error reaches
                        // activity.v.
                        TripleViewGroups tripleViewGroups6 = activity.d;
                        if (tripleViewGroups6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((QROverlayView) tripleViewGroups6.secondContainer).setVisibility(4);
                    }
                    // Reached only from the bind-failure path, because every success path returns
                    // earlier.
                    activity.v(exception);
                    return;
                }
        }
    }
}

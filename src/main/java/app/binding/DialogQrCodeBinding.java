/*
 * Connects the QR code dialog layout to typed view fields. inflate builds the view tree and then
 * calls bind, which finds each required child by id, fails on the first one missing and passes the
 * views to the private constructor. The blur and overlay views go only to the superclass, while
 * the rest stay here as fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrodor.android.R;

import eightbitlab.com.blurview.BlurView;

/**
 * View binding of dialog_show_qr_code, the token QR code sheet (ShowQrCodeDialog).
 */
public final class DialogQrCodeBinding extends binding.QrCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final AppCompatTextView btnOk;
    @NonNull
    public final AppCompatTextView btnOkH700;
    @NonNull
    public final LinearLayout llShowQr;
    @NonNull
    public final AppCompatImageView qrCodeImage;
    @NonNull
    public final AppCompatTextView tvCopyUri;
    @NonNull
    public final AppCompatTextView tvTokenTitle;
    @NonNull
    public final DoneStatusBinding viewCopied;

    /**
     * The constructor is private, so bind is the only way to create an instance.
     */
    private DialogQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
            @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnOk,
            @NonNull AppCompatTextView btnOkH700, @NonNull LinearLayout llShowQr,
            @NonNull AppCompatImageView qrCodeImage, @NonNull AppCompatTextView tvCopyUri,
            @NonNull AppCompatTextView tvTokenTitle, @NonNull DoneStatusBinding viewCopied, @NonNull View overlayView) {
        super(overlayView, blurView);
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnOk = btnOk;
        this.btnOkH700 = btnOkH700;
        this.llShowQr = llShowQr;
        this.qrCodeImage = qrCodeImage;
        this.tvCopyUri = tvCopyUri;
        this.tvTokenTitle = tvTokenTitle;
        this.viewCopied = viewCopied;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and added afterwards, so the binding
        // always wraps the layout root; parent, if given, still supplies the layout params.
        View root = inflater.inflate(R.layout.dialog_show_qr_code, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static DialogQrCodeBinding bind(@NonNull View rootView) {
        // The order of the ids fixes the indexes used when the constructor is called below. For
        // example, index 5 is ivQrCode, which fills the qrCodeImage field, and index 8 is
        // viewCopied, which is bound as a nested DoneStatusBinding.
        int[] ids = {R.id.blurView, R.id.btnBack, R.id.btnOk, R.id.btnOkH700, R.id.llShowQr, R.id.ivQrCode,
                R.id.tvCopyUri, R.id.tvTokenTitle, R.id.viewCopied, R.id.overlayView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName returns the full package:id/name form of the missing id.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast throws ClassCastException if the layout uses a different view type for that
        // id; the root itself must be a ConstraintLayout.
        return new DialogQrCodeBinding((ConstraintLayout) rootView, (BlurView) views[0],
                (AppCompatImageView) views[1], (AppCompatTextView) views[2], (AppCompatTextView) views[3],
                (LinearLayout) views[4], (AppCompatImageView) views[5], (AppCompatTextView) views[6],
                (AppCompatTextView) views[7], DoneStatusBinding.bind(views[8]), views[9]);
    }
}

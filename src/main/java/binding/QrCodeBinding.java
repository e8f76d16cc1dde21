package binding;

import android.view.View;

import androidx.annotation.NonNull;

import eightbitlab.com.blurview.BlurView;

/**
 * The views of the token QR code sheet that a click on the sheet reads (FragmentClickListener's
 * ShowQrCodeDialog case): the overlay over the code and the blur view. The binding itself is
 * app.binding.DialogQrCodeBinding.
 */
public abstract class QrCodeBinding {
    @NonNull
    public final View overlayView;
    @NonNull
    public final BlurView blurView;

    protected QrCodeBinding(@NonNull View overlayView, @NonNull BlurView blurView) {
        this.overlayView = overlayView;
        this.blurView = blurView;
    }
}

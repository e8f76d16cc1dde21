/*
 * Decides where the PIN screen goes after a successful entry, branching on the ordinal of the
 * reason it was opened with. Depending on that reason it navigates within the graph, asks the host
 * activity to start sign-in, finishes the activity with a success result, or publishes a fragment
 * result under a request key and leaves the screen. A caller listening for that key is told in
 * this way that the PIN was entered.
 */
package pinentry;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import androidx.fragment.app.Fragment;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.pin.enter.EnterPinFragment;
import com.pelrodor.android.ui.pin.enter.ReasonEnterPin;

import confirmdialog.GoogleSignInView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReasonNavigationHandler extends Lambda implements Function1 {

    public final ReasonEnterPin reason;
    public final EnterPinFragment fragment;

    public ReasonNavigationHandler(ReasonEnterPin reasonEnterPin, EnterPinFragment enterPinFragment) {
        super(1);
        this.reason = reasonEnterPin;
        this.fragment = enterPinFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        // Branches follow the enum declaration order, so reordering the ReasonEnterPin constants
        // changes which branch each reason takes.
        switch (this.reason.ordinal()) {
            case 0:
                FragmentKt.findNavController(this.fragment).navigate(R.id.action_enterPinFragment_to_tokenListRootFragment, null);
                break;
            case 1:
                FragmentActivity requireActivity = this.fragment.requireActivity();
                GoogleSignInView googleSignInView = null;
                // If the host activity does not implement GoogleSignInView, nothing happens and
                // the PIN screen stays where it is.
                if (requireActivity instanceof GoogleSignInView) {
                    googleSignInView = (GoogleSignInView) requireActivity;
                }
                if (googleSignInView != null) {
                    googleSignInView.requestSignIn();
                    break;
                }
                break;
            case 2:
            case 5:
                // Within the main screen the QR code shows on the token list once the PIN is right.
                if (this.reason == ReasonEnterPin.SHOW_QR && this.fragment.requireActivity() instanceof com.pelrodor.android.ui.main.MainActivity) {
                    this.fragment.getParentFragmentManager().setFragmentResult("show_qr_request_key", new Bundle());
                    FragmentKt.findNavController(this.fragment).popBackStack();
                    break;
                }
                // -1 is Activity.RESULT_OK, so whoever launched this activity receives a success
                // result.
                this.fragment.requireActivity().setResult(-1);
                this.fragment.requireActivity().finish();
                break;
            case 3:
                NavController findNavController = FragmentKt.findNavController(this.fragment);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isUpdatePin", true);
                Unit unit2 = Unit.INSTANCE;
                findNavController.navigate(R.id.action_enterPinFragment_to_setupPinFragment, bundle);
                break;
            case 4:
                // The result is set before popping back to the settings screen, so a listener
                // registered for that key there can receive it.
                this.fragment.getParentFragmentManager().setFragmentResult("pin_deleted_key", new Bundle());
                FragmentKt.findNavController(this.fragment).popBackStack(R.id.settingsMainFragment, false);
                break;
            case 6:
            case 7:
                // Both reasons publish the same key and then leave through the fragment's base
                // back handling.
                this.fragment.getParentFragmentManager().setFragmentResult("enter_pin_for_data_transfer_request_key", new Bundle());
                EnterPinFragment.invokeSuperBack(this.fragment);
                break;
        }
        return Unit.INSTANCE;
    }
}

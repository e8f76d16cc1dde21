/*
 * A screen contract that joins three listener roles and adds a request to start sign-in.
 */
package confirmdialog;

import app.ui2.ActionDispatcher;
import app.ui2.ScreenCallbacks;
import app.ui2.TickListener;

public interface GoogleSignInView extends ActionDispatcher, ScreenCallbacks, TickListener {
   void requestSignIn();
}

package signin

import com.google.android.gms.auth.api.signin.GoogleSignInClient

/**
 * A screen that can start Google sign-in with the given client (GoogleAuthManager.startSignIn).
 * The screens implement it under their own names (startSignIn, onGoogleSignIn); launchSignIn
 * hands the client to both, and each screen overrides the one it declares.
 */
interface SignInPrompt {
    fun launchSignIn(client: GoogleSignInClient) {
        startSignIn(client)
        onGoogleSignIn(client)
    }

    fun startSignIn(client: GoogleSignInClient) = Unit

    fun onGoogleSignIn(client: GoogleSignInClient) = Unit
}

package signin

import com.google.android.gms.auth.api.signin.GoogleSignInClient

/** A screen that can start Google sign-in with the given client (GoogleAuthManager.startSignIn). */
interface SignInPrompt {
    fun launchSignIn(client: GoogleSignInClient)
}

/*
 * Signals a one-time password failure from a null or empty secret, or wraps a cryptographic error.
 */
package app.totp;

import java.security.GeneralSecurityException;

public final class SecretException extends Exception {
	
	public SecretException() {

		super("Null or empty secret");

	}
	
	public SecretException(final GeneralSecurityException cause) {
		
		super("Crypto failure", cause);
	}
}

package datatransfer

import android.net.Uri
import java.io.File

/**
 * The suspending members of [DataTransferService]: Kotlin reads no Java-declared method as
 * suspending, so they are declared here and inherited by the Java interface.
 */
interface TokenFileTransfer {
    /** Imports the tokens and folders of a transfer file; returns the number of tokens in it. */
    suspend fun getTokenCount(uri: Uri, password: String?): Int

    /** Writes all tokens and folders into an encrypted file in the share folder. */
    suspend fun createTokensFile(password: String, fileName: String): File

    /** Re-encrypts a transfer file with a new password into the share folder. */
    suspend fun exportTokens(uri: Uri, password: String?, fileName: String, newPassword: String): File

    /** Writes a new transfer file into the folder the user picked. */
    suspend fun saveTokensToDirection(uri: Uri, password: String)
}

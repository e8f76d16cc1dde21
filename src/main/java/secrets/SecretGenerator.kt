package secrets

import app.database.AccountContract.HashAlgorithm
import com.pelrodor.android.ui.token.edit.algorithm.Algorithm

/** Maps the algorithm chosen on the editor screens to the hash algorithm stored with a token. */
class SecretGenerator {
    fun getHashAlgorithm(algorithm: Algorithm): HashAlgorithm = when (algorithm) {
        Algorithm.SHA1 -> HashAlgorithm.SHA1
        Algorithm.SHA256 -> HashAlgorithm.SHA256
        Algorithm.SHA512 -> HashAlgorithm.SHA512
    }
}

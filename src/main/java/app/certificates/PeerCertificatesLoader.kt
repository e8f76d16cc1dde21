/*
 * Returns, when invoked, the peer certificates from the connection's handshake cast to
 * X509Certificate, throwing if no handshake exists.
 */
package app.certificates

import kotlin.jvm.functions.Function0
import java.security.cert.X509Certificate

internal class PeerCertificatesLoader(
    private val connection: Connection
) : Function0<List<X509Certificate>> {
    override fun invoke(): List<X509Certificate> {
        return connection.handshake!!.peerCertificates.map { it as X509Certificate }
    }
}

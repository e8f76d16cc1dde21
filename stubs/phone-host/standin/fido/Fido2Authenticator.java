/*
 * Stand-in for the device's FIDO2 authenticator (Play services' Fido2ApiClient and the platform
 * authenticator behind it), which does not exist on this machine. It answers what the device would
 * hand back to the app: a PublicKeyCredential with an attestation response for a registration, and
 * one with an assertion response (a real P-256 ECDSA signature over authenticatorData ||
 * SHA-256(clientDataJSON)) for a sign request. The attestation object is a plain "none"-format
 * stand-in, not CBOR. The responses' constructors are package-private in play-services-fido, so
 * they are reached by reflection.
 */
package standin.fido;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class Fido2Authenticator {
    private final SecureRandom random = new SecureRandom();
    private final Map<String, KeyPair> keys = new HashMap<>();
    private final Map<String, byte[]> userHandles = new HashMap<>();
    private int counter;

    /** Creates a credential for the options (what getRegisterPendingIntent's activity answers). */
    public PublicKeyCredential register(PublicKeyCredentialCreationOptions options) throws Exception {
        byte[] rawId = new byte[16];
        random.nextBytes(rawId);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = generator.generateKeyPair();
        keys.put(b64(rawId), pair);
        userHandles.put(b64(rawId), options.getUser() != null ? options.getUser().getId() : null);
        byte[] clientData = clientData("webauthn.create", options.getChallenge());
        byte[] attestationObject = ("fmt=none;alg=-7;publicKey=" + b64(pair.getPublic().getEncoded())).getBytes(StandardCharsets.UTF_8);
        Constructor<AuthenticatorAttestationResponse> constructor = AuthenticatorAttestationResponse.class
                .getDeclaredConstructor(byte[].class, byte[].class, byte[].class, String[].class);
        constructor.setAccessible(true);
        AuthenticatorAttestationResponse response = constructor.newInstance(rawId, clientData, attestationObject, new String[] {"internal"});
        return new PublicKeyCredential.Builder().setId(b64(rawId)).setRawId(rawId).setResponse(response).build();
    }

    /** Signs the request with the first allowed credential this authenticator holds. */
    public PublicKeyCredential sign(PublicKeyCredentialRequestOptions options) throws Exception {
        byte[] rawId = null;
        for (PublicKeyCredentialDescriptor descriptor : options.getAllowList()) {
            if (keys.containsKey(b64(descriptor.getId()))) {
                rawId = descriptor.getId();
                break;
            }
        }
        if (rawId == null) throw new IllegalStateException("no allowed credential on this authenticator");
        byte[] clientData = clientData("webauthn.get", options.getChallenge());
        ByteArrayOutputStream authenticatorData = new ByteArrayOutputStream();
        authenticatorData.write(MessageDigest.getInstance("SHA-256").digest(options.getRpId().getBytes(StandardCharsets.UTF_8)));
        authenticatorData.write(0x05); // user present, user verified
        authenticatorData.write(ByteBuffer.allocate(4).putInt(++counter).array());
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keys.get(b64(rawId)).getPrivate());
        signer.update(authenticatorData.toByteArray());
        signer.update(MessageDigest.getInstance("SHA-256").digest(clientData));
        byte[] signature = signer.sign();
        Constructor<AuthenticatorAssertionResponse> constructor = AuthenticatorAssertionResponse.class
                .getDeclaredConstructor(byte[].class, byte[].class, byte[].class, byte[].class, byte[].class);
        constructor.setAccessible(true);
        AuthenticatorAssertionResponse response = constructor.newInstance(rawId, clientData, authenticatorData.toByteArray(), signature, userHandles.get(b64(rawId)));
        return new PublicKeyCredential.Builder().setId(b64(rawId)).setRawId(rawId).setResponse(response).build();
    }

    private static byte[] clientData(String type, byte[] challenge) {
        return ("{\"type\":\"" + type + "\",\"challenge\":\"" + b64(challenge) + "\",\"origin\":\"android:apk-key-hash:standin\"}")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}

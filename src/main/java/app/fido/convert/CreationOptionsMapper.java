/*
 * Converts the registration options carried in a token-push registration into a Play Services
 * FIDO2 PublicKeyCredentialCreationOptions for creating a credential. One static method reads each
 * section of the source and copies it into a single builder only when that section is present and
 * usable, so absent fields stay unset rather than getting defaults. Byte-valued fields (user id,
 * challenge, excluded credential ids) pass through ByteConverter.toBytes. Unrecognized attachment
 * or attestation strings raise the checked exceptions declared on the method, and the builder is
 * built once at the end.
 */
package app.fido.convert;

import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.pelrodor.android.service.token_push.TokenPushRegistrationData;

import encoding.ByteConverter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreationOptionsMapper {
    /**
     * The source must be non-null. Each section below is handled on its own, so a section with
     * missing fields is skipped without affecting the others. The exceptions are a null user name
     * and unrecognized attachment or attestation strings, which all throw.
     */
    public static PublicKeyCredentialCreationOptions toCreationOptions(TokenPushRegistrationData.PublicKeyCredentialCreationOptions tokenPushRegistrationCreationOptions)
            throws Attachment.UnsupportedAttachmentException, AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException {
        Intrinsics.checkNotNullParameter(tokenPushRegistrationCreationOptions, "tokenPushRegistrationCreationOptions");
        PublicKeyCredentialCreationOptions.Builder builder = new PublicKeyCredentialCreationOptions.Builder();
        PublicKeyCredentialUserEntity entity = null;
        TokenPushRegistrationData.PublicKeyCredentialCreationOptions.User user = tokenPushRegistrationCreationOptions.getUser();
        // A user entity is set only when the id is non-empty; with a null or empty id the user
        // stays unset even if a name and display name are present.
        if (user != null) {
            String id = user.getId();
            if (!(id == null || id.length() == 0)) {
                byte[] userId = ByteConverter.toBytes(user.getId());
                String name = user.getName();
                // Once the id is present the name must be non-null, otherwise checkNotNull throws
                // a NullPointerException and no options are returned.
                Intrinsics.checkNotNull(name);
                String displayName = user.getDisplayName();
                // A missing display name is replaced with an empty string rather than causing the
                // user to be left unset.
                if (displayName == null) {
                    displayName = "";
                }
                entity = new PublicKeyCredentialUserEntity(userId, name, "", displayName);
            }
            if (entity != null) {
                builder.setUser(entity);
            }
        }
        TokenPushRegistrationData.PublicKeyCredentialCreationOptions.Rp rp = tokenPushRegistrationCreationOptions.getRp();
        if (rp != null) {
            PublicKeyCredentialRpEntity rpEntity = null;
            // The relying party needs both id and name; if either is null nothing is set, and the
            // third constructor argument is always null.
            if (rp.getId() != null && rp.getName() != null) {
                String id = rp.getId();
                String rpName = rp.getName();
                rpEntity = new PublicKeyCredentialRpEntity(id, rpName, null);
            }
            if (rpEntity != null) {
                builder.setRp(rpEntity);
            }
        }
        String challenge = tokenPushRegistrationCreationOptions.getChallenge();
        if (challenge != null) {
            builder.setChallenge(ByteConverter.toBytes(challenge));
        }
        Number timeout = tokenPushRegistrationCreationOptions.getTimeout();
        // The source value is passed through unchanged and treated as seconds, so a timeout of 30
        // becomes 30.0.
        if (timeout != null) {
            builder.setTimeoutSeconds(timeout.doubleValue());
        }
        List<TokenPushRegistrationData.PublicKeyCredentialCreationOptions.PubKeyCredParams> pubKeyCredParams = tokenPushRegistrationCreationOptions.getPubKeyCredParams();
        if (pubKeyCredParams != null) {
            ArrayList parameters = new ArrayList();
            for (TokenPushRegistrationData.PublicKeyCredentialCreationOptions.PubKeyCredParams param : pubKeyCredParams) {
                // Entries lacking either type or algorithm are dropped, and the algorithm is
                // unboxed to int. If the list is empty or every entry is dropped, no parameters
                // are set at all.
                if (param.getType() != null && param.getAlg() != null) {
                    String type = param.getType();
                    int intValue = param.getAlg();
                    parameters.add(new PublicKeyCredentialParameters(type, intValue));
                }
            }
            if (!parameters.isEmpty()) {
                builder.setParameters(parameters);
            }
        }
        List<TokenPushRegistrationData.PublicKeyCredentialCreationOptions.PublicKeyCredentialDescriptor> excludeCredentials = tokenPushRegistrationCreationOptions.getExcludeCredentials();
        if (excludeCredentials != null) {
            ArrayList descriptors = new ArrayList();
            for (TokenPushRegistrationData.PublicKeyCredentialCreationOptions.PublicKeyCredentialDescriptor publicKeyCredentialDescriptor : excludeCredentials) {
                if (publicKeyCredentialDescriptor.getId() != null) {
                    // Every excluded descriptor gets the public-key type and null transports,
                    // whatever the source entry holds, and entries without an id are skipped. An
                    // empty resulting list leaves the exclude list unset.
                    descriptors.add(new PublicKeyCredentialDescriptor(PublicKeyCredentialType.PUBLIC_KEY.toString(), ByteConverter.toBytes(publicKeyCredentialDescriptor.getId()), null));
                }
            }
            if (!descriptors.isEmpty()) {
                builder.setExcludeList(descriptors);
            }
        }
        TokenPushRegistrationData.PublicKeyCredentialCreationOptions.AuthenticatorSelection authenticatorSelection = tokenPushRegistrationCreationOptions.getAuthenticatorSelection();
        if (authenticatorSelection != null) {
            AuthenticatorSelectionCriteria authenticatorSelectionCriteria = null;
            String authenticatorAttachment = authenticatorSelection.getAuthenticatorAttachment();
            // Criteria are built only when an attachment string is present, so a resident-key
            // value sent without an attachment is ignored. Attachment.fromString throws
            // UnsupportedAttachmentException for a value it does not recognize.
            if (!(authenticatorAttachment == null || authenticatorAttachment.length() == 0)) {
                AuthenticatorSelectionCriteria.Builder criteriaBuilder = new AuthenticatorSelectionCriteria.Builder();
                criteriaBuilder.setAttachment(Attachment.fromString(authenticatorSelection.getAuthenticatorAttachment()));
                String residentKey = authenticatorSelection.getResidentKey();
                // The resident-key string is compared with each requirement's toString in the
                // order required, preferred, discouraged. Only required also sets
                // requireResidentKey to true; a null or unmatched value sets neither.
                ResidentKeyRequirement residentKeyRequirement = ResidentKeyRequirement.RESIDENT_KEY_REQUIRED;
                if (Intrinsics.areEqual(residentKey, residentKeyRequirement.toString())) {
                    criteriaBuilder.setResidentKeyRequirement(residentKeyRequirement);
                    criteriaBuilder.setRequireResidentKey(true);
                } else {
                    ResidentKeyRequirement otherRequirement = ResidentKeyRequirement.RESIDENT_KEY_PREFERRED;
                    if (Intrinsics.areEqual(residentKey, otherRequirement.toString())) {
                        criteriaBuilder.setResidentKeyRequirement(otherRequirement);
                    } else {
                        otherRequirement = ResidentKeyRequirement.RESIDENT_KEY_DISCOURAGED;
                        if (Intrinsics.areEqual(residentKey, otherRequirement.toString())) {
                            criteriaBuilder.setResidentKeyRequirement(otherRequirement);
                        }
                    }
                }
                authenticatorSelectionCriteria = criteriaBuilder.build();
            }
            if (authenticatorSelectionCriteria != null) {
                builder.setAuthenticatorSelection(authenticatorSelectionCriteria);
            }
        }
        String attestation = tokenPushRegistrationCreationOptions.getAttestation();
        // AttestationConveyancePreference.fromString throws
        // UnsupportedAttestationConveyancePreferenceException on an unrecognized value, and it
        // propagates out of this method.
        if (attestation != null) {
            builder.setAttestationConveyancePreference(AttestationConveyancePreference.fromString(attestation));
        }
        PublicKeyCredentialCreationOptions options = builder.build();
        Intrinsics.checkNotNullExpressionValue(options, "builder.build()");
        return options;
    }
}

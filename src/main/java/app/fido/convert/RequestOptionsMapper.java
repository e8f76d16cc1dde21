/*
 * Converts the credential options from a push notification into a Play Services FIDO2
 * PublicKeyCredentialRequestOptions used to request an assertion. Challenge, relying-party id and
 * timeout are copied only when non-null, and the challenge is decoded by ByteConverter.toBytes.
 */
package app.fido.convert;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.pelrodor.android.fcm_cloud_message.data.PushNotificationData;

import encoding.ByteConverter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RequestOptionsMapper {
    /**
     * options must be non-null, since it is dereferenced at once.
     */
    public static PublicKeyCredentialRequestOptions toRequestOptions(PushNotificationData.UserCredentialOptions.PublicKeyCredentialOptions options) {
        PublicKeyCredentialRequestOptions.Builder builder = new PublicKeyCredentialRequestOptions.Builder();
        String challenge = options.getChallenge();
        if (challenge != null) {
            builder.setChallenge(ByteConverter.toBytes(challenge));
        }
        String rpId = options.getRpId();
        if (rpId != null) {
            builder.setRpId(rpId);
        }
        Number timeout = options.getTimeout();
        if (timeout != null) {
            builder.setTimeoutSeconds(timeout.doubleValue());
        }
        List<PushNotificationData.UserCredentialOptions.PublicKeyCredentialOptions.AllowCredentials> allowCredentials = options.getAllowCredentials();
        // Unlike the exclude list in CreationOptionsMapper, the allow list is set whenever the
        // source list is non-null. It is set even if it ends up empty because the source had no
        // entries or every entry lacked an id. Each descriptor is given the public-key type with
        // null transports.
        if (allowCredentials != null) {
            ArrayList descriptors = new ArrayList();
            for (PushNotificationData.UserCredentialOptions.PublicKeyCredentialOptions.AllowCredentials credential : allowCredentials) {
                if (credential.getId() != null) {
                    descriptors.add(new PublicKeyCredentialDescriptor(PublicKeyCredentialType.PUBLIC_KEY.toString(), ByteConverter.toBytes(credential.getId()), null));
                }
            }
            builder.setAllowList(descriptors);
        }
        PublicKeyCredentialRequestOptions requestOptions = builder.build();
        Intrinsics.checkNotNullExpressionValue(requestOptions, "builder.build()");
        return requestOptions;
    }
}

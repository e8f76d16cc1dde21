package app.confirmoperation;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.w0_2;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.pelrodor.android.fcm_cloud_message.data.PushNotificationData;

import app.fido.convert.RequestOptionsMapper;
import app.pushtoken.PushRegistrationService;
import k9.q_2;
import strings.StringProvider;
import nc.u1_2;
import events.SingleLiveEvent;
import k9.j_2;

/**
 * Вьюмодель для экрана подтверждения операции по PUSH-уведомлению
 */
public final class PushNotificationViewModel
        extends w0_2 {

    public final PushRegistrationService tokenPushService;
    public final StringProvider stringProvider;

    public final f0_2<Boolean> confirmedLiveData;
    public final f0_2<java.util.List<ConfirmOperationData>> operationsLiveData;
    public final f0_2<String> errorLiveData;
    public final f0_2<Boolean> loadingLiveData;
    public final SingleLiveEvent<q_2> rejectEvent;
    public final SingleLiveEvent<q_2> acceptEvent;
    public final SingleLiveEvent<j_2<Double, Double>> locationEvent;
    public final SingleLiveEvent<q_2> finishEvent;
    public final SingleLiveEvent<String> errorEvent;

    public final SingleLiveEvent<PublicKeyCredentialRequestOptions> requestOptionsEvent;
    public final RequestOptionsMapper requestOptionsMapper;

    /**
     * Set by the accept and reject click handlers. Each click replaces the previous job.
     */
    public u1_2 acceptPushJob;
    /**
     * Must be set before emitLocation(), which reads it without a null check.
     */
    public PushNotificationData pushNotificationData;

    public PushNotificationViewModel(PushRegistrationService tokenPushService, StringProvider stringProvider) {
        super();
        this.tokenPushService = tokenPushService;
        this.stringProvider = stringProvider;
        this.confirmedLiveData = new f0_2<>();
        this.operationsLiveData = new f0_2<>();
        this.errorLiveData = new f0_2<>();
        this.loadingLiveData = new f0_2<>();
        this.rejectEvent = new SingleLiveEvent<>();
        this.acceptEvent = new SingleLiveEvent<>();
        this.locationEvent = new SingleLiveEvent<>();
        this.finishEvent = new SingleLiveEvent<>();
        this.errorEvent = new SingleLiveEvent<>();
        this.requestOptionsEvent = new SingleLiveEvent<>();
        this.requestOptionsMapper = new RequestOptionsMapper();
    }

    /*
     * Передаёт координаты из PUSH-уведомления, если они в нём указаны
     */
    public final void emitLocation() {
        // Emits only when both latitude and longitude are present. If either is missing, nothing
        // is sent and no event fires.
        if (this.pushNotificationData.getLocationOptions() != null) {
            PushNotificationData.LocationOptions locationOptions = this.pushNotificationData.getLocationOptions();
            if ((locationOptions != null ? locationOptions.getLatitude() : null) != null) {
                PushNotificationData.LocationOptions currentOptions = this.pushNotificationData.getLocationOptions();
                if ((currentOptions != null ? currentOptions.getLongitude() : null) != null) {
                    Double latitude = this.pushNotificationData.getLocationOptions().getLatitude();
                    Double longitude = this.pushNotificationData.getLocationOptions().getLongitude();
                    // Pair order is latitude first, then longitude. Observers must read it in that
                    // order.
                    j_2<Double, Double> location = new j_2<>(latitude, longitude);
                    this.locationEvent.j(location);
                }
            }
        }
    }
}

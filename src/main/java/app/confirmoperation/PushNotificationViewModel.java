/*
 * Holds the state of the push-confirmation screen: LiveData values and one-shot events that the
 * fragment observes, plus handles to the background jobs. The click listeners set
 * confirmedLiveData, launch the accept and reject tasks on viewModelScope and store them in
 * acceptPushJob. They also call emitLocation, which reads pushNotificationData, so that field must
 * be assigned first.
 */
package app.confirmoperation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.pelrodor.android.fcm_cloud_message.data.PushNotificationData;

import app.fido.convert.RequestOptionsMapper;
import app.pushtoken.PushRegistrationService;
import kotlin.Unit;
import app.strings.StringProvider;
import kotlinx.coroutines.Job;
import app.livedata.SingleLiveEvent;
import kotlin.Pair;

/**
 * Вьюмодель для экрана подтверждения операции по PUSH-уведомлению
 */
public final class PushNotificationViewModel
        extends ViewModel {

    /**
     * Both are supplied through the constructor; everything else is created inside the view model.
     */
    public final PushRegistrationService tokenPushService;
    public final StringProvider stringProvider;

    /**
     * Set to TRUE by both the accept and the reject click handlers.
     */
    public final MutableLiveData<Boolean> confirmedLiveData;
    public final MutableLiveData<java.util.List<ConfirmOperationData>> operationsLiveData;
    public final MutableLiveData<String> errorLiveData;
    public final MutableLiveData<Boolean> loadingLiveData;
    public final SingleLiveEvent<Unit> rejectEvent;
    public final SingleLiveEvent<Unit> acceptEvent;
    public final SingleLiveEvent<Pair<Double, Double>> locationEvent;
    public final SingleLiveEvent<Unit> finishEvent;
    public final SingleLiveEvent<String> errorEvent;

    public final SingleLiveEvent<PublicKeyCredentialRequestOptions> requestOptionsEvent;
    public final RequestOptionsMapper requestOptionsMapper;

    /**
     * Written by both the accept and reject handlers; a new launch overwrites the reference
     * without cancelling the previous job.
     */
    public Job acceptPushJob;
    /**
     * Dereferenced without a null check in emitLocation, so it must be set before that method is
     * called.
     */
    public PushNotificationData pushNotificationData;

    /** The job sending the signed credential (set by the confirm screen). */
    public Job signJob;
    /** A pending request the loadable view may cancel. */
    public Job registrationJob;
    public final MutableLiveData<String> notificationBodyLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mapVisibleLiveData = new MutableLiveData<>();

    public PushNotificationViewModel(PushRegistrationService tokenPushService, StringProvider stringProvider) {
        super();
        this.tokenPushService = tokenPushService;
        this.stringProvider = stringProvider;
        this.confirmedLiveData = new MutableLiveData<>();
        this.operationsLiveData = new MutableLiveData<>();
        this.errorLiveData = new MutableLiveData<>();
        this.loadingLiveData = new MutableLiveData<>();
        this.rejectEvent = new SingleLiveEvent<>();
        this.acceptEvent = new SingleLiveEvent<>();
        this.locationEvent = new SingleLiveEvent<>();
        this.finishEvent = new SingleLiveEvent<>();
        this.errorEvent = new SingleLiveEvent<>();
        this.requestOptionsEvent = new SingleLiveEvent<>();
        // Built here rather than passed in, so every instance has its own mapper.
        this.requestOptionsMapper = new RequestOptionsMapper();
    }

    /*
     * Передаёт координаты из PUSH-уведомления, если они в нём указаны
     */
    public final void emitLocation() {
        // The event fires only when the options and both coordinates are present. Example:
        // latitude 55.7 with longitude null emits nothing, while 55.7 and 37.6 emit the pair
        // (55.7, 37.6).
        if (this.pushNotificationData.getLocationOptions() != null) {
            PushNotificationData.LocationOptions locationOptions = this.pushNotificationData.getLocationOptions();
            if ((locationOptions != null ? locationOptions.getLatitude() : null) != null) {
                PushNotificationData.LocationOptions currentOptions = this.pushNotificationData.getLocationOptions();
                if ((currentOptions != null ? currentOptions.getLongitude() : null) != null) {
                    Double latitude = this.pushNotificationData.getLocationOptions().getLatitude();
                    Double longitude = this.pushNotificationData.getLocationOptions().getLongitude();
                    Pair<Double, Double> location = new Pair<>(latitude, longitude);
                    this.locationEvent.setValue(location);
                }
            }
        }
    }
}

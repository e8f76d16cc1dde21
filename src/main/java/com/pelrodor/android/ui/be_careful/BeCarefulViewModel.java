/*
 * Holds the services and one-shot event channels the be-careful screen works with: token, backup,
 * push registration, data transfer, network and string services, plus LiveData for busy state and
 * close, retry, confirm, message and finish events. The constructor only stores the services and
 * creates the event holders; it starts no work.
 */
package com.pelrodor.android.ui.be_careful;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import app.tokens.TokensRepository;
import app.sync.TokenRepository;
import app.backup.BackupService;
import app.pushtoken.PushRegistrationService;
import datatransfer.DataTransferService;
import app.state2.FlowProvider;
import app.strings.StringProvider;
import app.livedata.SingleLiveEvent;

public final class BeCarefulViewModel extends ViewModel {
    public final TokensRepository tokensRepository;
    public final TokenRepository tokenUpdaterService;
    public final BackupService backupService;
    public final PushRegistrationService tokenPushService;
    public final DataTransferService dataTransferService;
    public final FlowProvider networkConnectionService;
    public final StringProvider stringProvider;
    /**
     * Each event holder is created once in the constructor and kept for the view model's lifetime,
     * so the screen can observe it as soon as the view model exists.
     */
    public final SingleLiveEvent<Unit> closeEvent;
    public final SingleLiveEvent<Unit> retryEvent;
    /**
     * The constructor leaves job, like uiData, null, so code reading either must wait until it has
     * been assigned.
     */
    public Job job;
    public final SingleLiveEvent<Unit> confirmEvent;
    public final SingleLiveEvent<String> messageEvent;
    /**
     * isBusy holds no value until first set, so at start observers receive nothing rather than
     * false.
     */
    public final MutableLiveData<Boolean> isBusy;
    public final SingleLiveEvent<Unit> finishEvent;
    public BeCarefulUiData uiData;

    public BeCarefulViewModel(TokensRepository tokensRepository, TokenRepository tokenUpdaterService, BackupService backupService, PushRegistrationService tokenPushService, DataTransferService dataTransferService, FlowProvider networkConnectionService, StringProvider stringProvider) {
        super();
        this.tokensRepository = tokensRepository;
        this.tokenUpdaterService = tokenUpdaterService;
        this.backupService = backupService;
        this.tokenPushService = tokenPushService;
        this.dataTransferService = dataTransferService;
        this.networkConnectionService = networkConnectionService;
        this.stringProvider = stringProvider;
        this.closeEvent = new SingleLiveEvent<>();
        this.retryEvent = new SingleLiveEvent<>();
        this.confirmEvent = new SingleLiveEvent<>();
        this.messageEvent = new SingleLiveEvent<>();
        this.isBusy = new MutableLiveData<>();
        this.finishEvent = new SingleLiveEvent<>();
    }
}

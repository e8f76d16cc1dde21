package com.pelrodor.android.ui.settings.data_transfer;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.categories.CategoriesRepository;
import app.livedata.SingleLiveEvent;
import app.settings.UserSettingsRepository;
import app.strings.StringProvider;
import app.tokens.TokensRepository;

import com.pelrodor.android.ui.be_careful.BeCarefulUiData;

import datatransfer.DataTransferService;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the state for a data transfer and the events the fragment observes: progress, errors, PIN
 * and password requests, import and export completion, file sharing, permission, finish and the
 * be-careful screen.
 */
public final class DataTransferViewModel extends ViewModel {
    public String data;
    public boolean hasPendingExport;
    public final DataTransferService dataTransferService;
    public final UserSettingsRepository userSettingsRepository;
    public final TokensRepository tokensRepository;
    public final CategoriesRepository categoriesRepository;
    public final StringProvider stringProvider;
    public DataTransferData pendingData;
    public Uri fileUri;
    public final SingleLiveEvent<Unit> progressEvent;
    public final SingleLiveEvent<String> errorMessageEvent;
    public final SingleLiveEvent<Integer> messageResEvent;
    /**
     * Both request events carry the whole DataTransferData. The request handlers map its
     * dataTransferType to a PIN reason or a password mode.
     */
    public final SingleLiveEvent<DataTransferData> pinRequestEvent;
    public final SingleLiveEvent<DataTransferData> passwordRequestEvent;
    public final SingleLiveEvent<Unit> importedEvent;
    public final SingleLiveEvent<Unit> exportedEvent;
    public final SingleLiveEvent<File> shareFileEvent;
    public final SingleLiveEvent<Unit> permissionEvent;
    public final SingleLiveEvent<Unit> finishEvent;
    public final SingleLiveEvent<BeCarefulUiData> beCarefulEvent;

    // The same events under the names the screen and its click listeners use.
    /** errorMessageEvent: a message shown in the error banner. */
    public final SingleLiveEvent<String> stringEvent;
    /** messageResEvent: a message (string resource) shown in the done banner. */
    public final SingleLiveEvent<Integer> intEvent;
    /** pinRequestEvent: ask for the PIN before the transfer. */
    public final SingleLiveEvent<DataTransferData> importDataEvent;
    /** passwordRequestEvent: ask for the file's password. */
    public final SingleLiveEvent<DataTransferData> exportDataEvent;
    /** importedEvent: export chosen with a PIN set; the share / save sheet leads to the PIN. */
    public final SingleLiveEvent<Unit> importFinishedEvent;
    /** exportedEvent: export chosen without a PIN; the share / save sheet leads to the password. */
    public final SingleLiveEvent<Unit> exportFinishedEvent;
    /** shareFileEvent: the exported file to share. */
    public final SingleLiveEvent<File> fileEvent;
    /** permissionEvent: import without a PIN; the file picker opens at once. */
    public final SingleLiveEvent<Unit> restartEvent;
    /** finishEvent: nothing to export. */
    public final SingleLiveEvent<Unit> closeEvent;
    /** progressEvent: a transfer failed without a message of its own. */
    public final SingleLiveEvent<Unit> errorEvent;

    public DataTransferViewModel(DataTransferService dataTransferService, UserSettingsRepository userSettingsRepository, TokensRepository tokensRepository, CategoriesRepository categoriesRepository, StringProvider stringProvider) {
        super();
        // Every dependency is null-checked before any field is assigned, so a null one fails
        // construction at once.
        Intrinsics.checkNotNullParameter(dataTransferService, "dataTransferService");
        Intrinsics.checkNotNullParameter(userSettingsRepository, "userSettingsRepository");
        Intrinsics.checkNotNullParameter(tokensRepository, "tokensRepository");
        Intrinsics.checkNotNullParameter(categoriesRepository, "categoriesRepository");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.dataTransferService = dataTransferService;
        this.userSettingsRepository = userSettingsRepository;
        this.tokensRepository = tokensRepository;
        this.categoriesRepository = categoriesRepository;
        this.stringProvider = stringProvider;
        // data starts as an empty string, not null. dataTransferData and fileUri stay null until
        // assigned.
        this.data = "";
        this.progressEvent = new SingleLiveEvent<>();
        this.errorMessageEvent = new SingleLiveEvent<>();
        this.messageResEvent = new SingleLiveEvent<>();
        this.pinRequestEvent = new SingleLiveEvent<>();
        this.passwordRequestEvent = new SingleLiveEvent<>();
        this.importedEvent = new SingleLiveEvent<>();
        this.exportedEvent = new SingleLiveEvent<>();
        this.shareFileEvent = new SingleLiveEvent<>();
        this.permissionEvent = new SingleLiveEvent<>();
        this.finishEvent = new SingleLiveEvent<>();
        this.beCarefulEvent = new SingleLiveEvent<>();
        this.stringEvent = this.errorMessageEvent;
        this.intEvent = this.messageResEvent;
        this.importDataEvent = this.pinRequestEvent;
        this.exportDataEvent = this.passwordRequestEvent;
        this.importFinishedEvent = this.importedEvent;
        this.exportFinishedEvent = this.exportedEvent;
        this.fileEvent = this.shareFileEvent;
        this.restartEvent = this.permissionEvent;
        this.closeEvent = this.finishEvent;
        this.errorEvent = this.progressEvent;
    }
}

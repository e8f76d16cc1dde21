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
    public boolean started;
    public final DataTransferService dataTransferService;
    public final UserSettingsRepository userSettingsRepository;
    public final TokensRepository tokensRepository;
    public final CategoriesRepository categoriesRepository;
    public final StringProvider stringProvider;
    public DataTransferData dataTransferData;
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
    }
}

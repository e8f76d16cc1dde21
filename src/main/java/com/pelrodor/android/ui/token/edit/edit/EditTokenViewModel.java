/*
 * Holds the state of the edit-token form. Validation messages for name, issuer, key and account,
 * the chosen folder and algorithm, and the size and lifetime labels live in LiveData for the
 * screen to observe. token, tokenName, issuer, tokenSize and selectedIndex are plain fields that
 * notify no one when changed. The constructor only sets defaults, navigationEvents carries
 * EditTokenNavigation commands, and messageEvents carries one-shot signals.
 */
package com.pelrodor.android.ui.token.edit.edit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.categories.CategoriesRepository;
import app.database.AccountContract;
import app.emoji.EmojiSource;
import app.livedata.SingleLiveEvent;
import secrets.SecretGenerator;
import app.strings.StringProvider;
import app.tokens.TokensRepository;

import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.repositories.tokens.TokenData;
import com.pelrodor.android.ui.token.edit.algorithm.Algorithm;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.List;

public final class EditTokenViewModel extends ViewModel {
    public final TokensRepository tokensRepository;

    public final CategoriesRepository categoryRepository;

    public final EmojiSource emojiRepository;

    public final StringProvider stringProvider;

    public TokenData token;

    public int selectedIndex;

    public final MutableLiveData<List<String>> algorithmOptions;

    public final MutableLiveData<Integer> tokenSizeLabel;

    public final MutableLiveData<String> nameError;

    public final MutableLiveData<String> issuerError;

    public final MutableLiveData<String> keyError;

    public final MutableLiveData<String> accountError;

    public final MutableLiveData<CategoryData> categoryLiveData;

    public AccountContract.OutputSize tokenSize;

    public final MutableLiveData<Algorithm> algorithmLiveData;

    public final SingleLiveEvent<Unit> messageEvents;

    public final MutableLiveData<String> lifetimeLabel;

    public final LinkedHashSet usedNames;

    public String tokenName;

    public final SecretGenerator secretGenerator;

    public String issuer;

    public final MutableLiveData<Boolean> saveEnabled;

    public final SingleLiveEvent<EditTokenNavigation> navigationEvents;

    public EditTokenViewModel(TokensRepository tokensRepository2, CategoriesRepository categoryRepository2, EmojiSource emojiRepository2, StringProvider stringProvider2) {
        Intrinsics.checkNotNullParameter(tokensRepository2, "tokensRepository");
        Intrinsics.checkNotNullParameter(categoryRepository2, "categoryRepository");
        Intrinsics.checkNotNullParameter(emojiRepository2, "emojiRepository");
        Intrinsics.checkNotNullParameter(stringProvider2, "stringProvider");
        this.tokensRepository = tokensRepository2;
        this.categoryRepository = categoryRepository2;
        this.emojiRepository = emojiRepository2;
        this.stringProvider = stringProvider2;
        // Starts at -1, outside every valid list index, rather than at 0.
        this.selectedIndex = -1;
        this.algorithmOptions = new MutableLiveData<>();
        this.tokenSizeLabel = new MutableLiveData<>();
        this.nameError = new MutableLiveData<>();
        this.issuerError = new MutableLiveData<>();
        this.keyError = new MutableLiveData<>();
        this.accountError = new MutableLiveData<>();
        this.categoryLiveData = new MutableLiveData<>();
        this.algorithmLiveData = new MutableLiveData<>();
        this.messageEvents = new SingleLiveEvent<>();
        this.lifetimeLabel = new MutableLiveData<>();
        // A LinkedHashSet keeps insertion order and holds each name only once.
        this.usedNames = new LinkedHashSet<>();
        this.secretGenerator = new SecretGenerator();
        // issuer starts as an empty string, while token, tokenName and tokenSize start as null.
        this.issuer = "";
        // Saving starts disabled here, whereas the manual-add form leaves saveEnabled without a
        // value until it is first computed.
        this.saveEnabled = new MutableLiveData<>(Boolean.FALSE);
        this.navigationEvents = new SingleLiveEvent<>();
    }

    /** The OTP length label (6 or 8 digits) of the length row; the binding shows it from accountError. */
    public MutableLiveData<String> getTokenSizeText() {
        // Returns the accountError LiveData object itself, so a value set through either name
        // reaches the observers of both.
        return accountError;
    }

    /**
     * Returns the same StringProvider instance that was passed to the constructor.
     */
    public StringProvider getResourceManager() {
        return stringProvider;
    }
}

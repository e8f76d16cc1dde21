/*
 * Holds the form state for adding a token by hand, with text fields, token type, lifetime and
 * algorithm in LiveData for the screen to observe and defaults of TOTP, six digits, 30 seconds and
 * SHA1. validateKey writes a validation message into keyText, and updateSaveEnabled reads keyText
 * together with nameText to decide whether saving is allowed. A key check therefore reaches the
 * save button only once updateSaveEnabled runs after it. SingleLiveEvent fields deliver one-shot
 * signals, and navigationCommands carries ManualAddNavigation values.
 */
package com.pelrodor.android.ui.token.add.manually;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.database.AccountContract;
import app.emoji.EmojiSource;
import app.livedata.SingleLiveEvent;
import secrets.SecretGenerator;
import app.strings.StringProvider;
import app.tokens.TokensRepository;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.token.edit.algorithm.Algorithm;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.regex.Pattern;

public final class AddTokenManuallyViewModel extends ViewModel {
    public final TokensRepository tokensRepository;

    public final EmojiSource emojiRepository;

    public final StringProvider stringProvider;

    public final SecretGenerator randomGenerator;

    public final MutableLiveData<String> labelText;

    public final MutableLiveData<String> hintText;

    public final MutableLiveData<String> nameText;

    public final MutableLiveData<String> issuerText;

    public final MutableLiveData<String> accountText;

    /**
     * Holds the key's validation message, not the key: validateKey stores either an error string
     * or an empty string for a valid key, and the value stays null until the first check.
     */
    public final MutableLiveData<String> keyText;

    public final MutableLiveData<AccountContract.TokenType> tokenTypeLiveData;

    /**
     * A plain field rather than LiveData, so changing it notifies no observer.
     */
    public AccountContract.OutputSize tokenSize;

    public final MutableLiveData<String> lifetimeText;

    /**
     * Selects which length limits and which final check validateKey applies; it starts as true.
     */
    public boolean isKeyVisible;

    public final MutableLiveData<Long> lifetimeSecondsLiveData;

    public final MutableLiveData<Algorithm> algorithmLiveData;

    public final MutableLiveData<Boolean> saveEnabled;

    public final SingleLiveEvent<Unit> navigationEvents;

    public final SingleLiveEvent<Long> lifetimeEvents;

    /**
     * Accepts one or more letters of either case or the digits 2 to 7, so an empty string never
     * matches.
     */
    public final Pattern base32Pattern;

    public final LinkedHashSet pendingKeys;

    public boolean isSaving;

    public final SingleLiveEvent<ManualAddNavigation> navigationCommands;

    public AddTokenManuallyViewModel(TokensRepository tokensRepository, EmojiSource emojiRepository, StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(tokensRepository, "tokensRepository");
        Intrinsics.checkNotNullParameter(emojiRepository, "emojiRepository");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.tokensRepository = tokensRepository;
        this.emojiRepository = emojiRepository;
        this.stringProvider = stringProvider;
        this.randomGenerator = new SecretGenerator();
        this.labelText = new MutableLiveData();
        this.hintText = new MutableLiveData();
        this.nameText = new MutableLiveData();
        this.issuerText = new MutableLiveData();
        this.accountText = new MutableLiveData();
        this.keyText = new MutableLiveData();
        this.tokenTypeLiveData = new MutableLiveData(AccountContract.TokenType.TOTP);
        this.tokenSize = AccountContract.OutputSize.SIX;
        this.lifetimeText = new MutableLiveData();
        this.isKeyVisible = true;
        this.lifetimeSecondsLiveData = new MutableLiveData(Long.valueOf(30L));
        this.algorithmLiveData = new MutableLiveData(Algorithm.SHA1);
        this.saveEnabled = new MutableLiveData();
        this.navigationEvents = new SingleLiveEvent();
        this.lifetimeEvents = new SingleLiveEvent();
        Pattern number = Pattern.compile("^[a-z2-7A-Z]+$");
        Intrinsics.checkNotNullExpressionValue(number, "compile(\"^[a-z2-7A-Z]+$\")");
        this.base32Pattern = number;
        this.pendingKeys = new LinkedHashSet();
        this.navigationCommands = new SingleLiveEvent();
    }

    // Saving is enabled only when both validation messages are set and empty.
    public final void updateSaveEnabled() {
        MutableLiveData mutableLiveData = this.saveEnabled;
        MutableLiveData tmp = this.keyText;
        // A null value means no check has run yet, and it counts as invalid in the same way as a
        // non-empty error message.
        boolean keyValid = tmp.getValue() != null && ((CharSequence) tmp.getValue()).length() == 0;
        MutableLiveData mutableLiveData2 = this.nameText;
        mutableLiveData.setValue(keyValid && mutableLiveData2.getValue() != null && ((CharSequence) mutableLiveData2.getValue()).length() == 0);
    }

    public final void validateKey(String key) {
        String changedKey;
        int minKeyLength;
        int maxKeyLength;
        if (key != null) {
            // Spaces and hyphens are removed before every check, so "ABCD EFGH-IJ" is measured as
            // 10 characters.
            changedKey = key.replace(" ", "").replace("-", "");
        } else {
            changedKey = null;
        }
        MutableLiveData tmp = this.keyText;
        // When isKeyVisible is set, both limits are two larger (18 to 258 instead of 16 to 256),
        // which leaves room for the two trailing check characters split off below.
        if (isKeyVisible) {
            minKeyLength = 18;
        } else {
            minKeyLength = 16;
        }
        if (isKeyVisible) {
            maxKeyLength = 258;
        } else {
            maxKeyLength = 256;
        }
        // Null input falls into this too-short branch, and the message is formatted with the
        // minimum length of the current mode.
        if (changedKey == null || changedKey.length() < minKeyLength) {
            tmp.setValue(stringProvider.getFormattedString(R.string.tokenKeyFieldValidationErrorTooShort, minKeyLength));
        } else if (changedKey.length() > maxKeyLength) {
            tmp.setValue(StringProvider.getString(stringProvider, R.string.tokenKeyFieldValidationErrorTooLong));
        } else if (!base32Pattern.matcher(changedKey).matches()) {
            tmp.setValue(StringProvider.getString(stringProvider, R.string.tokenKeyFieldValidationErrorInvalid));
        } else if (!isKeyVisible) {
            tmp.setValue("");
        } else {
            // The last two characters are a checksum of the rest of the key.
            String keyBase = changedKey.substring(0, changedKey.length() - 2);
            Intrinsics.checkNotNullExpressionValue(keyBase, "this as java.lang.String…ing(startIndex, endIndex)");
            String checkCharacters = changedKey.substring(changedKey.length() - 2);
            Intrinsics.checkNotNullExpressionValue(checkCharacters, "this as java.lang.String).substring(startIndex)");
            // A trailing 'z' pads a one-digit hex value: a remainder of 10 gives "a", so check
            // characters "az" are cut to "a" and match.
            if (checkCharacters.endsWith("z")) {
                checkCharacters = checkCharacters.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(checkCharacters, "this as java.lang.String…ing(startIndex, endIndex)");
            }
            // The hex text of abs(hash) % 254 is compared after '1' becomes 'I' and '0' becomes
            // 'O'. For example, a remainder of 161 gives "a1", so the key must end in "aI", and a
            // remainder of 16 gives "10", so it must end in "IO".
            String string = Integer.toHexString(Math.abs(keyBase.hashCode()) % 254);
            Intrinsics.checkNotNullExpressionValue(string, "toHexString(abs(key.hashCode()) % 254)");
            if (Intrinsics.areEqual(string.replace('1', 'I').replace('0', 'O'), checkCharacters)) {
                tmp.setValue("");
            } else {
                tmp.setValue(StringProvider.getString(stringProvider, R.string.tokenKeyFieldValidationErrorWrong));
            }
        }
    }
}

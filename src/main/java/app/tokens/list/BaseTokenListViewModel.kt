/*
 * Turns stored tokens into list rows and keeps a per-token cache of generated codes
 * (TokenOtpEntry) in tokensRepository. Rows are built by toUiModel when a category is loaded, and
 * rebuilt by refreshUiModel through updateTokens; refreshOtp computes an OCRA code from a
 * challenge, stores it and triggers that rebuild. handleSignatureChallenge answers a
 * data-signature challenge, optionally decrypting and checking attached transaction data. Results
 * for the screen leave through the SingleLiveEvent fields. challengeToken must be set before a
 * challenge is handled (signChallenge does this), and qrData is built by showQr before onShowQr
 * and onHideQr change it.
 */
package app.tokens.list

import android.app.Application
import android.os.SystemClock
import android.util.Base64
import android.util.Pair
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crypto.Base32
import app.crypto.Otp
import app.crypto.Otp.DIGIT_MODULI
import app.livedata.SingleLiveEvent
import app.settings.UserSettingsRepository
import app.strings.StringProvider
import app.sync.TokenRepository
import app.tokenhistory.TransferHistorySource
import app.tokens.PinFormatter
import app.database.AccountContract.OutputSize
import app.tokens.TokenOtpEntry
import app.database.AccountContract.TokenType
import app.tokens.TokensRepository
import app.ui.qrcode.TokenQrUiData as ShowTokenQrUiData
import com.pelrodor.android.R
import com.pelrodor.android.repositories.tokens.TokenData
import com.pelrodor.android.ui.token.list.adapter.TokenDataUi
import com.pelrodor.android.ui.token.list.data_signature.ParsedDataSignatureData
import java.lang.reflect.UndeclaredThrowableException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base token list view model;
 * contains data and utils
 *
 */
open class BaseTokenListViewModel(
    internal val tokensRepository: TokensRepository,
    internal val tokenUpdaterService: TokenRepository,
    private val userSettingsRepository: UserSettingsRepository,
    internal val transferHistoryRepository: TransferHistorySource,
    private val stringProvider: StringProvider,
    private val context: Application
) : ViewModel() {
    /**
     * The rows shown. Background coroutines write it with postValue, and updateTokens reads it
     * back as the previous state.
     */
    protected val tokenItems = MutableLiveData<List<TokenDataUi>>()

    /**
     * Holds the repository's edit-mode flag: loadInitialData seeds it with isEditMode() and
     * editMode exposes it.
     */
    internal val loadingState = MutableLiveData<Boolean>(false)

    /**
     * One-shot signals to the screen: the text to copy, the parsed signature result, a challenge
     * string lacking a challenge field, and opening, refusing or toggling the QR sheet.
     */
    val copyEvent = SingleLiveEvent<String>()
    val refreshEvent = SingleLiveEvent<Unit>()
    val signatureResultEvent = SingleLiveEvent<ParsedDataSignatureData>()
    val noChallengeEvent = SingleLiveEvent<Unit>()
    val qrShowEvent = SingleLiveEvent<ShowTokenQrUiData>()
    val qrNotAllowedEvent = SingleLiveEvent<Unit>()
    val qrToggleEvent = SingleLiveEvent<Unit>()

    /**
     * Used by refreshOtp when no token is passed, and cleared after every refresh, including
     * refreshes that were given an explicit token.
     */
    protected var selectedToken: TokenData? = null
    /**
     * The token handleSignatureChallenge signs with; while it is null, a challenge is ignored.
     */
    protected var challengeToken: TokenData? = null
    /**
     * State of the open QR sheet. onShowQr and onHideQr only flip showCopiedAlert on it, so it
     * stays null until showQr builds it.
     */
    protected var qrData: ShowTokenQrUiData? = null
    /**
     * The last category id given to loadTokensByCategory, kept as given even when it is null or
     * -1.
     */
    internal var selectedTokenId: Long? = null

    /**
     * Builds an OCRA suite from the token's hash name and digit count and generates the code for
     * the challenge. Any output size other than SIX counts as 8 digits. For example, a six-digit
     * token whose algorithm is named SHA256 gives "OCRA-1:HOTP-SHA256-6:QA40-T1M".
     */
    protected fun computeOtp(tokenData: TokenData, challenge: String): String {
        val digit = if (tokenData.outputSize == OutputSize.SIX) 6 else 8
        val algo = "OCRA-1:HOTP-${tokenData.dbAlgorithm.name}-$digit:QA40-T1M"
        val secretString = tokenData.secret
        // If Base32 decoding fails, only a log line is written, and a null secret is passed on to
        // generateOtp.
        var secret: ByteArray? = null
        try {
            secret = Base32.decode(secretString)
        } catch (e: Base32.DecodingException) {
            Log.e("Utils", "Failed to decode secret")
        }

        // The time counter is derived from the suite string, so the counter step follows the
        // suite's time part.
        val timer = Otp.computeTimeCounter(context, algo)
        return Otp.generateOtp(algo, secret, challenge, tokenData.dbAlgorithm, timer)
    }

    /**
     * The otp parameter is the challenge, not a code. An explicit token wins over selectedToken;
     * if both are null, nothing happens.
     */
    protected fun refreshOtp(tokenData: TokenData? = null, otp: String) {
        (tokenData ?: selectedToken)?.let { td ->
            val code = computeOtp(td, otp)
            // The entry starts now and is valid for 60000 ms. Once start plus validity reaches the
            // current elapsed time, the row builders treat it as expired.
            val tokenOtp = TokenOtpEntry(
                SystemClock.elapsedRealtime(),
                60000L,
                0L,
                otp = code
            )
            tokensRepository.putOtp(td.id, tokenOtp)
            updateTokens()

            selectedToken = null
        }
    }

    /**
     * A null id or -1 loads every token; any other id loads that category. The query runs on IO,
     * which is why the result is posted.
     */
    fun loadTokensByCategory(categoryId: Long?) {
        selectedTokenId = categoryId
        viewModelScope.launch(Dispatchers.IO) {
            val tokens = if (categoryId != null && categoryId != -1L) {
                tokensRepository.getTokensByCategory(categoryId)
            } else tokensRepository.getAllTokens()

            tokenItems.postValue(tokens.map { toUiModel(it) })
        }
    }

    /**
     * Try to generate the response based on the given challenge data.
     */
    protected fun handleSignatureChallenge(data: String?) {
        // Without a token set by signChallenge, the challenge is dropped silently.
        if (challengeToken == null) return

        var otp: String? = null
        var transactionData: String? = null

        // The data is an &-separated list; a pair beginning with "challenge" keeps everything
        // after its first 10 characters, and one beginning with "transactionData" everything after
        // its first 16. For example, "challenge=123456&transactionData=QUJD" gives otp "123456"
        // and transactionData "QUJD". A later matching pair overwrites an earlier one.
        for (keyValue in data!!.split("&")) {
            if (keyValue.indexOf("challenge") == 0) {
                otp = keyValue.substring(10)
            }
            if (keyValue.indexOf("transactionData") == 0) {
                transactionData = keyValue.substring(16)
            }
        }

        if (otp != null) {
            val token = challengeToken!!
            // The signature sent back is always the token's OCRA code for the challenge, whatever
            // happens to the transaction data.
            val signature = computeOtp(challenge = otp, tokenData = token)
            var decryptedData: ByteArray? = null

            // The AES key is the first 16 bytes of the SHA-1 digest (20 bytes) of the secret's
            // UTF-8 text. Any exception here, from Base64, key or cipher, leaves decryptedData
            // null.
            if (transactionData != null) {
                try {
                    val key = token.secret!!.toByteArray(charset("utf-8"))
                    val md = MessageDigest.getInstance("SHA-1")
                    val messageDigest = md.digest(key)
                    val cyperData = Base64.decode(transactionData, Base64.DEFAULT)
                    val aesKey = Arrays.copyOf(messageDigest, 16)
                    val secretKey = SecretKeySpec(aesKey, "AES")
                    val cipher = Cipher.getInstance("AES")
                    cipher.init(Cipher.DECRYPT_MODE, secretKey)
                    decryptedData = cipher.doFinal(cyperData)
                } catch (e: Exception) {
                }
            }

            val resultData: ParsedDataSignatureData
            // The third argument is true when no transaction data could be decrypted or the check
            // below fails, and false only when the fields were parsed.
            if (decryptedData == null) {
                resultData = ParsedDataSignatureData(signature, emptyList(), true)
            } else {
                // The check is an HMAC-SHA256 over the decrypted bytes, keyed with the secret's
                // UTF-8 text rather than its Base32-decoded bytes. A GeneralSecurityException is
                // rethrown unchecked and ends the coroutine.
                val secret = token.secret!!.toByteArray(charset("utf-8"))
                val hmacResult: ByteArray
                try {
                    val signer = Mac.getInstance("HmacSHA256")
                    signer.init(SecretKeySpec(secret, "RAW"))
                    hmacResult = signer.doFinal(decryptedData)
                } catch (e: GeneralSecurityException) {
                    throw UndeclaredThrowableException(e)
                }

                // dynamic truncation of the HMAC to a 6 digit code
                var offset = hmacResult[hmacResult.size - 1]
                // The low four bits of the last byte give an offset of 0 to 15. Reading offset to
                // offset+3 reaches at most index 18 of the 32-byte SHA-256 result, so the reads
                // stay in range.
                offset = (offset.toInt() and 0xf).toByte()


                // Masking the first byte with 0x7f clears the sign bit, so binary is a
                // non-negative 31-bit value.
                val binary = (hmacResult[offset.toInt()].toInt() and 0x7f shl 24
                    or (hmacResult[offset + 1].toInt() and 0xff shl 16)
                    or (hmacResult[offset + 2].toInt() and 0xff shl 8)
                    or (hmacResult[offset + 3].toInt() and 0xff))


                // The value is reduced by DIGIT_MODULI[6] and then left-padded with zeros to six
                // characters; for example "4821" becomes "004821".
                var otpUi = (binary % DIGIT_MODULI[6]).toString()

                while (otpUi.length < 6) {
                    otpUi = "0$otpUi"
                }

                // The decrypted data is trusted only when this code equals the challenge text
                // exactly.
                if (otpUi == otp) {
                    val decodedData = String(decryptedData)

                    val parsedData: List<ParsedDataSignatureData.TransactionField> = ArrayList()
                    // Kotlin's String(ByteArray) decodes UTF-8. Fields are separated by '|' and
                    // split at their first '='. For example, "amount=10=x" gives key "amount" and
                    // value "10=x", "=5" gives key "" and value "5", "note" gives key "" and value
                    // "note", and empty fields are skipped.
                    val split = decodedData.split("|")

                    for (field in split) {
                        var cursor = field.indexOf('=')

                        if (cursor != -1) {
                            val colon = cursor
                            val key = field.substring(0, colon)
                            cursor++
                            var value = ""
                            // A field ending in '=' keeps the empty value.
                            if (field.length > cursor) {
                                value = field.substring(cursor, field.length)
                            }

                            (parsedData as ArrayList).add(ParsedDataSignatureData.TransactionField(key, value))
                        } else if (field.isNotEmpty()) {
                            (parsedData as ArrayList).add(ParsedDataSignatureData.TransactionField("", field))
                        }
                    }
                    resultData = ParsedDataSignatureData(signature, parsedData, false)
                } else {
                    resultData = ParsedDataSignatureData(signature, emptyList(), true)
                }
            }

            // Posted rather than set, because signChallenge runs this on IO.
            signatureResultEvent.postValue(resultData)
        } else {
            noChallengeEvent.call()
        }
    }

    /** Starts the collectors in [scope], the calling view's, so they end with that view. */
    open fun loadInitialData(scope: CoroutineScope) {
        // The flag is seeded before the collectors start. The three collectors then run
        // concurrently in the given scope, and the timer collector runs on IO.
        loadingState.postValue(tokensRepository.isEditMode())

        scope.launch { SubscribeEditModeContinuation(this@BaseTokenListViewModel)() }
        scope.launch { SubscribeFetchTokensContinuation(this@BaseTokenListViewModel)() }
        scope.launch(Dispatchers.IO) { SubscribeTimerUpdateContinuation(this@BaseTokenListViewModel)() }
    }

    /**
     * Builds one row from the cached entry, by token type. A TOTP token with an entry gets
     * remaining-time text and a percentage; remainingTime 15 with period 30 gives 50. Without an
     * entry, it gets a stored placeholder that never expires. HOTP and OCRA tokens with no code
     * show the hidden-digits string, and their block flag is set when there is no entry or at
     * least 5000 ms have passed since it started.
     */
    protected fun toUiModel(tokenData: TokenData): TokenDataUi {
        val tokenId = tokenData.id
        var cachedInfo = tokensRepository.getOtp(tokenId)
        var otp: String? = cachedInfo?.otp

        var durationStr = ""
        var timerProgress: Int? = null
        var durationStrUnits = ""
        var pinBlock = false
        var getPinBlock = false

        when (tokenData.tokenType) {
            TokenType.TOTP -> {
                if (cachedInfo != null) {
                    val remainingTime = cachedInfo.remainingTime
                    val timeStrings = formatRemainingTime(remainingTime)
                    durationStr = timeStrings.first!!
                    durationStrUnits = timeStrings.second!!
                    timerProgress = (remainingTime * 100 / tokenData.period).toInt()
                } else {
                    cachedInfo = TokenOtpEntry(SystemClock.elapsedRealtime(), Long.MAX_VALUE)

                    tokensRepository.putOtp(tokenData.id, cachedInfo)
                }
            }
            TokenType.HOTP -> {
                if (otp == null) {
                    val resId: Int = when (tokenData.outputSize) {
                        OutputSize.SIX -> R.string.tokenPinSixSymblosHidden
                        OutputSize.EIGHT -> R.string.tokenPinEightSymblosHidden
                        else -> R.string.emptyString
                    }
                    otp = stringProvider.getString(resId)
                }
                pinBlock =
                    cachedInfo == null || SystemClock.elapsedRealtime() - cachedInfo.startTime >= 5000
            }
            TokenType.OCRA -> {
                if (otp == null) {
                    val resId: Int = when (tokenData.outputSize) {
                        OutputSize.SIX -> R.string.tokenPinSixSymblosHidden
                        OutputSize.EIGHT -> R.string.tokenPinEightSymblosHidden
                        else -> R.string.emptyString
                    }
                    otp = stringProvider.getString(resId)
                }
                getPinBlock =
                    cachedInfo == null || SystemClock.elapsedRealtime() - cachedInfo.startTime >= 5000
            }
            else -> {}
        }

        // A cached code whose length no longer matches the token's output size is cleared in the
        // repository, so the next rebuild finds no code; this call still uses the old text.
        if (cachedInfo?.otp?.length == 6 && tokenData.outputSize != OutputSize.SIX) {
            val updatedOutput = cachedInfo.copy(otp = null)
            tokensRepository.putOtp(tokenId, updatedOutput)
        } else if (cachedInfo?.otp?.length == 8 && tokenData.outputSize != OutputSize.EIGHT) {
            val updatedOutput = cachedInfo.copy(otp = null)
            tokensRepository.putOtp(tokenId, updatedOutput)
        }

        // A placeholder entry (validity Long.MAX_VALUE, no code) shows the hidden-digits string.
        // Otherwise an entry is expired when start plus validity is at or before now (start 1000,
        // validity 60000, now 61000 gives 0), and then its pending callback is removed and the row
        // gets no entry and no code.
        if (cachedInfo != null && cachedInfo.validityMillis == Long.MAX_VALUE && cachedInfo.otp == null) {
            val resId: Int = when (tokenData.outputSize) {
                OutputSize.SIX -> R.string.tokenPinSixSymblosHidden
                OutputSize.EIGHT -> R.string.tokenPinEightSymblosHidden
                else -> R.string.emptyString
            }
            otp = stringProvider.getString(resId)
        } else if (cachedInfo != null
            && cachedInfo.startTime + cachedInfo.validityMillis - SystemClock.elapsedRealtime() <= 0
        ) {
            tokensRepository.removePendingCallback(tokenId)
            cachedInfo = null
            otp = null
        }

        // The row carries a copy holding the displayed text; the repository entry is not changed
        // by this.
        cachedInfo = cachedInfo?.copy(otp = otp)

        return TokenDataUi(
            tokenData, cachedInfo,
            tokenData.getTokenUiName(), durationStr,
            durationStrUnits,
            timerProgress,
            PinFormatter.format(otp, tokenData.outputSize, stringProvider::getString),
            getPinBlock, pinBlock
        )
    }

    /**
     * Rebuilds an existing row like toUiModel, with these differences: it keeps the row's name,
     * its 5000 ms block test uses > rather than >=, it does not clear codes of the wrong length,
     * and on expiry it drops only the entry, so the current text still reaches PinFormatter.
     */
    protected fun refreshUiModel(tokenDataUi: TokenDataUi): TokenDataUi {
        val tokenData = tokenDataUi.tokenData
        val tokenId = tokenData.id
        var cachedInfo = tokensRepository.getOtp(tokenId)
        var otp = cachedInfo?.otp

        var durationStr = ""
        var timerProgress: Int? = null
        var durationStrUnits = ""
        var pinBlock = false
        var getPinBlock = false

        when (tokenData.tokenType) {
            TokenType.TOTP -> {
                if (cachedInfo != null) {
                    val remainingTime = cachedInfo.remainingTime
                    val timeStrings = formatRemainingTime(remainingTime)
                    durationStr = timeStrings.first!!
                    durationStrUnits = timeStrings.second!!
                    timerProgress = (remainingTime * 100 / tokenData.period).toInt()
                } else {
                    cachedInfo = TokenOtpEntry(SystemClock.elapsedRealtime(), Long.MAX_VALUE)

                    tokensRepository.putOtp(tokenData.id, cachedInfo)
                }
            }
            TokenType.HOTP -> {
                if (otp == null) {
                    val resId: Int = when (tokenData.outputSize) {
                        OutputSize.SIX -> R.string.tokenPinSixSymblosHidden
                        OutputSize.EIGHT -> R.string.tokenPinEightSymblosHidden
                        else -> R.string.emptyString
                    }
                    otp = stringProvider.getString(resId)
                }
                pinBlock =
                    cachedInfo == null || SystemClock.elapsedRealtime() - cachedInfo.startTime > 5000
            }
            TokenType.OCRA -> {
                if (otp == null) {
                    val resId: Int = when (tokenData.outputSize) {
                        OutputSize.SIX -> R.string.tokenPinSixSymblosHidden
                        OutputSize.EIGHT -> R.string.tokenPinEightSymblosHidden
                        else -> R.string.emptyString
                    }
                    otp = stringProvider.getString(resId)
                }
                getPinBlock =
                    cachedInfo == null || SystemClock.elapsedRealtime() - cachedInfo.startTime > 5000
            }
            else -> {}
        }

        if (cachedInfo != null && cachedInfo.validityMillis == Long.MAX_VALUE && cachedInfo.otp == null) {
            val resId: Int = when (tokenData.outputSize) {
                OutputSize.SIX -> R.string.tokenPinSixSymblosHidden
                OutputSize.EIGHT -> R.string.tokenPinEightSymblosHidden
                else -> R.string.emptyString
            }
            otp = stringProvider.getString(resId)
        } else if (cachedInfo != null
            && cachedInfo.startTime + cachedInfo.validityMillis - SystemClock.elapsedRealtime() <= 0
        ) {
            tokensRepository.removePendingCallback(tokenId)
            cachedInfo = null
        }

        cachedInfo = cachedInfo?.copy(otp = otp)

        return TokenDataUi(
            tokenData, cachedInfo,
            tokenDataUi.tokenUiName, durationStr,
            durationStrUnits,
            timerProgress,
            PinFormatter.format(otp, tokenData.outputSize, stringProvider::getString),
            getPinBlock, pinBlock
        )
    }

    /**
     * The text is posted from IO, so observers receive it on the main thread.
     */
    fun onCopyClicked(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            copyEvent.postValue(token)
        }
    }

    /**
     * If QR codes are disallowed in settings, the refusal event fires. Protected data does
     * nothing. Otherwise the copied alert is set, the sheet is toggled, and the showing is
     * recorded in the transfer history on IO.
     */
    fun onShowQr(data: ShowTokenQrUiData) {
        if (!userSettingsRepository.isQrCodeAllowed())
            qrNotAllowedEvent.call()
        else if (!data.isProtected) {
            qrData = qrData?.copy(showCopiedAlert = true)
            qrToggleEvent.call()
            // The sheet's OK: the token's QR was shown and confirmed, a row of the transfer history.
            viewModelScope.launch(Dispatchers.IO) { TokenQrShownContinuation(this@BaseTokenListViewModel, data.item.token.id)() }
        }
    }

    /**
     * Mirrors onShowQr but clears the alert and records nothing.
     */
    fun onHideQr(data: ShowTokenQrUiData) {
        if (!userSettingsRepository.isQrCodeAllowed())
            qrNotAllowedEvent.call()
        else if (!data.isProtected) {
            qrData = qrData?.copy(showCopiedAlert = false)
            qrToggleEvent.call()
        }
    }

    /**
     * Does nothing until rows have been loaded; otherwise it rebuilds every current row from the
     * cache.
     */
    internal open fun updateTokens() {
        viewModelScope.launch {
            val oldState = tokenItems.value ?: return@launch
            val newState = oldState.map { refreshUiModel(it) }
            tokenItems.postValue(newState)
        }
    }

    companion object {
        /**
         * Returns the number and unit text. Null gives ("",""), and 0 gives ("0",""). Above one
         * hour it gives rounded hours: 5400 s is 1.5, which gives ("2","h"). Above one minute it
         * gives rounded minutes, and 60 rounded minutes becomes ("1","h"): 3599 s gives 59.98,
         * then 60, then one hour, and 3600 s also lands here. 150 s is 2.5, which rounds up to
         * ("3","m"). At 60 s or less it gives the raw seconds with no unit, so 60 gives ("60","").
         */
        fun formatRemainingTime(remainingTimeSecs: Long?): Pair<String?, String?> {
            var durationStr: String? = ""
            var durationStrUnits: String? = ""

            if (remainingTimeSecs == null) {
            } else if (remainingTimeSecs == 0L) {
                durationStr = "0"
            } else {
                val remainingHours = remainingTimeSecs / 3600.0
                val remainingMinutes = remainingTimeSecs / 60.0

                if (remainingHours > 1) {
                    durationStr = remainingHours.roundToInt().toString()
                    durationStrUnits = "h"
                } else if (remainingMinutes > 1) {
                    val rounded = remainingMinutes.roundToInt()
                    if (rounded == 60) {
                        durationStr = "1"
                        durationStrUnits = "h"
                    } else {
                        durationStr = rounded.toString()
                        durationStrUnits = "m"
                    }
                } else {
                    durationStr = remainingTimeSecs.toString()
                }
            }

            return Pair(durationStr, durationStrUnits)
        }
    }

    /** The tokens shown, and the edit-mode flag, under the names the list screens observe. */
    val tokens: androidx.lifecycle.LiveData<List<TokenDataUi>> get() = tokenItems
    /**
     * Read-only views of tokenItems and loadingState, so observers cannot write them.
     */
    val editMode: androidx.lifecycle.LiveData<Boolean> get() = loadingState

    /**
     * Takes only a non-null id; passing -1 still loads every token.
     */
    fun loadTokens(categoryId: Long) = loadTokensByCategory(categoryId)

    /** The settings the list screens read (the server-code input method, screenshots). */
    val settings: UserSettingsRepository get() = userSettingsRepository

    /** A data-signature challenge for the token: typed digits are the challenge alone. */
    fun signChallenge(token: TokenData, data: String) {
        // challengeToken is set before the coroutine starts so handleSignatureChallenge finds it.
        // Input without "challenge=" is reduced to its digits, so "12 34-56" becomes
        // "challenge=123456".
        challengeToken = token
        viewModelScope.launch(Dispatchers.IO) {
            handleSignatureChallenge(if (data.contains("challenge=")) data else "challenge=" + data.filter { it.isDigit() })
        }
    }

    /** The token's QR sheet, once the PIN is right (qrShowEvent). */
    fun showQr(token: TokenData) {
        // qrData is built fresh here and set with value, so this must run on the main thread, as
        // LiveData requires for setValue.
        if (!userSettingsRepository.isQrCodeAllowed()) return qrNotAllowedEvent.call()
        qrData = ShowTokenQrUiData(app.ui.qrcode.TokenQrItem(token), false, false)
        qrShowEvent.value = qrData
    }

    /** An OCRA token's code for a typed challenge: shown in its row like an HOTP code. */
    fun answerOcra(token: TokenData, challenge: String) {
        // Non-digits are removed from the challenge. refreshOtp then stores a one-minute code for
        // the token and rebuilds the rows.
        viewModelScope.launch(Dispatchers.IO) { refreshOtp(token, challenge.filter { it.isDigit() }) }
    }
}

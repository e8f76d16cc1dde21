/*
 * Stores and manages authenticator token rows through the account content provider, encrypting
 * secrets with CryptoUtils on write and decrypting them on single-row reads. After most writes it
 * calls UserSettingsRepository.notifyTokensChanged. New tokens come from createToken, from
 * otpauth-style URIs checked by parseTokenUri, or from migration URIs whose binary payload is
 * decoded, Base32-encoded and passed to createToken one token at a time. Deleting a token and
 * unlinking it from a category are deferred. The pending id hides the token from list queries
 * while a five-second CountDownTimer emits the remaining milliseconds on a shared flow, and the
 * change is committed when the timer finishes or dropped by an undo call. Pending ids, timers and
 * edit mode are plain fields read and written both by callers and by coroutines on the Default
 * scope.
 */
package app.tokens

import android.app.Application
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.CountDownTimer
import android.util.Base64
import app.crypto.Base32
import app.crypto.CryptoUtils
import app.database.AccountContract
import app.database.AccountContract.HashAlgorithm
import app.database.AccountContract.OutputSize
import app.database.AccountContract.TokenPeriod
import app.database.AccountContract.TokenType
import app.database.TokenCursorReader
import app.emoji.EmojiSource
import app.errors.InvalidSecretLengthException
import app.folder.addtoken.FolderCellDataUi.TokenCellUi
import app.migration.MigrationPayload
import app.settings.UserSettingsRepository
import app.sync.TokenRepository
import com.pelrodor.android.repositories.tokens.TokenData
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TokensRepositoryImpl(
    private val context: Application,
    private val emojiProvider: EmojiSource,
    private val tokenChangeNotifier: UserSettingsRepository
) : TokensRepository {
    /**
     * Id of the token waiting for its delayed unlink. getTokensByCategory hides it, and
     * getTokensAfterPending and getTokensByCategoryForLinkingToken wait on it.
     */
    private var pendingUnlinkId: Long? = null
    private var unlinkTimer: CountDownTimer? = null

    /**
     * These flows have no replay, so a value emitted while nobody collects is lost. The editMode
     * field keeps the current state readable at any time.
     */
    private val editModeFlow = MutableSharedFlow<Boolean>()
    private var editMode = false

    /**
     * Receives the ArrayList<TokenData> snapshots built by refreshTokens. It is typed Any?, so
     * collectors must cast.
     */
    private val tokenFlow: MutableSharedFlow<Any?> = MutableSharedFlow()

    /**
     * Carries the milliseconds left on the delete countdown. A 0 is emitted when the deletion is
     * committed or undone.
     */
    private val deletingFlow = MutableSharedFlow<Long?>()

    /**
     * Same protocol as deletingFlow, for the unlink countdown.
     */
    private val unlinkingFlow = MutableSharedFlow<Long?>()

    private var deleteTimer: CountDownTimer? = null
    private var pendingDeleteId: Long? = null

    /**
     * With SupervisorJob, a failure in one launched emission or deletion does not cancel the other
     * coroutines on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Callbacks keyed by token id. The concurrent map lets getOtp, putOtp and
     * removePendingCallback run from different threads without extra locking.
     */
    private val pendingCallbacks = ConcurrentHashMap<Long, PendingCallback>()

    override fun getOtp(id: Long): PendingCallback? = pendingCallbacks[id]
    override fun putOtp(id: Long, callback: PendingCallback) { pendingCallbacks[id] = callback }
    override fun removePendingCallback(id: Long) { pendingCallbacks.remove(id) }

    override fun getDeletingFlow(): MutableSharedFlow<Long?> = deletingFlow

    override fun getEditModeFlow(): MutableSharedFlow<Boolean> {
        return editModeFlow
    }

    override fun getUnlinkingFlow(): MutableSharedFlow<Long?> = unlinkingFlow

    /**
     * The field is set before the asynchronous emission, so isEditMode and refreshTokens see the
     * new state at once even if collectors get it later.
     */
    override fun setEditModeStatus(enabled: Boolean) {
        editMode = enabled
        scope.launch { editModeFlow.emit(enabled) }
    }

    override fun isEditMode(): Boolean {
        return editMode
    }

    override fun getTokenFlow(): MutableSharedFlow<Any?> {
        return tokenFlow
    }

    /**
     * editMode is read inside the coroutine, when it runs. In edit mode only the getVisibleTokens
     * list is emitted, otherwise the getAllVisibleTokens list. Both lists leave out the token
     * pending deletion.
     */
    override fun refreshTokens() {
        scope.launch {
            tokenFlow.emit(
                if (editMode) {
                    ArrayList(getVisibleTokens())
                } else {
                    ArrayList(getAllVisibleTokens())
                }
            )
        }
    }

    /**
     * Leaves out only pendingDeleteId. A token pending unlink still appears here.
     */
    override fun getVisibleTokens(): ArrayList<TokenData> {
        return ArrayList(
            TokenCursorReader.loadUncategorizedTokens(context).filter { it.id != pendingDeleteId })
    }

    override fun getAllVisibleTokens(): ArrayList<TokenData> {
        return ArrayList(TokenCursorReader.loadTokens(context, true).filter { it.id != pendingDeleteId })
    }

    /**
     * Hides both the token pending deletion and the one pending unlink. The cast works because the
     * standard filter collects into an ArrayList.
     */
    override fun getTokensByCategory(categoryId: Long): ArrayList<TokenData> {
        return TokenCursorReader.loadTokensByCategory(context, categoryId, true)
            .filter { it.id != pendingDeleteId && it.id != pendingUnlinkId } as ArrayList<TokenData>
    }

    override fun getToken(id: Long): TokenData? {
        // A token counting down to deletion looks already deleted to callers, even though its row
        // still exists.
        if (id == pendingDeleteId) {
            return null
        }
        val contentResolver: ContentResolver = context.contentResolver
        val selection = "_id=?"
        val query = contentResolver.query(
            AccountContract.ACCOUNT_URI,
            null,
            selection,
            arrayOf(id.toString()),
            null
        )
        var token: TokenData? = null
        // Only the first matching row is read. With no row, or a null cursor, the result stays
        // null.
        if (query != null && query.moveToFirst()) {
            val token_type_id = query.getInt(query.getColumnIndex("token_type"))
            val token_type = AccountContract.TokenType.fromValue(token_type_id)
            val output_size_value = query.getInt(query.getColumnIndex("output_size"))
            val seed_size = AccountContract.OutputSize.fromValue(output_size_value)
            val algorithm = query.getInt(query.getColumnIndex("algorithm"))
            val alg = AccountContract.HashAlgorithm.fromIndex(algorithm)
            val name = query.getString(query.getColumnIndex("token_name"))
            val secret =
                query.getString(query.getColumnIndex("secret"))
            val issuer = query.getString(query.getColumnIndex("issuer"))
            val counter = query.getInt(query.getColumnIndex("counter"))
            val category = query.getLong(query.getColumnIndex("category_ref_id"))
            val emoji = query.getString(query.getColumnIndex("emoji_code"))
            val additionalInfo = query.getString(query.getColumnIndex("additional_info"))
            // The period falls back to 30 when the column is missing (index -1) or holds 0. For
            // example, a stored 0 gives 30 and a stored 60 gives 60.
            var period = 30L
            val periodColumnIndex = query.getColumnIndex("period")
            if (periodColumnIndex != -1) {
                val periodValue = query.getInt(periodColumnIndex).toLong()
                if (periodValue != 0L) {
                    period = periodValue
                }
            }

            // The column holds the value written by CryptoUtils.encryptAes in createToken or
            // updateToken, so it must be decrypted before it goes into TokenData.
            val decryptedSecret = CryptoUtils.decryptOrEmpty(secret)

            token = TokenData(id, name, decryptedSecret, counter, alg, seed_size, period, token_type, issuer, additionalInfo, category, emoji)
        }
        if (query != null) {
            if (!query.isClosed) {
                query.close()
            }
        }
        return token
    }

    /**
     * Reads every row's name, including a token pending deletion. createToken uses this list to
     * keep names unique.
     */
    override fun getTokenNames(): ArrayList<String> {
        val query: Cursor?
        val contentResolver: ContentResolver = context.getContentResolver()
        query = contentResolver.query(
            AccountContract.ACCOUNT_URI,
            arrayOf("token_name"),
            null,
            null,
            null
        )
        val result = arrayListOf<String>()
        while (query != null && query.moveToNext()) {
            val name = query.getString(query.getColumnIndex("token_name"))
            result.add(name)
        }
        if (query != null) {
            if (!query.isClosed) {
                query.close()
            }
        }
        return result
    }

    /**
     * Overwrites every editable column of the row with the given id and re-encrypts the secret on
     * each save. The truncation limits of 50, 20 and 50 characters match createToken, but no
     * duplicate-name check is made here.
     */
    override fun updateToken(tokenData: TokenData) {
        var id: Long? = tokenData.id
        val tokenName = truncateString(50, tokenData.tokenName)
        val secretSeed: String = tokenData.secret
        val tokenType: TokenType = tokenData.tokenType
        val outputSize: OutputSize = tokenData.outputSize
        val period: Long = tokenData.period.toLong()
        val counter: Int = tokenData.counter
        val algorithm: HashAlgorithm = tokenData.dbAlgorithm
        val issuer: String? = tokenData.issuer?.let { truncateString(20, it) }
        val additionalInfo = tokenData.additionalInfo?.let { truncateString(50, it) }
        val categoryId = tokenData.categoryId

        val emojiCode: String = tokenData.emoji
        val values = ContentValues()
        values.put("token_name", tokenName)
        values.put("secret", CryptoUtils.encryptAes(secretSeed))
        values.put("token_type", tokenType.ordinal)
        values.put("output_size", outputSize.ordinal)
        values.put("algorithm", algorithm.ordinal)
        // The period is stored as an Int. Long.toInt keeps only the low 32 bits of a larger value.
        values.put("period", period.toInt())
        values.put("counter", counter)
        // Null issuer, info and category are written as explicit NULLs, so clearing a field in
        // TokenData clears it in the database.
        if (issuer != null) {
            values.put("issuer", issuer)
        } else {
            values.putNull("issuer")
        }
        if (additionalInfo != null) {
            values.put("additional_info", additionalInfo)
        } else {
            values.putNull("additional_info")
        }
        values.put("emoji_code", emojiCode)
        if (categoryId != null) {
            values.put("category_ref_id", categoryId)
        } else {
            values.putNull("category_ref_id")
        }
        val contentResolver: ContentResolver = context.contentResolver
        val uri = AccountContract.ACCOUNT_URI
        contentResolver.update(uri, values, "_id=?", arrayOf(id.toString()))
        tokenChangeNotifier.notifyTokensChanged()
    }

    /**
     * Reads the current counter and writes back counter + 1. If no row matches, it reads 0 and the
     * update then changes nothing. It refreshes the token flow instead of calling
     * notifyTokensChanged.
     */
    override fun incrementCounter(tokenId: Long) {
        val values = ContentValues()
        val accountUri: Uri = AccountContract.ACCOUNT_URI
        val query: Cursor? = context.contentResolver.query(
            accountUri, arrayOf("counter"),
            "_id=?", arrayOf(tokenId.toString()), null
        )
        var counter = 0
        if (query != null && query.moveToFirst()) {
            counter = query.getInt(query.getColumnIndex("counter"))
        }
        if (query != null) {
            if (!query.isClosed) {
                query.close()
            }
        }
        values.put("counter", counter + 1)
        context.contentResolver.update(
            accountUri, values,
            "_id=?", arrayOf(tokenId.toString())
        )
        refreshTokens()
    }

    /**
     * Creates a token
     * @param tokenName token name
     * @param secretSeed secret seed
     * @param tokenType token type
     * @param outputSize output size
     * @param period time interval for the Time-based One-Time Password algorithm
     * @param issuer issuer name
     * @param additionalInfo additional info
     * @param emojiCode emoji code
     * @param counter counter for HOTP token type
     * @param hashAlgorithm hash algorithm
     * @return returns new row id as Long
     */
    override suspend fun createToken(
        tokenName: String,
        secretSeed: String,
        tokenType: TokenType,
        outputSize: OutputSize,
        period: Long?,
        issuer: String?,
        additionalInfo: String?,
        emojiCode: String,
        counter: Int?,
        hashAlgorithm: HashAlgorithm?
    ): Long {

        // Finds the first free numbered variant of a taken name. With names [A, A(1)],
        // validate("A", 1) sees A(1) is taken, recurses with 2 and returns A(2). A free name comes
        // back unchanged.
        fun validate(description: String, number: Int, list: ArrayList<String>): String {
            if (list.contains(description)) {
                val newDescription = "$description($number)"
                return when {
                    list.contains(newDescription) -> validate(description, number + 1, list)
                    else -> newDescription
                }
            }
            return description
        }
        
        // Validate token name
        var validatedName = truncateString(50,tokenName)
        // Truncation happens before the suffix is added, so a 50-character duplicate name becomes
        // 53 characters with "(1)".
        validatedName = validate(validatedName, 1, getTokenNames())

        val issuerName = issuer?.let { truncateString(20, it) }
        val additional = additionalInfo?.let { truncateString(50, it) }
        val algorithm = hashAlgorithm ?: HashAlgorithm.SHA1
        val count = counter ?: 0
        // The size of this list becomes the new token's position in the common list. With four
        // tokens loaded, the new token gets position 4, after them.
        val tokencount = TokenCursorReader.loadTokens(context, false).size


        val values = ContentValues().apply {
            put("token_name", validatedName)
            put("secret", CryptoUtils.encryptAes(secretSeed))
            put("token_type", tokenType.ordinal)
            put("output_size", outputSize.ordinal)
            put("algorithm", algorithm.ordinal)

            // A null period is stored as NULL. getToken later reads that back as the default of
            // 30.
            if (period != null) {
                put("period", period.toInt())
            } else {
                putNull("period")
            }

            put("counter", count)
            put("issuer", issuerName)
            put("emoji_code", emojiCode)
            put("token_position_in_common_list", tokencount)
            putNull("token_position_in_category_list")
            putNull("category_ref_id")

            // A blank additional info, such as "  ", is stored as NULL rather than as whitespace.
            if (additional.isNullOrBlank()) {
                putNull("additional_info")
            } else {
                put("additional_info", additional)
            }
        }
        // The !! throws if the provider returns no URI. The row id is the last path segment of the
        // returned URI, so a path ending in /42 gives 42.
        val uri = context
            .contentResolver
            .insert(AccountContract.ACCOUNT_URI, values)!!
        val rowId: Long = uri.path!!.split('/').last().toLong()
        tokenChangeNotifier.notifyTokensChanged()
        return rowId
    }

    /**
     * parse uri
     * @param tokenUri uri object
     * @return token object with data from uri; throws if uri is incorrect
     */
    override fun parseTokenUri(tokenUri: Uri): TokenData {
        var tokenType: TokenType
        val host = tokenUri.getAuthority() ?: throw Exception("Invalid or missing authority in uri")
        val tokenUriPath = tokenUri.path
        var tokenName: String?
        var tokenPeriod: Long
        val counterInt: Int
        when (host) {
            "totp" -> {
                tokenType = TokenType.TOTP
                counterInt = 0
            }
            "hotp" -> {
                tokenType = TokenType.HOTP
                // A counter that is not a number becomes null and then 0. A negative counter fails
                // the require with IllegalArgumentException.
                val counter = tokenUri.getQueryParameter("counter")?.toIntOrNull()
                if (counter != null) {
                    require(counter >= 0) { "Counter must be positive or zero" }
                }
                counterInt = counter ?: 0
            }
            "ocra" -> {
                tokenType = TokenType.OCRA
                counterInt = 0
            }
            else -> throw Exception("Invalid or missing authority in uri")
        }

        // hashAlgorithm defaults to SHA1
        val algorithmName = tokenUri.getQueryParameter("algorithm")
        // The comparison with the enum names is exact. "SHA256" matches, but "sha256" throws.
        val hashAlgorithm = when(algorithmName) {
            null, "", AccountContract.HashAlgorithm.SHA1.name -> HashAlgorithm.SHA1
            AccountContract.HashAlgorithm.SHA256.name -> HashAlgorithm.SHA256
            AccountContract.HashAlgorithm.SHA512.name -> HashAlgorithm.SHA512
            else -> {
                throw IllegalArgumentException("Incorrect algorithm parameter")
            }
        }

        // The label must start with "/". The rest is trimmed of spaces and control characters, so
        // "/ " leaves an empty name and the URI is rejected.
        if (tokenUriPath != null && tokenUriPath.indexOf("/") == 0) {
            tokenName = tokenUriPath.substring(1).trim { it <= ' ' }
            if (tokenName.isEmpty()) {
                tokenName = null
            }
        } else {
            tokenName = null
        }
        if (tokenName == null) {
            throw Exception("Missing token name in uri")

        }
        val secretSeed = tokenUri.getQueryParameter("secret") ?: ""

        // The secret must be 16 to 256 characters. A missing secret defaults to "" and is rejected
        // here with InvalidSecretLengthException.
        if (secretSeed.count() < 16 || secretSeed.count() > 256) {
            throw InvalidSecretLengthException()
        }
        // Only "8" selects eight digits. Any other value, such as "7" or "10", leaves SIX.
        var outputSize: OutputSize = OutputSize.SIX
        val tokenOutputSize = tokenUri.getQueryParameter("digits")
        // по умолчанию - 6
        if (tokenOutputSize != null && !tokenOutputSize.isEmpty()) {
            if (tokenOutputSize.equals("8", ignoreCase = true)) {
                outputSize = OutputSize.EIGHT
            }
        }
        var issuer = tokenUri.getQueryParameter("issuer")
        // Holds the label text before the first colon, for example "Issuer" from "Issuer:alice",
        // or null when the label has no colon.
        val lastCharTokenUriPath: String? =
            if (tokenName.contains(":")) tokenName.substringBefore(":") else null

        // When that prefix equals the issuer parameter, it is removed from the name:
        // "Issuer:alice" with issuer=Issuer becomes "alice".
        if(tokenName.isNotEmpty() && lastCharTokenUriPath != null && tokenName.length > lastCharTokenUriPath.length && tokenName.contains(lastCharTokenUriPath) && tokenName.substring(0, lastCharTokenUriPath.length) == issuer){
            tokenName = tokenName.substringAfter(":", tokenName)
        }

        // With no issuer parameter, the prefix becomes the issuer and is removed from the name:
        // "Issuer:alice" gives name "alice" and issuer "Issuer". If the issuer parameter differs
        // from the prefix, the whole label stays as the name.
        if(issuer.isNullOrBlank() && lastCharTokenUriPath != null && !lastCharTokenUriPath.isBlank() && tokenName.substring(0,lastCharTokenUriPath.length) == lastCharTokenUriPath){
            tokenName = tokenName.substringAfter(":", tokenName)
            if (issuer.isNullOrBlank()) {
                issuer = lastCharTokenUriPath
            }
        }

        val additionalInfo = tokenUri.getQueryParameter("info")

        // Without an emoji parameter, a random one is assigned.
        val emojiCode = tokenUri.getQueryParameter("emoji") ?: emojiProvider.getRandomEmoji()
        val period = tokenUri.getQueryParameter("period")
        // "30" and "60" map to the TokenPeriod values. Other values are accepted only as multiples
        // of 30 strictly between 30 and 86400: "90" is kept, while "45" and "20" throw. A missing
        // or empty period means THIRTY.
        if (period != null && period.isNotEmpty()) {
            when {
                // период 30 секунд
                period.equals("30", ignoreCase = true) -> {
                    tokenPeriod = TokenPeriod.THIRTY.seconds.toLong()
                }
                // период 60 секунд
                period.equals("60", ignoreCase = true) -> {
                    tokenPeriod = TokenPeriod.SIXTY.seconds.toLong()
                }
                // если параметрах ссылки указан совершенно другой период, то используем тот, который был получен
                period.toLongOrNull() != null && period.toLong() > 30 && period.toLong() < 86400 && period.toLong() % 30 == 0L -> {
                    tokenPeriod = period.toLong()
                }
                // иначе период указан неправильно
                else -> {
                    throw IllegalArgumentException("Period value is not valid")
                }
            }
        } else {
            tokenPeriod =  TokenPeriod.THIRTY.seconds.toLong()
        }
        if (secretSeed.isEmpty()) {
            throw Exception("Secret key not found in URI")
        }
        // CryptoUtils.createMac returning null for this secret and algorithm is treated as an
        // invalid secret.
        if (CryptoUtils.createMac(secretSeed, hashAlgorithm) == null) {
            throw IllegalArgumentException("Invalid secret key")
        }
        // The id -1 marks a token that has not been saved yet. No category is assigned.
        val parseResult = TokenData(-1, tokenName, secretSeed, counterInt, hashAlgorithm, outputSize, tokenPeriod, tokenType, issuer, additionalInfo, emoji = emojiCode)

        return parseResult
    }

    /**
     * Saves a token from an otpauth uri
     * @param tokenUri uri object
     * @return id of the created token
     */
    override suspend fun saveTokenByUri(tokenUri: Uri): Long? {
        // The whole URI string is percent-decoded and parsed again before the label and parameters
        // are read.
        val decodedUri = Uri.parse(Uri.decode(tokenUri.toString()))
        val t = parseTokenUri(decodedUri)
        val id = createToken(
            t.tokenName,
            t.secret,
            t.tokenType,
            t.outputSize,
            t.period.toLong(),
            t.issuer,
            t.additionalInfo,
            t.emoji,
            t.counter,
            t.dbAlgorithm
        )
        // createToken has already notified once, and this call notifies again.
        tokenChangeNotifier.notifyTokensChanged()
        return id
    }

    /**
     * Imports tokens from a Google Authenticator migration uri (otpauth-migration://offline?data=...)
     * @param googleUri migration uri
     * @return number of imported tokens and, if exactly one was imported, its id
     */
    override suspend fun saveTokenByUriGoogleAuth(googleUri: Uri): TokenParseResult {
        
        if (googleUri.getScheme() != "otpauth-migration")
        {
            throw IllegalArgumentException("scheme is incorrect")
        }
        val data = googleUri.getQueryParameter("data")
        if (data == null || data.isBlank())
        {
            throw IllegalArgumentException("Empty data in uri")
            
        }
        // Any exception from decoding or parsing here ends the import before any row is written,
        // because saving starts only after the loop.
        val base64Data = Uri.decode(data)

        val binaryData = Base64.decode(base64Data, Base64.DEFAULT)
                    
        val payload = MigrationPayload.parseFrom(binaryData)
        val tokenData = ArrayList<TokenData>()
        // Each token whose algorithm, type, digit count or encoded secret length is unsupported is
        // skipped with return@forEach instead of failing the import. Only the kept tokens count in
        // the result.
        payload.tokensList.forEach {
            // обрабатываем каждый токен по отдельности
            val tokenAlgorithm = MigrationPayload.Algorithm.forNumber(it.algorithmValue) ?: MigrationPayload.Algorithm.UNRECOGNIZED
            val dbAlgorithm = when(tokenAlgorithm) {
                MigrationPayload.Algorithm.ALGORITHM_SHA1 -> HashAlgorithm.SHA1
                MigrationPayload.Algorithm.ALGORITHM_SHA256 -> HashAlgorithm.SHA256
                MigrationPayload.Algorithm.ALGORITHM_SHA512 -> HashAlgorithm.SHA512
                else -> {
                    return@forEach
                }
            }
            // Raw type values 1 and 2 map to HOTP and TOTP. The value 0 and any unknown value end
            // up unsupported, and that token is skipped.
            val tokenType = when (it.typeValue) {
                0 -> MigrationPayload.OtpType.OTP_TYPE_UNSPECIFIED
                1 -> MigrationPayload.OtpType.OTP_TYPE_HOTP
                2 -> MigrationPayload.OtpType.OTP_TYPE_TOTP
                else -> null
            } ?: MigrationPayload.OtpType.UNRECOGNIZED
            val dbTokenType = when(tokenType) {
                MigrationPayload.OtpType.OTP_TYPE_HOTP -> TokenType.HOTP
                MigrationPayload.OtpType.OTP_TYPE_TOTP -> TokenType.TOTP
                else -> {
                    return@forEach
                }
            }
            // Raw values 1 and 2 map to six and eight digits. Any other value skips the token.
            val tokenOutputSize = when (it.digitsValue) {
                0 -> MigrationPayload.DigitCount.DIGIT_COUNT_UNSPECIFIED
                1 -> MigrationPayload.DigitCount.DIGIT_COUNT_SIX
                2 -> MigrationPayload.DigitCount.DIGIT_COUNT_EIGHT
                else -> null
            } ?: MigrationPayload.DigitCount.UNRECOGNIZED
            val dbOutputSize = when(tokenOutputSize) {
                MigrationPayload.DigitCount.DIGIT_COUNT_SIX -> OutputSize.SIX
                MigrationPayload.DigitCount.DIGIT_COUNT_EIGHT -> OutputSize.EIGHT
                else -> {
                    return@forEach
                }
            }

            // кодируем секрет в Base32
            val secretBytes = it.secret.toByteArray()
            val encoder = Base32.INSTANCE
            val encoded: String
            if (secretBytes.isNotEmpty()) {
                // A secret this large throws IllegalArgumentException, which, unlike the skips,
                // ends the whole import.
                if (secretBytes.size >= 268435456) {
                    throw IllegalArgumentException()
                }
                val bitsPerChar = encoder.bitsPerChar
                // The capacity is the bit count divided by the bits per character, rounded up. For
                // 10 bytes with the 5 bits per character of Base32, that is (80 + 4) / 5 = 16.
                val builder = StringBuilder((secretBytes.size * 8 + bitsPerChar - 1) / bitsPerChar)
                var buffer = secretBytes[0].toInt()
                var bitsLeft = 8
                var next = 1
                // The encoder moves bits through a buffer, taking the next byte whenever fewer
                // than bitsPerChar bits are left and zero-padding the last group. For 2 bytes at 5
                // bits per character, the output is 5 bits (3 left), then a new byte gives 11
                // bits, output leaves 6, output leaves 1, then 4 bits of padding give 5 and a
                // final output. That is 4 characters, with no "=" padding.
                while (bitsLeft > 0 || next < secretBytes.size) {
                    if (bitsLeft < bitsPerChar) {
                        if (next < secretBytes.size) {
                            buffer = (secretBytes[next].toInt() and 0xff) or (buffer shl 8)
                            bitsLeft += 8
                            next++
                        } else {
                            val padding = bitsPerChar - bitsLeft
                            buffer = buffer shl padding
                            bitsLeft += padding
                        }
                    }
                    bitsLeft -= bitsPerChar
                    builder.append(encoder.alphabet[(buffer shr bitsLeft) and encoder.mask])
                }
                encoded = builder.toString()
            } else {
                encoded = ""
            }
            val secret = encoded

            // The same 16 to 256 range as parseTokenUri. At 5 bits per character, a secret needs
            // at least 10 bytes to reach 16 characters.
            if (secret.count() < 16 || secret.count() > 256)
            {
                return@forEach
            }
                        
            val tokenName = it.name
            val issuer = it.issuer
            // Every imported token gets a 30-second period and no additional info. The empty emoji
            // is replaced by a random one when the token is saved.
            tokenData.add(TokenData(-1, tokenName, secret, it.counter.toInt(), dbAlgorithm, dbOutputSize, AccountContract.TokenPeriod.THIRTY.seconds.toLong(), dbTokenType, issuer, null, emoji = ""))
        }
        // With exactly one token, its new id is returned. Otherwise, including when no token was
        // kept, every token is saved and the id is null, so zero tokens yields TokenParseResult(0,
        // null).
        if (tokenData.size == 1) {
            return tokenData[0].let { tokenData ->
                val newTokenId = createToken(
                    tokenName = tokenData.tokenName,
                    secretSeed = tokenData.secret,
                    tokenType = tokenData.tokenType,
                    outputSize = tokenData.outputSize,
                    period = tokenData.period.toLong(),
                    issuer = tokenData.issuer,
                    additionalInfo = tokenData.additionalInfo,
                    emojiCode = emojiProvider.getRandomEmoji(),
                    counter =  tokenData.counter,
                    hashAlgorithm = tokenData.dbAlgorithm
                )
                TokenParseResult(1, newTokenId)
            }
        } else {
            tokenData.forEach {
                createToken(
                    tokenName = it.tokenName,
                    secretSeed = it.secret,
                    tokenType = it.tokenType,
                    outputSize = it.outputSize,
                    period = it.period.toLong(),
                    issuer = it.issuer,
                    additionalInfo = it.additionalInfo,
                    emojiCode = emojiProvider.getRandomEmoji(),
                    counter =  it.counter,
                    hashAlgorithm = it.dbAlgorithm
                )
            }

            tokenChangeNotifier.notifyTokensChanged()
            return TokenParseResult(tokenData.size, null)
        }
    }

    /**
     * Commits the pending deletion. It emits 0 to end the countdown display, cancels the timer,
     * deletes the row, notifies, passes the id to TokenRepository.deleteToken and clears the
     * pending id. With nothing pending, only the emission and the cancel happen.
     */
    override suspend fun deleteDelayedDeletingToken(tokenRepository: TokenRepository) {
        deletingFlow.emit(0)
        deleteTimer?.cancel()
        pendingDeleteId?.let {
            context.getContentResolver().delete(
                AccountContract.ACCOUNT_URI,
                "_id=?",
                arrayOf(it.toString())
            )

            tokenChangeNotifier.notifyTokensChanged()
            tokenRepository.deleteToken(it)
            pendingDeleteId = null
        }
    }

    /**
     * Clearing the pending id makes the token visible again in the list emitted by refreshTokens.
     */
    override fun undoDeletingDelayedToken() {
        scope.launch { deletingFlow.emit(0) }
        deleteTimer?.cancel()
        deleteTimer = null
        pendingDeleteId = null
        refreshTokens()
    }

    /**
     * If anything is pending, this waits 50 ms once, then loads. The token pending deletion is
     * still filtered out.
     */
    override suspend fun getTokensAfterPending(): ArrayList<TokenData> {
        if (pendingDeleteId != null || pendingUnlinkId != null) {
            delay(50)
        }
        return ArrayList(TokenCursorReader.loadUncategorizedTokens(context).filter { it.id != pendingDeleteId })
    }

    /**
     * Deletes every row. Pending ids and timers are left as they are.
     */
    override fun deleteAllTokens() {
        context.contentResolver.delete(AccountContract.ACCOUNT_URI, null, null)
        tokenChangeNotifier.notifyTokensChanged()
    }

    /**
     * For category 5: unselected tokens currently in 5 are moved to no category, and selected
     * tokens from any category are moved into 5. Unselected tokens in other categories are left
     * alone.
     */
    override fun reassignCategoryTokens(categoryId: Long, list: ArrayList<TokenCellUi>) {
        // 1) Убираем «не выбранные» из этой категории
        list.filter { !it.selected && it.tokenData.categoryId == categoryId }
            .forEach { TokenCursorReader.moveTokenToCategory(context, it.tokenData.id, null) }

        // 2) Привязываем «выбранные» к текущей
        list.filter { it.selected }
            .forEach { TokenCursorReader.moveTokenToCategory(context, it.tokenData.id, categoryId) }

        // 3) Сообщаем об изменениях
        tokenChangeNotifier.notifyTokensChanged()
    }

    /**
     * Compares the stored order with the given list index by index and writes a position only
     * where the ids differ. For stored [A, B, C] and list [B, A, C], B gets 0 and A gets 1, and C
     * is not written. The list must be at least as long as the stored list, or list[i] throws.
     */
    override fun reorderTokens(categoryId: Long?, list: ArrayList<TokenData>) {
        /* проверка того, что позиция токена в текущем списке (без токена, ожидающего удаления)
         отличается от позиции токена в списке токенов, передаваемых как аргумент;
         позиция в списке - это его индекс
        */
        val pendingId = pendingDeleteId
        when {
            // Both null and -1 mean the common list, which uses its own position column.
            categoryId == null || categoryId == -1L -> {
                val currentList = TokenCursorReader.loadTokens(context, true)
                    .filter { pendingId == null || it.id != pendingId } // <-- фильтруем помеченный
                for (i in currentList.indices) {
                    val tokenDataForListFromParameter = list[i]
                    val tokenDataFromCurrentList = currentList[i]

                    if(tokenDataForListFromParameter.id != tokenDataFromCurrentList.id) {
                        val tokenId = list[i].id
                        val contentValues = ContentValues()
                        contentValues.put("token_position_in_common_list", i)
                        context.contentResolver.update(
                            AccountContract.ACCOUNT_URI,
                            contentValues,
                            "_id=?",
                            arrayOf(tokenId.toString())
                        )
                    }
                }
            }
            // Only the token pending deletion is excluded here. A token pending unlink keeps its
            // slot in the comparison.
            categoryId != null -> {
                val currentList = TokenCursorReader.loadTokensByCategory(context, categoryId, true).filter { pendingId == null || it.id != pendingId }
                for (i in currentList.indices) {
                    val tokenDataForListFromParameter = list[i]
                    val tokenDataFromCurrentList = currentList[i]

                    if(tokenDataForListFromParameter.id != tokenDataFromCurrentList.id) {
                        val tokenId = list[i].id
                        val contentValues = ContentValues()
                        contentValues.put("token_position_in_category_list", i)
                        context.contentResolver.update(
                            AccountContract.ACCOUNT_URI,
                            contentValues,
                            "_id=?",
                            arrayOf(tokenId.toString())
                        )
                    }
                }
            }

        }
        tokenChangeNotifier.notifyTokensChanged()
    }

    /**
     * Starting a new deletion commits any earlier pending one immediately, so only one id is ever
     * pending. Then a new five-second countdown starts.
     */
    override suspend fun deleteTokenDelayed(id: Long, tokenRepository: TokenRepository) {
        // Отменяем предыдущий таймер, если нужно
        deleteTimer?.cancel()
        deleteTimer = null
        if (pendingDeleteId != null) deleteDelayedDeletingToken(tokenRepository)
        pendingDeleteId = id

        deleteTimer = DeleteTokenTimer(tokenRepository).start()

    }

    override fun moveTokenToCategory(categoryId: Long?, tokenId: Long) {
        TokenCursorReader.moveTokenToCategory(context, tokenId, categoryId)
        tokenChangeNotifier.notifyTokensChanged()
    }

    /**
     * A token already pending unlink is unlinked at once before the new one takes its place, so
     * only one unlink is pending at a time.
     */
    override suspend fun unlinkTokenDelayed(tokenId: Long) {
        unlinkTimer?.cancel()

        unlinkTimer = null
        pendingUnlinkId?.let { moveTokenToCategory(null, it) }
        pendingUnlinkId = tokenId

        unlinkTimer = UnlinkTokenTimer().start()
    }

    /**
     * The timer is cancelled and the pending id taken at once; the flow emission and the unlink
     * then run on the coroutine scope, so an unlink started meanwhile keeps its own countdown.
     */
    override fun unlinkDelayedUnlinkingToken() {
        val pendingId = pendingUnlinkId
        unlinkTimer?.cancel()
        scope.launch {
            unlinkingFlow.emit(0)
            pendingId?.let {
                moveTokenToCategory(categoryId = null, tokenId = it)
                // The id is cleared only if it is still the same one, because unlinkTokenDelayed
                // may have set a newer id while this coroutine ran.
                if (pendingUnlinkId == it) pendingUnlinkId = null
            }
        }
    }

    /**
     * Clearing the id without moving the token keeps it in its category, and refreshTokens then
     * shows it again.
     */
    override fun undoUnlinkingDelayedToken() {
        scope.launch {
            unlinkingFlow.emit(0)
        }
        unlinkTimer?.cancel()
        unlinkTimer = null
        pendingUnlinkId = null
        refreshTokens()
    }

    /**
     * Suspends, checking every 50 ms, until both pending ids are cleared. That happens when a
     * timer finishes or an undo call runs, so the wait can last about five seconds.
     */
    override suspend fun getTokensByCategoryForLinkingToken(categoryId: Long): List<TokenData> {
        while (pendingDeleteId != null || pendingUnlinkId != null) {
            delay(50)
        }
        val tokensByCategory = getTokensByCategory(categoryId)
        return tokensByCategory
    }

    /**
     * Unlike getAllVisibleTokens, this list still includes a token pending deletion.
     */
    override fun getAllTokens(): ArrayList<TokenData> {
        var loadedTokens = TokenCursorReader.loadTokens(context, true)

        return loadedTokens
    }


    /**
     * Counts down 5000 ms with a tick every 20 ms, emitting the remaining milliseconds. On finish
     * it commits the pending deletion on the coroutine scope.
     */
    inner class DeleteTokenTimer(private val tokenRepository: TokenRepository) : CountDownTimer(5000, 20) {
        override fun onTick(millisUntilFinished: Long) {
            scope.launch {
                deletingFlow.emit(millisUntilFinished)
            }
        }

        override fun onFinish() {
            scope.launch {
                deleteDelayedDeletingToken(tokenRepository)
            }
        }
    }

    /**
     * Same timing as DeleteTokenTimer. onFinish calls unlinkDelayedUnlinkingToken directly, since
     * that method already launches its own coroutine.
     */
    inner class UnlinkTokenTimer : CountDownTimer(5000, 20) {
        override fun onTick(millisUntilFinished: Long) {
            scope.launch {
                unlinkingFlow.emit(millisUntilFinished)
            }
        }

        override fun onFinish() {
            unlinkDelayedUnlinkingToken()
        }
    }
}

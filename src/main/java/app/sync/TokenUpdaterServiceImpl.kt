/*
 * Keeps cached one-time codes current and signals each refresh pass. replaceTokens stores the
 * token list and its nonzero periods, builds one OtpGenerator and CodeRefreshTask the first time,
 * then starts a coroutine loop one second later. That loop, updateTokensData, revisits every
 * cached token once a second, writes TOTP results back through tokenRepository and emits a Unit on
 * tickFlow, which observeTokens shares to collectors. clearTokens cancels the job and the task and
 * drops the generator, so the loop returns at its next check.
 */
package app.sync

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.database.AccountContract.TokenPeriod
import app.database.AccountContract.TokenType
import app.settings.UserSettingsRepository
import app.tokens.TokenCacheEntry
import app.tokens.TokensRepository
import app.totp.CodeRefreshTask
import app.totp.OtpGenerator
import app.totp.TimeCorrection
import com.pelrodor.android.repositories.tokens.TokenData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Collections

/**
 * Service that keeps token codes refreshed and emits a tick after each update.
 */
class TokenUpdaterServiceImpl constructor(
    private val application: Application,
    private val tokenStorage: UserSettingsRepository,
    private val tokenRepository: TokensRepository,
) : TokenRepository {

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * With no replay and no extra buffer, emit suspends until every subscriber has received the
     * tick, so collectors pace the update loop; with no subscribers it returns at once.
     */
    private val tickFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )

    private var hotpGenerator: OtpGenerator? = null
    private var refreshTask: CodeRefreshTask? = null
    private val generatorMutex = Mutex()
    /**
     * Keyed by token period; a stored value picks the counter that updateTokensData writes and
     * decides whether the cached code is reused.
     */
    @JvmField val lastUpdates: MutableMap<Long, Long> = Collections.synchronizedMap(mutableMapOf<Long, Long>())
    private val mainHandler = Handler(Looper.getMainLooper())
    override fun observeTokens(coroutineScope: CoroutineScope): SharedFlow<Unit> {
        // Each call builds a new shared flow in the caller's scope; nothing is replayed, so a new
        // collector sees only later ticks.
        return tickFlow.shareIn(
            coroutineScope,
            started = SharingStarted.WhileSubscribed(replayExpirationMillis = Long.MAX_VALUE),
            replay = 0
        )
    }

    override fun replaceTokens(tokenList: List<TokenData>) {
        this.tokens = tokenList

        // For periods [30, 30, 0, 60], distinct gives [30, 0, 60] and setPeriods keeps [30, 60].
        val periods = tokenList.map { it.period }.distinct()
        setPeriods(periods)
        // The generator and refresh task are built only once, with a thirty-second period; later
        // calls reuse them and only update counters.
        if (hotpGenerator == null) {
            val timeCorrection = TimeCorrection(application)
            hotpGenerator = OtpGenerator(TokenPeriod.THIRTY.seconds, timeCorrection)
            hotpGenerator?.otpAlgorithm?.let {
                refreshTask = CodeRefreshTask(mainHandler, it, timeCorrection).apply {
                    counters = this@TokenUpdaterServiceImpl.periods.filter { period -> period != 0L }.toList()
                    listener = TokenTimestampListener(this@TokenUpdaterServiceImpl)
                }
                refreshTask?.let { task ->
                    if (task.cancelled) {
                        task.cancelled = false
                    }
                    task.run()
                }
            }
        }
        // Runs on every call, so periods from a new token list reach an already existing task.
        refreshTask?.counters = this.periods.toList()
        if (tokenList.isNotEmpty()) {
            refreshTask?.let { task ->
                if (task.cancelled) {
                    task.cancelled = false
                }
                // Drops any posted run of the task from the main handler before running it
                // immediately.
                mainHandler.removeCallbacks(task)
                task.run()
            }
            // Cancelling first keeps a single loop alive; passing true forces regeneration of
            // every TOTP code on its first pass.
            updateJob?.cancel()
            updateJob = scope.launch {
                delay(1000)
                updateTokensData(true)
            }
        }
    }

    /**
     * The task is marked cancelled and both fields are nulled, so a running updateTokensData loop
     * returns at its next check.
     */
    override fun clearTokens() {
        updateJob?.cancel()
        refreshTask?.cancelled = true
        refreshTask = null
        hotpGenerator = null
        periods.clear()
        lastUpdates.clear()
        tokens = emptyList()
    }

    override suspend fun updateToken(data: TokenData): TokenCacheEntry? {
        val generator = hotpGenerator ?: return null
        val id = data.id

        val tokenCache = tokenRepository.getOtp(id)
        // a code generated less than five seconds ago is not replaced
        if (tokenCache != null && SystemClock.elapsedRealtime() - tokenCache.timestamp <= 5000L) {
            return null
        }

        // The mutex is needed because the shared generator's counter is set just before
        // generateCode. Any exception yields null, and a success yields an entry stamped now,
        // lasting 120000 ms, with counter 0.
        return try {
            val result = generatorMutex.withLock {
                generator.counter = data.period.toInt()
                generator.generateCode(data)
            }
            tokenRepository.incrementCounter(id)
            tokenStorage.notifyTokensChanged()
            TokenCacheEntry(SystemClock.elapsedRealtime(), 120000L, 0L, result)
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun updateTokensData(notify: Boolean) {
        var firstPass = notify
        while (true) {
            // Each pass stops the loop if clearTokens has run since the last one.
            val task = refreshTask ?: return
            val generator = hotpGenerator ?: return
            if (task.cancelled) return
            for (token in tokens) {
                val id = token.id
                // Tokens without a cache entry are skipped.
                val cache = tokenRepository.getOtp(id) ?: continue
                if (token.tokenType == TokenType.TOTP) {
                    val selfCounter = token.period
                    val lastUpdate = lastUpdates[selfCounter]
                    // For period 30, a stored 29 gives counter 29 and a null result, forcing a new
                    // code. A stored 10 keeps cache.code, which is regenerated only on the first
                    // pass. With no stored value, cache.lastCounter is kept.
                    val counter = if (lastUpdate != null && lastUpdate >= 0) lastUpdate else cache.lastCounter
                    var result = if (lastUpdate != null && (lastUpdate == selfCounter - 1 || lastUpdate == selfCounter - 2)) {
                        null
                    } else {
                        cache.code
                    }
                    if (result == null || firstPass) {
                        try {
                            result = generatorMutex.withLock {
                                generator.counter = selfCounter.toInt()
                                generator.generateCode(token)
                            }
                        } catch (exception: Exception) {
                            // keep the previous code when generation fails
                            result = cache.code
                        }
                    }
                    val updatedCache = TokenCacheEntry(cache.timestamp, cache.duration, counter, result)
                    tokenRepository.putOtp(id, updatedCache)
                } else if (cache.timestamp + cache.duration <= SystemClock.elapsedRealtime()) {
                    tokenRepository.removePendingCallback(id)
                }
            }
            // Emitted after each full pass, even when no entry changed.
            tickFlow.emit(Unit)

            delay(1000)
            firstPass = false
        }
    }

    private var updateJob: Job? = null

    private var tokens: List<TokenData> = emptyList()

    private val periods: ArrayList<Long> = arrayListOf()

    private fun setPeriods(periods: List<Long>) {
        this.periods.clear()
        this.periods += periods.filter { it != 0L }
    }

    /**
     * Only the in-memory list shrinks; cached codes, periods and lastUpdates are left as they are.
     */
    override fun deleteToken(id: Long) {
        tokens = tokens.filter { it.id != id }
    }
}

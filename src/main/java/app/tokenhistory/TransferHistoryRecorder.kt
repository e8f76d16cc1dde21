package app.tokenhistory

/**
 * The suspending member of [TransferHistorySource]: Kotlin reads no Java-declared method as
 * suspending, so it is declared here and inherited by the Java interface.
 */
interface TransferHistoryRecorder {
    /** Adds a history row for the transfer of the token with this id. */
    suspend fun fetchHistory(tokenId: Long)
}

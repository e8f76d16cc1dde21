/*
 * Keeps a history of token transfers in a content provider table. fetchHistory adds one row with
 * the token's name and the current time, and getHistory reads every row back, newest first, into a
 * list.
 */
package app.tokenhistory

import android.app.Application
import android.content.ContentValues
import app.database.AccountContract
import app.tokens.TokensRepository

class TokenHistoryRepositoryImpl(
    private val application: Application,
    private val tokensRepository: TokensRepository
) : TransferHistorySource {

    /**
     * Despite its name, this records a transfer rather than reading one; if the repository has no
     * token for the id, it returns without inserting anything.
     */
    override suspend fun fetchHistory(tokenId: Long) {
        val token = tokensRepository.getToken(tokenId) ?: return

        // Stored in seconds
        val transferredTime = System.currentTimeMillis() / 1000
        val tokenName = token.tokenName
        val values = ContentValues()
        // The time is stored in whole seconds; for example, 12_345_678 ms becomes 12345.
        values.put("transferred_time", transferredTime)
        values.put("token_name", tokenName)
        application.contentResolver.insert(AccountContract.TRANSFER_TOKEN_HISTORY_URI, values)
    }

    /**
     * Returns an empty list when the query gives a null cursor or no rows.
     */
    override fun getHistory(): ArrayList<TransferredTokenHistoryData> {
        val tokenCursor =
            application.contentResolver.query(
                AccountContract.TRANSFER_TOKEN_HISTORY_URI,
                null,
                null,
                null,
                "transferred_time DESC"
            )

        val list = ArrayList<TransferredTokenHistoryData>()
        // The loop runs exactly count times and advances after each row, so the newest-first order
        // of the query is kept in the list.
        tokenCursor?.let { cursor ->
            cursor.moveToFirst()
            val count = cursor.count
            for (i in 0 until count) {
                val tokenName = cursor.getString(cursor.getColumnIndex("token_name"))
                val transferredTime = cursor.getLong(cursor.getColumnIndex("transferred_time"))

                list.add(TransferredTokenHistoryData(transferredTime, tokenName))

                cursor.moveToNext()
            }
            tokenCursor.close()
        }
        return list
    }
}

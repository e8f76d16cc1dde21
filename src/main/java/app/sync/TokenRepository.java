/*
 * Contract for a token store that publishes tokens as a SharedFlow within a caller's scope, and
 * replaces, clears, deletes or suspendingly updates them.
 */
package app.sync;

import com.pelrodor.android.repositories.tokens.TokenData;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.CoroutineScope;

import app.tokens.TokenTimeData;

public interface TokenRepository {
    SharedFlow observeTokens(CoroutineScope scope);

    void replaceTokens(List<TokenData> tokens);

    void clearTokens();

    void deleteToken(long tokenId);

    Object updateToken(TokenData tokenData, Continuation<? super TokenTimeData> continuation);
}

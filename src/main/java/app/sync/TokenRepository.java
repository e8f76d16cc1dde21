package app.sync;

import com.pelrodor.android.repositories.tokens.TokenData;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.s_2;

import nc.d0_2;

import app.result.TokenUpdateResult;

public interface TokenRepository {
    s_2 observeTokens(d0_2 scope);

    void replaceTokens(List<TokenData> tokens);

    void clearTokens();

    void deleteToken(long tokenId);

    /**
     * Kotlin suspend signature: the TokenUpdateResult is either returned directly or delivered
     * through the continuation.
     */
    Object updateToken(TokenData tokenData, Continuation<? super TokenUpdateResult> continuation);
}

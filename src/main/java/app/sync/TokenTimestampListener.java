/*
 * Receives code-refresh ticks and stores each token's tick time in the owner's lastUpdates map,
 * converted from milliseconds to whole seconds.
 */
package app.sync;

import app.totp.CodeRefreshTask;

public final class TokenTimestampListener implements CodeRefreshTask.TickListener {
    public final TokenUpdaterServiceImpl owner;

    public TokenTimestampListener(TokenUpdaterServiceImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onTick(long id, long timestampInMilliseconds) {
        owner.lastUpdates.put(Long.valueOf(id), timestampInMilliseconds / 1000);
    }
}

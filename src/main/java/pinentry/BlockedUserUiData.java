/*
 * Immutable value that says whether PIN entry is locked and how many milliseconds of the lock
 * remain; equality and hashing use both fields.
 */
package pinentry;

public final class BlockedUserUiData {
    /**
     * Remaining time is 0 when the user is not blocked or when the repository gives no remaining
     * time.
     */
    public final boolean isBlocked; public final long remainingBlockTimeMillis;

    /**
     * The arguments run time first, then the flag, the reverse of the field order, so callers pass
     * (remainingMillis, isBlocked).
     */
    public BlockedUserUiData(long remainingBlockTimeMillis, boolean isBlocked) {
        this.isBlocked = isBlocked;
        this.remainingBlockTimeMillis = remainingBlockTimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedUserUiData)) {
            return false;
        }
        BlockedUserUiData blockedUserUiData = (BlockedUserUiData) obj;
        return this.isBlocked == blockedUserUiData.isBlocked && this.remainingBlockTimeMillis == blockedUserUiData.remainingBlockTimeMillis;
    }

    @Override
    public final int hashCode() {
        int i = this.isBlocked ? 1 : 0;
        return Long.hashCode(this.remainingBlockTimeMillis) + ((i != 0 ? 1 : i) * 31);
    }

    @Override
    public final String toString() {
        return "BlockedUserUiData(isBlocked=" + this.isBlocked + ", remainingBlockTimeMillis=" + this.remainingBlockTimeMillis + ")";
    }
}

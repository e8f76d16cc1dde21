/*
 * Immutable record of one token transfer, holding a time in seconds and a token name. Equality
 * compares both fields, and hashCode combines them as 31 times the time's hash plus the name's
 * hash, so equal records get equal hash codes.
 */
package app.tokenhistory;

import kotlin.jvm.internal.Intrinsics;

public final class TransferredTokenHistoryData {
    public final long transferredTimeInSeconds;
    public final String tokenName;

    public String toString() {
        return "TransferredTokenHistoryData(transferredTimeInSeconds=" + this.transferredTimeInSeconds + ", tokenName=" + this.tokenName + ')';
    }

    public int hashCode() {
        int result = Long.hashCode(this.transferredTimeInSeconds);
        // tokenName is dereferenced here, so hashing needs a non-null name, even though equals
        // tolerates null.
        result = 31 * result + this.tokenName.hashCode();
        return result;
    }

    public TransferredTokenHistoryData(long transferredTimeInSeconds, String tokenName) {
        this.transferredTimeInSeconds = transferredTimeInSeconds;
        this.tokenName = tokenName;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransferredTokenHistoryData)) return false;
        TransferredTokenHistoryData otherData = (TransferredTokenHistoryData)other;
        if (this.transferredTimeInSeconds != otherData.transferredTimeInSeconds) return false;
        if (!Intrinsics.areEqual(this.tokenName, otherData.tokenName)) return false;
        return true;
    }
}

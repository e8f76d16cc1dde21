/*
 * Immutable key/value pair for one row of the confirmation list, with equality based on both
 * fields.
 */
package app.confirmoperation;

import java.util.Objects;

public final class ConfirmOperationData {
    public final String key;
    public final String value;

    @Override
    public final String toString() {
        return "ConfirmOperationData(key=" + this.key + ", value=" + this.value + ')';
    }

    public ConfirmOperationData(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfirmOperationData)) {
            return false;
        } else {
            ConfirmOperationData data = (ConfirmOperationData) other;
            // Objects.equals lets either field be null on both sides and still compare as equal.
            if (!Objects.equals(this.key, data.key)) {
                return false;
            } else if (!Objects.equals(this.value, data.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as 31 times the key hash plus the value hash, so equal pairs
        // give equal hashes.
        return this.key.hashCode() * 31 + this.value.hashCode();
    }
}

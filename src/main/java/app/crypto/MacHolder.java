/*
 * Wraps an initialised Mac so createMac can return it as one object or null.
 */
package app.crypto;

import javax.crypto.Mac;

public final class MacHolder {

    public final Mac mac;

    public MacHolder(final Mac mac) {
        this.mac = mac;
    }
}

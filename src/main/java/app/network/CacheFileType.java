/*
 * File extensions for cached responses; toString returns the extension itself, so JSON prints as
 * ".json".
 */
package app.network;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip");

    public final String value;

    CacheFileType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}

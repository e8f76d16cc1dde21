/*
 * Streams a network response into a file under a dedicated cache directory and names the file
 * after the URL. writeToCache gets the directory from getNetworkCacheDir and the name from
 * buildFileName, always in the temporary form.
 */
package app.network;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.network.c_2;

public final class NetworkFileCache {

    public final c_2 cacheProvider;

    public NetworkFileCache(l4.c_2 cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    /**
     * Builds the cache file name from the url with all non-word characters removed.
     */
    public static String buildFileName(String url, CacheFileType fileType, boolean temp) {
        StringBuilder builder = new StringBuilder("lottie_cache_").append(url.replaceAll("\\W+", ""));
        String extension = fileType.value;
        return builder.append(temp ? ".temp" + extension : extension).toString();
    }

    public final File getNetworkCacheDir() {
        l4.c_2 provider = (l4.c_2) this.cacheProvider;
        File file = new File(provider.a.getCacheDir(), "lottie_network_cache");
        // A plain file occupying the directory path is removed so mkdirs can create the directory
        // there.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Writes the response from the input stream to the cache dir and returns the file.
     *
     * @throws IOException
     */
    public final File writeToCache(String url, InputStream byteStream, CacheFileType fileType) throws IOException {
        // The flag is fixed, so the returned file always carries the .temp name.
        boolean temp = true;
        String tempFileName = buildFileName(url, fileType, temp);
        File tempFile = new File(getNetworkCacheDir(), tempFileName);
        try {
            OutputStream out = new FileOutputStream(tempFile);
            try {
                // Bytes are copied in 1024-byte chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = byteStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    out.write(buffer, 0, read);
                }
                out.flush();
            } finally {
                out.close();
            }
        } finally {
            // The input stream is closed even when opening or writing the file throws.
            byteStream.close();
        }
        return tempFile;
    }
}

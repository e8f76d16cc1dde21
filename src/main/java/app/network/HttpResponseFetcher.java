/*
 * Wraps one HttpURLConnection to turn a failed response into readable error text. getErrorBody
 * reads the status and, on failure, the error stream, so it has to run before close, which
 * disconnects the connection.
 */
package app.network;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpResponseFetcher implements Closeable {

    public final HttpURLConnection connection;

    public HttpResponseFetcher(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void close() {
        connection.disconnect();
    }

    /**
     * Returns null for a 2xx response, otherwise a message with the URL, the status code and the error body.
     */
    public final String getErrorBody() {
        boolean isSuccess;
        try {
            // Integer division keeps only the status class: 204 / 100 gives 2 and counts as
            // success, while 304 / 100 gives 3 and does not.
            isSuccess = connection.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            // If the status cannot be read, the response is treated as failed and the error text
            // is still attempted.
            isSuccess = false;
        }
        if (isSuccess) {
            return null;
        }
        try {
            StringBuilder builder = new StringBuilder().append("Unable to fetch ").append(connection.getURL())
                    .append(". Failed with ").append(connection.getResponseCode()).append("\n");
            InputStream errorStream = connection.getErrorStream();
            // With no error stream, the text is only the URL and status header.
            if (errorStream == null) {
                return builder.toString();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder body = new StringBuilder();
            try {
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    // Each line gets a newline back, so the body keeps its line breaks and ends
                    // with one.
                    body.append(line);
                    body.append('\n');
                }
            } finally {
                try {
                    bufferedReader.close();
                } catch (Exception ignored) {
                    // closing failures are ignored
                }
            }
            return builder.append(body.toString()).toString();
        } catch (IOException e) {
            x4.c_2.c("get error failed ", e);
            // An IOException here, including a second failure of getResponseCode, yields the
            // exception message instead of the built text.
            return e.getMessage();
        }
    }
}

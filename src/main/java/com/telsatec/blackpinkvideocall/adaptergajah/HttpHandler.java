/*
 * Opens a GET connection, copies the whole response body into memory in 4 KB chunks and decodes it
 * as UTF-8. Any IOException is logged and turned into null, including an HTTP error status that
 * makes getInputStream throw (for example a 404).
 */
package com.telsatec.blackpinkvideocall.adaptergajah;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET; makeServiceCall returns the body, or null when nothing comes back.
 */
public class HttpHandler {
    private static final String TAG = HttpHandler.class.getSimpleName();

    public String makeServiceCall(String reqUrl) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(reqUrl).openConnection();
            conn.setRequestMethod("GET");
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                // Decodes as UTF-8 whatever charset the server declares.
                return out.toString("UTF-8");
            } finally {
                // Runs even when reading throws, after try-with-resources has already closed the
                // stream.
                conn.disconnect();
            }
        } catch (IOException e) {
            Log.e(TAG, "Exception: " + e.getMessage());
            return null;
        }
    }
}

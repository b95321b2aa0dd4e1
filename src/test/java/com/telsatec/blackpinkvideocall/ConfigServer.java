/*
 * All it sets is JVM-wide static state: the proxy properties and the default SSL socket factory
 * stay in force after a server shuts down, and a later serve call overwrites them. A stopped
 * server makes every fetch fail, which SplashTest relies on. serve must run before the app starts
 * a fetch, and awaitFetch works only because the app's fetches run on AsyncTask's serial executor.
 */
package com.telsatec.blackpinkvideocall;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * The remote config server's replacement: answers https://data.example on loopback, as the HTTPS
 * proxy that the https.proxyHost setting points this JVM at, with a certificate that only it trusts.
 */
public class ConfigServer {
    /**
     * CONNECT is answered with a headerless 200 whose socket policy turns that connection into
     * TLS. The following GET then arrives decrypted through the same dispatcher.
     */
    private static final MockResponse TUNNEL =
            new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END).clearHeaders();

    /** Serves stubs/adsremot.json and stubs/more.json under /videocall/. */
    public static MockWebServer serveStubs() throws IOException {
        Map<String, String> bodies = new HashMap<>();
        for (String name : new String[] {"adsremot.json", "more.json"}) {
            // Keys carry the /videocall/ prefix because the dispatcher matches the request path
            // exactly; a path with a query string would get 404.
            bodies.put("/videocall/" + name, stub(name));
        }
        return serve(bodies);
    }

    public static String stub(String name) throws IOException {
        // Resolved against the working directory, so the run must start where the stubs folder
        // sits.
        return new String(Files.readAllBytes(Paths.get("stubs", name)), StandardCharsets.UTF_8);
    }

    /** Serves each body at its path; any other path answers 404. */
    public static MockWebServer serve(Map<String, String> bodies) throws IOException {
        // The certificate names only data.example, so hostname verification passes for that host
        // alone.
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("data.example").build();
        MockWebServer server = new MockWebServer();
        // true makes the server expect a proxy tunnel: it reads a plain CONNECT first, then
        // switches to TLS on the same socket.
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), true);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getMethod().equals("CONNECT")) {
                    return TUNNEL;
                }
                String body = bodies.get(request.getPath());
                // A 404 makes HttpURLConnection.getInputStream throw, so HttpHandler returns null
                // for an unknown path.
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }

            @Override
            public MockResponse peek() {
                return TUNNEL;
            }
        });
        server.start();
        // Built without platform roots, this default factory trusts only this certificate, so any
        // other HTTPS host fails its handshake in this JVM.
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate()).build().sslSocketFactory());
        // Both properties are JVM-wide and stay set after the server shuts down, pointing fetches
        // at its now-closed port.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
        return server;
    }

    /** Waits until the fetches started with AsyncTask have ended, then runs what they posted to the main thread. */
    public static void awaitFetch() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The latch task queues behind every earlier task on the serial executor, so it counts
        // down only after they end. await gives up after 20 s without failing the caller.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await(20, TimeUnit.SECONDS);
        // The fetches' onPostExecute callbacks were posted to the main looper and run here.
        shadowOf(getMainLooper()).idle();
    }
}

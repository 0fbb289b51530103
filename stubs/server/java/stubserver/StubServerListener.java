/*
 * Stand-in for the app's back-end servers, test wiring: surefire calls this JUnit listener once per test
 * JVM; it starts the stand-in on a free port and points the JVM's HTTP proxy at it, so every HTTP client
 * of the app (okhttp, HttpURLConnection) reaches it without any URL changing.
 */
package stubserver;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

public class StubServerListener extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        int port = StubServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @Override
    public void testRunFinished(Result result) {
        StubServer.stop();
    }
}

package dalriro.tank.com.jhyd5.okhttps;

import java.io.IOException;
import java.net.ServerSocket;

/** The phone off the network in tests: open connections drop and new ones find nobody at the proxy's port. */
public class Offline {

    /** Goes off the network; returns what {@link #end} needs to come back. */
    public static String start() throws IOException {
        String port = System.getProperty("http.proxyPort");
        OkHttpUtils.getClient().connectionPool().evictAll();
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        return port;
    }

    /** Whether every request sent so far has had its answer or failure. */
    public static boolean settled() {
        return OkHttpUtils.getClient().dispatcher().runningCallsCount() == 0;
    }

    public static void end(String port) {
        System.setProperty("http.proxyPort", port);
    }
}

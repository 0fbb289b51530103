/*
 * Stand-in for the app's back-end servers (the *.example hosts on ports 9186, 9196, 10186, 10196, 8078).
 * Those servers can't be had; this small HTTP server on 127.0.0.1 answers the paths the app sends, computed
 * from the request and stubs/server/data.json. The app reaches it as an HTTP proxy (http.proxyHost /
 * http.proxyPort), so requests arrive with absolute URIs and are dispatched by the original port + path.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    /** One area of the back end (login, board, reports…): registers its paths. */
    public interface Area {
        void register(StubServer s);
    }

    /** Answers one request. */
    public interface Handler {
        Res handle(Req r) throws Exception;
    }

    /** The areas, fresh for each start; each lives in its own file. */
    static Area[] areas() {
        return new Area[]{
                new LoginArea(),
                new BoardArea(),
                new MineArea(),
                new HomeArea(),
                new GoodsArea(),
                new RollArea(),
                new ReportsArea(),
                new ShelvesArea(),
                new CircleArea(),
                new HsxArea(),
                new WorkflowArea(),
                new GiftArea(),
        };
    }

    public static final int DEFAULT_PORT = 18186;

    private static StubServer running;

    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final List<Object[]> prefixes = new ArrayList<>();
    final Data data;
    private HttpServer http;
    private ExecutorService pool;

    StubServer(Data data) {
        this.data = data;
        for (Area a : areas()) {
            a.register(this);
        }
    }

    /** Registers a path on one original port; a path ending in "/*" matches everything under it. */
    public void on(int port, String path, Handler h) {
        if (path.endsWith("/*")) {
            prefixes.add(new Object[]{port, path.substring(0, path.length() - 1), h});
        } else {
            exact.put(port + " " + path, h);
        }
    }

    /** Registers the same handler for a path on several ports. */
    public void on(int[] ports, String path, Handler h) {
        for (int p : ports) {
            on(p, path, h);
        }
    }

    public Data data() {
        return data;
    }

    Handler find(int port, String path) {
        Handler h = exact.get(port + " " + path);
        if (h != null) {
            return h;
        }
        if (port <= 0) {
            for (Map.Entry<String, Handler> e : exact.entrySet()) {
                if (e.getKey().endsWith(" " + path)) {
                    return e.getValue();
                }
            }
        }
        for (Object[] p : prefixes) {
            if ((port <= 0 || (int) p[0] == port) && path.startsWith((String) p[1])) {
                return (Handler) p[2];
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        Req req = null;
        try {
            req = Req.parse(ex, http.getAddress().getPort());
            Handler h = find(req.port, req.path);
            if (h == null) {
                res = Res.status(404, "no such path on the stand-in server: " + req.port + " " + req.path);
            } else {
                synchronized (data) {
                    res = h.handle(req);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.status(500, String.valueOf(e));
        }
        System.out.println("stubserver: " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + res.status);
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        byte[] body = res.body;
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(res.status, -1);
        } else {
            ex.sendResponseHeaders(res.status, body.length == 0 ? -1 : body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private void open(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = any free port) with fresh data; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        StubServer s = new StubServer(Data.load());
        s.open(port);
        running = s;
        return port();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.pool.shutdownNow();
            running = null;
        }
    }

    public static synchronized int port() {
        return running == null ? -1 : running.http.getAddress().getPort();
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stand-in server on 127.0.0.1:" + port
                + "  (use it as HTTP proxy: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port + ")");
        Thread.currentThread().join();
    }

    static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}

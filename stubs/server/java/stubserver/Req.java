/*
 * Stand-in for the app's back-end servers: one parsed request (original port and path, query and form
 * parameters, multipart files, headers, raw body).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Req {
    public final String method;
    public final int port;
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Multipart file parts: part name (and each file name) → bytes. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Part name → file name of the multipart file parts. */
    public final Map<String, String> fileNames = new LinkedHashMap<>();
    public final String body;
    private final HttpExchange ex;

    private Req(HttpExchange ex, int port, String path, String body) {
        this.ex = ex;
        this.method = ex.getRequestMethod();
        this.port = port;
        this.path = path;
        this.body = body;
    }

    static Req parse(HttpExchange ex, int ownPort) throws IOException {
        URI u = ex.getRequestURI();
        int port = u.getPort();
        if (u.getHost() == null) {
            // origin-form request: the port is in the Host header, unless it was sent to us directly
            String host = ex.getRequestHeaders().getFirst("Host");
            port = -1;
            if (host != null && host.lastIndexOf(':') > 0) {
                port = Integer.parseInt(host.substring(host.lastIndexOf(':') + 1));
            }
            if (port == ownPort) {
                port = -1;
            }
        } else if (port == -1) {
            port = 80;
        }
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Req r = new Req(ex, port, u.getPath(), new String(raw, StandardCharsets.UTF_8));
        r.form(u.getRawQuery());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            r.form(r.body);
        } else if (type != null && type.startsWith("multipart/")) {
            r.multipart(raw, type);
        }
        return r;
    }

    private void form(String q) {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            params.put(dec(k), dec(v));
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void multipart(byte[] raw, String type) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delim, headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName == null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String key = files.containsKey(name) ? name + "#" + files.size() : name;
                files.put(key, content);
                fileNames.put(key, fileName);
            }
            pos = next;
        }
    }

    private static String attr(String head, String a) {
        String k = " " + a + "=\"";
        int i = head.indexOf(k);
        if (i < 0) {
            k = ";" + a + "=\"";
            i = head.indexOf(k);
        }
        if (i < 0) {
            return null;
        }
        int e = head.indexOf('"', i + k.length());
        return head.substring(i + k.length(), e);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A parameter, or "" when absent or sent as the text "null". */
    public String p(String name) {
        String v = params.get(name);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    public boolean has(String name) {
        return !p(name).isEmpty();
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }
}

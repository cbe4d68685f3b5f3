// Stands in for the stream article server (access_token, stream, article, config, feedback) on 127.0.0.1: issues tokens, refuses unknown ones (ret 1) and answers with the data file's entry for the path.
package app.localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class StreamServer {
    public final File dataFile;
    public final List<String> tokens = new ArrayList<>();
    public final List<String> reports = new ArrayList<>();
    public HttpServer server;

    public StreamServer(File dataFile) {
        this.dataFile = dataFile;
    }

    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String token = OnlineConfigServer.queryParam(exchange.getRequestURI().getRawQuery(), "access_token");
        JSONObject answer = new JSONObject();
        try {
            synchronized (this) {
                if (path.startsWith("/access_token/register/")) {
                    String issued = "token-" + (tokens.size() + 1);
                    tokens.add(issued);
                    answer.put("ret", 0).put("data", new JSONObject().put("access_token", issued).put("expires_in", 7200));
                } else if (token == null || !tokens.contains(token)) {
                    answer.put("ret", 1).put("msg", "access_token");
                } else if (path.startsWith("/feedback/report/commit")) {
                    reports.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    answer.put("ret", 0).put("data", new JSONObject().put("report_id", reports.size()));
                } else {
                    JSONObject data = dataFor(path);
                    answer.put("ret", data != null ? 0 : 999).put("data", data);
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        OnlineConfigServer.send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    // The data file maps path prefixes to the data object answered for them.
    public JSONObject dataFor(String path) throws IOException, JSONException {
        JSONObject entries = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (path.startsWith(key)) {
                return entries.getJSONObject(key);
            }
        }
        return null;
    }

    // args: data file, [port, 0 = any free one]. Prints the base URL to give the app as -Dapp.server.baseUrl=...
    public static void main(String[] args) throws Exception {
        StreamServer s = new StreamServer(new File(args[0]));
        System.out.println(s.start(args.length > 1 ? Integer.parseInt(args[1]) : 0));
    }
}

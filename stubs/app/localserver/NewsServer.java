// Stands in for the news list server (msgApi/v4 tabs and messages, qihooApi/v4) on 127.0.0.1: answers with the data file's tabs and each channel's messages.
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NewsServer {
    public final File dataFile;
    public final List<String> requests = new ArrayList<>();
    public HttpServer server;

    public NewsServer(File dataFile) {
        this.dataFile = dataFile;
    }

    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/msgApi/v4", this::answer);
        server.createContext("/qihooApi/v4", this::answer);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void answer(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        synchronized (this) {
            requests.add(exchange.getRequestURI().getPath() + "?" + query);
        }
        JSONObject answer = new JSONObject();
        try {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
            answer.put("errno", 0).put("sid", "local");
            if ("getTab".equals(OnlineConfigServer.queryParam(query, "vgtype"))) {
                answer.put("data", data.getJSONArray("tabs"));
            } else {
                // messages of the asked channel (ctype), the first channel's when none is asked
                JSONObject messages = data.getJSONObject("messages");
                String channel = OnlineConfigServer.queryParam(query, "ctype");
                JSONArray list = messages.optJSONArray(channel != null ? channel : messages.keys().next());
                answer.put("data", new JSONObject().put("version", data.optString("version")).put("res", list != null ? list : new JSONArray()));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        OnlineConfigServer.send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    // args: data file, [port, 0 = any free one]. Prints the base URL to give the app as -Dapp.server.baseUrl=...
    public static void main(String[] args) throws Exception {
        NewsServer s = new NewsServer(new File(args[0]));
        System.out.println(s.start(args.length > 1 ? Integer.parseInt(args[1]) : 0));
    }
}

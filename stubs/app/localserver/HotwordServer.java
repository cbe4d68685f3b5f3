// Stands in for the hot-word (hotspot) server on 127.0.0.1: answers mobile_v2/buzz/hotspot with the hot words of a data file.
package app.localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class HotwordServer {
    public final File wordsFile;
    public int requests;
    public HttpServer server;

    public HotwordServer(File wordsFile) {
        this.wordsFile = wordsFile;
    }

    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/mobile_v2/buzz/hotspot", this::answerHotspot);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized int getRequests() {
        return requests;
    }

    public void answerHotspot(HttpExchange exchange) throws IOException {
        synchronized (this) {
            requests++;
        }
        OnlineConfigServer.send(exchange, 200, Files.readAllBytes(wordsFile.toPath()), "application/json");
    }

    // args: hot-word file, [port, 0 = any free one]. Prints the base URL to give the app as -Dapp.server.baseUrl=...
    public static void main(String[] args) throws Exception {
        HotwordServer s = new HotwordServer(new File(args[0]));
        System.out.println(s.start(args.length > 1 ? Integer.parseInt(args[1]) : 0));
    }
}

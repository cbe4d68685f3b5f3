// Stands in for the app's junk-rule server (get/cleandb) on 127.0.0.1: announces a rule file's version, URL and md5, AES-encrypted, and serves the file.
package app.localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.Security;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.json.JSONObject;

import app.base.common.values.constants.AppConstants;

public final class JunkRuleServer {
    public final File ruleFile;
    public final int version;
    // When set, the file is served with a byte more than the checksum announced for it (a damaged download).
    public boolean corrupt;
    // When set, the connection drops halfway through the file.
    public boolean drop;
    public final List<String> requests = new ArrayList<>();
    public int fileRequests;
    public HttpServer server;

    public JunkRuleServer(File ruleFile, int version) {
        this.ruleFile = ruleFile;
        this.version = version;
    }

    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/get/cleandb", this::answerRules);
        server.createContext("/cleandb/rules", this::answerFile);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // values: the app's encrypted device query; without one the answer's count is 400.
    public void answerRules(HttpExchange exchange) throws IOException {
        String values = OnlineConfigServer.queryParam(exchange.getRequestURI().getRawQuery(), "values");
        requests.add(values);
        JSONObject answer = new JSONObject();
        try {
            if (values == null || values.isEmpty()) {
                answer.put("count", 400);
            } else {
                JSONObject rules = new JSONObject();
                rules.put("count", version);
                rules.put("name", baseUrl() + "cleandb/rules");
                rules.put("path", md5Hex(Files.readAllBytes(ruleFile.toPath())));
                answer.put("count", 200);
                answer.put("name", encrypt(rules.toString()));
                answer.put("path", "");
                answer.put("size", ruleFile.length());
            }
        } catch (Exception e) {
            OnlineConfigServer.send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        OnlineConfigServer.send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    public void answerFile(HttpExchange exchange) throws IOException {
        byte[] bytes = Files.readAllBytes(ruleFile.toPath());
        fileRequests++;
        if (drop) {
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes, 0, bytes.length / 2);
            exchange.getResponseBody().flush();
            exchange.close();
            return;
        }
        if (corrupt) {
            byte[] damaged = new byte[bytes.length + 1];
            System.arraycopy(bytes, 0, damaged, 0, bytes.length);
            bytes = damaged;
        }
        OnlineConfigServer.send(exchange, 200, bytes, "application/octet-stream");
    }

    // Base64 of the AES cipher text, with the app's key as key and IV: what the app's AesCipher.decrypt reads.
    public static String encrypt(String plain) throws Exception {
        Security.addProvider(new BouncyCastleProvider());
        byte[] key = AppConstants.INSTANCE.getCipherKey().getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance(AppConstants.INSTANCE.getCipherTransformation());
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, AppConstants.INSTANCE.getCipherAlgorithm()), new IvParameterSpec(key));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String md5Hex(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // args: rule file, [version], [port, 0 = any free one]. Prints the base URL to give the app as -Dapp.server.baseUrl=...
    public static void main(String[] args) throws Exception {
        JunkRuleServer s = new JunkRuleServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 1);
        System.out.println(s.start(args.length > 2 ? Integer.parseInt(args[2]) : 0));
    }
}

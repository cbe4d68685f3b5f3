// Stands in for the app's online-config server (appCfg/v30) on 127.0.0.1: checks the request's signature and answers with a data file's config, AES-encrypted.
package app.localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.Security;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.json.JSONObject;

import app.base.common.res.strings.table.StringTable;
import app.base.common.values.constants.AppConstants;
import app.strings.StringDecoder;

public final class OnlineConfigServer {
    // The names the app's code uses for the signed query (RequestSigner) and the encrypted field
    // (ErrorReportingInterceptor); with the hidden strings stood in, they are the stand-ins' placeholders.
    public String separator = StringDecoder.decode(new byte[]{}, 18);
    public String keyJoin = StringDecoder.decode(new byte[]{}, 190);
    public String signKey = StringDecoder.decode(new byte[]{}, 82);
    public String envKey = StringTable.envParamKey();
    public String[] encryptedFields = {StringDecoder.decode(new byte[]{}, 1)};
    public String cipherKey = AppConstants.INSTANCE.getCipherKey();

    public final File dataFile;
    public final String appKey;
    public final List<String> requests = new ArrayList<>();
    public HttpServer server;

    public OnlineConfigServer(File dataFile, String appKey) {
        this.dataFile = dataFile;
        this.appKey = appKey == null ? "" : appKey;
    }

    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/appCfg/v30", this::answerConfig);
        server.createContext("/bytes", this::answerBytes);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void answerConfig(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(query);
        String value = queryParam(query, "value");
        if (value == null || !checkSignature(value)) {
            send(exchange, 403, "{\"code\":403,\"status\":\"error\",\"message\":\"bad signature\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        try {
            String config = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
            String encrypted = encrypt(config);
            JSONObject answer = new JSONObject();
            answer.put("code", 0);
            answer.put("status", "ok");
            answer.put("message", "");
            for (String field : encryptedFields) {
                answer.put(field, encrypted);
            }
            send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    // /bytes?size=N: N bytes for downloads (speed test, progress).
    public void answerBytes(HttpExchange exchange) throws IOException {
        String size = queryParam(exchange.getRequestURI().getRawQuery(), "size");
        byte[] body = new byte[size == null ? 0 : Integer.parseInt(size)];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) i;
        }
        send(exchange, 200, body, "application/octet-stream");
    }

    // The value is base64 of "k=v" pairs joined by the separator, the last one the sign: md5 hex of the
    // non-empty pairs but the env one, sorted by key, joined, then the join text and the app key.
    public boolean checkSignature(String value) {
        String text;
        try {
            text = new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return false;
        }
        TreeMap<String, String> params = new TreeMap<>();
        String sign = null;
        for (String part : text.split(java.util.regex.Pattern.quote(separator), -1)) {
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            String val = eq < 0 ? "" : part.substring(eq + 1);
            if (key.equals(signKey)) {
                sign = val;
            } else if (val.length() != 0 && !key.equals(envKey)) {
                params.put(key, val);
            }
        }
        if (sign == null) {
            return false;
        }
        StringBuilder unsigned = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (unsigned.length() != 0) {
                unsigned.append(separator);
            }
            unsigned.append(e.getKey()).append('=').append(e.getValue());
        }
        return md5Hex(unsigned + keyJoin + appKey).equals(sign);
    }

    public String encrypt(String plain) throws Exception {
        Security.addProvider(new BouncyCastleProvider());
        byte[] key = cipherKey.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance(AppConstants.INSTANCE.getCipherTransformation());
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String md5Hex(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String queryParam(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    public static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // args: data file, [port, 0 = any free one], [app key the app signs with]. Prints the base URL to give the
    // app as -Dapp.server.baseUrl=...
    public static void main(String[] args) throws Exception {
        OnlineConfigServer s = new OnlineConfigServer(new File(args[0]), args.length > 2 ? args[2] : "");
        System.out.println(s.start(args.length > 1 ? Integer.parseInt(args[1]) : 0));
    }
}

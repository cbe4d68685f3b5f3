/*
 * Builds a GET url that carries device, user and SDK identifiers as query parameters, and fetches
 * a url's body as a string. buildParamsUrl gathers values from the static getters; four of them
 * read BaseAdController and two read android.os.Build. httpGet opens an HttpURLConnection and
 * hands its input stream to readStream. The class keeps no state, so each call stands alone.
 */
package app.config;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import app.core.BaseAdController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

public class NetworkParams {

    /**
     * The first %s is the base url and the second is the query string without its leading '&'.
     */
    private static final String CONFIG_URL_FORMAT = "%s/neptune/platform/v2/external/sched_config/GetGlobalSdkParams?%s";

    public static String buildParamsUrl(String baseUrl) {
        if (baseUrl == null) {
            return null;
        }
        // Parameter order in the query follows HashMap iteration, not the order of the put calls.
        HashMap<String, String> params = new HashMap<>();
        params.put("device_platform", "android");
        params.put("aid", getAid());
        params.put("device_id", getDeviceId());
        params.put("user_id", getUserId());
        params.put("device_type", getDeviceModel());
        params.put("os_version", getOsVersion());
        params.put("sdk_version", getSdkVersion());
        params.put("app_version_code", getAppVersionCode());

        params.put("project_key", getProjectKey());

        // Empty values are left out of the query string
        StringBuilder sb = new StringBuilder();
        try {
            for (String key : params.keySet()) {
                if (!TextUtils.isEmpty(params.get(key))) {
                    String encode = URLEncoder.encode(params.get(key), "UTF-8");
                    // Each pair is prefixed with '&', so two pairs give
                    // "&device_platform=android&os_version=13", and substring(1) below strips the
                    // first '&'.
                    sb.append("&");
                    sb.append(key);
                    sb.append("=");
                    sb.append(encode);
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Null when every value was null or empty, so there is no query to build.
        if (sb.length() == 0) {
            return null;
        }
        return String.format(CONFIG_URL_FORMAT, baseUrl, sb.substring(1));
    }

    /**
     * A null here is dropped by the empty check in buildParamsUrl, so this key never reaches the
     * query.
     */
    public static String getAppVersionCode() {
        return null;
    }

    public static String getProjectKey() {
        return null;
    }

    /**
     * Without a controller instance the empty string is returned, and buildParamsUrl then leaves
     * device_id out.
     */
    public static String getDeviceId() {
        if (BaseAdController.getInstance() == null) {
            return "";
        }
        return BaseAdController.getInstance().getDeviceId();
    }

    public static String getUserId() {
        if (BaseAdController.getInstance() == null) {
            return "";
        }
        return BaseAdController.getInstance().getUserId();
    }

    public static String getSdkVersion() {
        return BaseAdController.getSdkVersion();
    }

    public static String getAid() {
        return BaseAdController.getAid();
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    // Returns the response body, or null when the url is empty or the request fails
    public static String httpGet(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        HttpURLConnection urlConnection = null;
        String response = null;
        try {
            urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setRequestMethod("GET");
            // Reads time out after 5 seconds and connection attempts time out after 10.
            urlConnection.setReadTimeout(5000);
            urlConnection.setConnectTimeout(10000);
            int s;
            // Any status other than 200 is thrown and caught below, so the caller gets null.
            if ((s = urlConnection.getResponseCode()) != HttpURLConnection.HTTP_OK) {
                throw new NetworkErrorException("response status is " + s);
            }
            InputStream inputStream = urlConnection.getInputStream();
            response = readStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return response;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, closes it, and decodes the
     * bytes with the platform default charset.
     */
    public static String readStream(InputStream baos) throws IOException {
        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int len;
        while ((len = baos.read(buf)) != -1) {
            baos1.write(buf, 0, len);
        }
        baos.close();
        String content = baos1.toString();
        baos1.close();
        return content;
    }
}

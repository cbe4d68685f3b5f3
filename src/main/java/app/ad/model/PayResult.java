/*
 * Holds a payment outcome, with result codes set at construction and session details attached
 * later, and serializes both into one JSON string.
 */
package app.ad.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PayResult {

    /**
     * 返回码
     */
    public String code;
    /**
     * 描述
     */
    public String desc;
    /**
     * 渠道返回码
     */
    public String platformCode;
    /**
     * 渠道返回信息
     */
    public String platformMsg;
    /**
     * session id
     */
    public String sessionId;
    /**
     * 平台
     */
    public String platform;
    /**
     * 类型
     */
    public String type;
    /**
     * 结果id
     */
    public int resultId;

    public PayResult(String code, String desc, String platformCode, String platformMsg) {
        this.code = code;
        this.desc = desc;
        this.platformCode = platformCode;
        this.platformMsg = platformMsg;
    }

    /**
     * Until this is called, the session fields stay null and resultId stays 0, so toJson writes id
     * 0 and org.json leaves out the null fields.
     */
    public void setSessionInfo(String sessionId, String platform, String type, int resultId) {
        this.sessionId = sessionId;
        this.platform = platform;
        this.type = type;
        this.resultId = resultId;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", resultId);
            json.put("sid", sessionId);
            json.put("platform", platform);
            json.put("type", type);
            json.put("code", code);
            json.put("desc", desc);
            json.put("platformCode", platformCode);
            // The key is spelled "platformMSG", unlike the field name, and readers of this JSON
            // must use that spelling.
            json.put("platformMSG", platformMsg);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // If building the JSON fails, callers get an empty string instead of an exception.
            return "";
        }
    }
}

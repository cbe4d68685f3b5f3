package com.social.callback;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the vimedia social SDK's result: a code (1 = success), a message and the user fields it carries.
public final class SocialResult {
    public final int code;
    public final String message;
    public final Map<String, String> values;

    public SocialResult(int code, String message, Map<String, String> values) {
        this.code = code;
        this.message = message;
        this.values = values;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void fillMap(HashMap map) {
        map.putAll(values);
    }

    @Override
    public String toString() {
        return "SocialResult(code=" + code + ", message=" + message + ")";
    }
}

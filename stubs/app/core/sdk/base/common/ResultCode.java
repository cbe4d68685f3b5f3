package app.core.sdk.base.common;

// Stand-in for the ad SDK core's result codes of its config/pay requests.
public enum ResultCode {
    SUCCESS, FAIL_TASKING, FAIL_EXPIRES, FAIL_NET, FAIL_CONNECT_ERROR, FAIL_CONFIG_ERROR, FAIL_APIGET, FAIL_DEBUG, FAIL_ADFLAG
}

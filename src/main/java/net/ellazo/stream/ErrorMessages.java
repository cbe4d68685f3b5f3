/*
 * Turns a numeric result code into fixed Chinese message text: 0 means success, and any code
 * outside the listed ones maps to the unknown-error text.
 */
package net.ellazo.stream;

/**
 * 错误信息转换器
 */
public final class ErrorMessages {

    /**
     * 根据错误码返回对应的错误信息
     */
    public static String getErrorMessage(int errCode) {
        switch (errCode) {
            case 0:
                return "成功";
            case 1:
                // Code 1 is also the value that makes RequestThrottle.triggerRequest register a
                // new access token.
                return "access_token验证失败";
            case -1:
                return "网络异常";
            case -2:
                return "数据解析异常";
            case -3:
                return "数据返回为空";
            case -4:
                return "网络不可用";
            case 999:
                return "服务器错误";
            case 26:
                return "请求频繁";
            case 8000:
                return "内容定制频道异常";
            case 22:
                return "缺少必要参数";
            default:
                return "未知错误";
        }
    }
}

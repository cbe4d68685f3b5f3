/*
 * Receives one request's outcome: parsed data, or an error code, message and data.
 */
package net.ellazo.stream;

public interface ResultCallback<T> {

    /**
     * 请求数据成功
     */
    void onSuccess(T data);

    /**
     * 请求数据失败
     */
    void onError(int code, String message, T data);

}

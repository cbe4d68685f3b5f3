/*
 * Declares a two-value result enum: SUCCESS or FAIL.
 */
package app.ad.model;

public enum ResultCode {
    SUCCESS, FAIL
}

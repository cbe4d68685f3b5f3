/*
 * Empty abstract base type with no fields or methods.
 */
package app.ads.request;

public abstract class BaseResponse {
}

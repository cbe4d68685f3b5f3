/*
 * Binds the common response envelope to a versioned resource payload.
 */
package app.net.response;

public final class ApiResult<T> extends BaseResponse<VersionedResource<T>> {}

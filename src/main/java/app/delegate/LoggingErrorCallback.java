/*
 * Error listener installed by AppDelegate.onAppStart that logs a warning, with fixed fallback text
 * when the description is null, and then logs the exception.
 */
package app.delegate;

import app.sdk.base.core.util.log.Logger;
import app.strings.StringDecoder;

import service.api.core.ErrorListener;

public final class LoggingErrorCallback implements ErrorListener {
    @Override
    public void onError(String description, Exception exception) {
        Logger.warn(description != null ? description : StringDecoder.decode(new byte[]{}, 189));
        Logger.logError(exception, StringDecoder.decode(new byte[]{}, 2));
    }
}

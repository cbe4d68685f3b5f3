/*
 * Parses a URI string and routes it. URIs whose scheme matches either of two constants go straight
 * to the callback. Any other URI is offered to the system as an activity intent built on the
 * application context. The callback also receives the URI when starting that activity throws.
 */
package app.file.opener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.logging.Logger;
import app.base.AppContextHolder;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import app.core.module.callback.Callback2;
import kotlin.text.StringsKt;

public final class DeepLinkHandler {

    public static final class Utils2 {
    }

    /**
     * Receives the parsed Uri when openUri returns 1 after parsing, or returns 2; it is not called
     * after a successful hand-off.
     */
    public final Callback2<Uri> callback;

    public DeepLinkHandler(Callback2<Uri> callback) {
        this.callback = callback;
    }

    /**
     * Returns 0 when the URI was handed to another activity, 2 when that failed and 1 otherwise.
     * The callback receives the parsed URI unless it was handed to another activity.
     */
    public final int openUri(String uri) {
        // An empty string returns 1 before parsing, so the callback never sees it.
        boolean isEmpty = uri.length() == 0;
        if (isEmpty) {
            return 1;
        }
        Uri parsedUri;
        try {
            parsedUri = Uri.parse(uri);
        } catch (Exception e) {
            getLogger().warn(StringDecoder.decode(new byte[]{}, 232) + uri);
            return 1;
        }
        Logger.Tagged logger = getLogger();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder2.decode(new byte[]{}, 46));
        sb.append(uri);
        logger.info(sb.toString());
        // Result code: stays 0 only if the activity starts. For example, a scheme matching either
        // constant gives 1, and a throwing startActivity gives 2.
        int n = 0;
        // The comparison ignores case, so an upper-case form of either scheme still takes the
        // local branch.
        if (StringsKt.equals(parsedUri.getScheme(), StringDecoder.decode(new byte[]{}, 84), true) || StringsKt.equals(parsedUri.getScheme(), StringDecoder2.decode(new byte[]{}, 141), true)) {
            n = 1;
        } else {
            Context context = getContext();
            Intent intent = new Intent(StringDecoder2.decode(new byte[]{}, 189));
            if (!(context instanceof Activity)) {
                // FLAG_ACTIVITY_NEW_TASK, needed when starting from a non-activity context
                intent.addFlags(268435456);
            }
            intent.addCategory(StringDecoder2.decode(new byte[]{}, 155));
            intent.addCategory(StringDecoder.decode(new byte[]{}, 80));
            intent.setData(parsedUri);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                getLogger().error(StringDecoder2.decode(new byte[]{}, 105) + uri);
                n = 2;
            }
        }
        // Both 1 and 2 reach the callback; 0 means another activity received the URI.
        if (n != 0) {
            Callback2<Uri> uriCallback = this.callback;
            uriCallback.onResult(parsedUri);
        }
        return n;
    }

    /**
     * Applies the same case-insensitive two-scheme test as openUri, but to an already parsed Uri;
     * null gives false.
     */
    public final boolean isSupportedScheme(Uri uri) {
        boolean ignoreCase = true;
        if (uri == null) {
            return false;
        }
        boolean matchesFirst = StringsKt.equals(uri.getScheme(), StringDecoder2.decode(new byte[]{}, 173), ignoreCase);
        if (matchesFirst) {
            return true;
        }
        return StringsKt.equals(uri.getScheme(), StringDecoder.decode(new byte[]{}, 188), ignoreCase);
    }

    /**
     * Looks the tagged logger up again on every call instead of caching it.
     */
    public final Logger.Tagged getLogger() {
        Logger.Tagged logger = Logger.getLogger(StringDecoder2.decode(new byte[]{}, 49));
        return logger;
    }

    public final Context getContext() {
        return AppContextHolder.Companion.getContext();
    }
}

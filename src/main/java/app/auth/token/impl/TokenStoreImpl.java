/*
 * Keeps one Token as a single encoded string in the KvStore singleton: saveToken encodes it and
 * writes it, and getToken reads the string and parses it back. Each call logs a fixed tag and
 * message before it touches storage.
 */
package app.auth.token.impl;

import app.auth.model.Token;
import app.ui.storage.KvStore;
import app.auth.token.TokenStore;
import app.util.Logger;
import app.strings.StringDecoder;
import app.strings.StringDecoder2;
import runtime.checks.Preconditions;

public final class TokenStoreImpl implements TokenStore {
    static {
        // The decoded value is discarded.
        StringDecoder.decode(new byte[]{}, 69);
    }

    @Override
    public Token getToken() {
        KvStore prefs = KvStore.Companion.getInstance();
        String data = prefs.getString();
        Logger.instance.log(StringDecoder2.decode(new byte[]{}, 68), StringDecoder.decode(new byte[]{}, 240));
        // An empty stored string means nothing has been saved, so null is returned instead of
        // parsing.
        if (data.length() > 0) {
            return Token.Companion.parse(data);
        }
        return null;
    }

    @Override
    public boolean saveToken(Token token) {
        Preconditions.requireNonNullValue(token, StringDecoder.decode(new byte[]{}, 20));
        String data = Token.Companion.encode(token);
        Logger.instance.log(StringDecoder2.decode(new byte[]{}, 253), StringDecoder.decode(new byte[]{}, 27));

        // A null or empty encoding is not written, and false reports that nothing was stored.
        if (data==null || data.length()==0) {
            return false;
        }else{
            KvStore prefs = KvStore.Companion.getInstance();
            // Only this branch writes to storage, and it then reports success with true.
            prefs.putString(data);
            return true;
        }
    }

    public static final class Defaults {
    }
}

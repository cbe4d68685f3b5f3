/*
 * Token holds a list of AuthSession tabs with the time they were saved, and its Companion turns a
 * Token into JSON with Gson and back.
 */
package app.auth.model;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Token {
    public static final Companion Companion = new Companion(null);
    public final List<AuthSession> tabs;
    public final long savedAt;

    public Token(List<AuthSession> tabs, long savedAt) {
        // A null list is rejected only here; Gson builds a parsed Token without calling this
        // constructor, so JSON lacking tabs gives a Token with a null list.
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        this.tabs = tabs;
        this.savedAt = savedAt;
    }

    public final List<AuthSession> getTabs() {
        return this.tabs;
    }

    public final long getSavedAt() {
        return this.savedAt;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String encode(Token token) {
            Intrinsics.checkNotNullParameter(token, "token");
            return new Gson().toJson(token);
        }

        /**
         * Returns null instead of throwing when the text is not valid JSON for a Token; each call
         * builds a new Gson.
         */
        public final Token parse(String data) {
            Intrinsics.checkNotNullParameter(data, "data");
            try {
                return new Gson().fromJson(data, Token.class);
            } catch (JsonSyntaxException e) {
                return null;
            }
        }
    }
}

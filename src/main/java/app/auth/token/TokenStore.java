/*
 * Contract for reading and persisting a single Token.
 */
package app.auth.token;

import app.auth.model.Token;

public interface TokenStore {
    Token getToken();
    boolean saveToken(Token token);
}

/*
 * Single-method callback interface signalling that a navigation has happened.
 */
package app.file.opener;

public interface NavigationListener {
    void onNavigated();
}

/*
 * Lets an implementer turn its drawer on or off.
 */
package app.main.drawer;

public interface Drawerable {
    void setDrawerEnabled(boolean enabled);
}

/*
 * Something that can be turned on or off and asked for its current state.
 */
package lib.outapp.control;

public interface Switchable {
    void setEnabled(boolean enabled);

    boolean isEnabled();
}

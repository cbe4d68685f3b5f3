/*
 * Marker interface with no members; presenters are attached to implementations of it.
 */
package ui.widget;

public interface Model {
}

/*
 * A final class with no members.
 */
package app.security.root;

public final class StateToggler {
}

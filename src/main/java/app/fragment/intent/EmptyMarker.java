/*
 * Declares a final class with no fields or methods.
 */
package app.fragment.intent;

public final class EmptyMarker {
}

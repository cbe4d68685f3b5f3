/*
 * An empty class with no fields; its instances differ only by identity.
 */
package lib.feature.dialog.popup.config;

public final class DismissEvent {
}

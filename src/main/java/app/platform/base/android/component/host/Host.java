/*
 * Marker interface with no methods; AppEnvironment stores one instance of it.
 */
package app.platform.base.android.component.host;

public interface Host {
}

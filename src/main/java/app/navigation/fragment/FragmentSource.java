/*
 * Marker interface with no methods, implemented by FragmentLoader.
 */
package app.navigation.fragment;

public interface FragmentSource {
}

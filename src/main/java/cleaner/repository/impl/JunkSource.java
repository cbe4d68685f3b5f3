/*
 * Empty interface implemented by JunkManager and JunkRepository; it declares no methods.
 */
package cleaner.repository.impl;

public interface JunkSource {}

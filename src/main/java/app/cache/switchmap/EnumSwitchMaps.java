/*
 * Package-private class that declares no fields or methods.
 */
package app.cache.switchmap;

final class EnumSwitchMaps {
}

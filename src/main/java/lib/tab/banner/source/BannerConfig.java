/*
 * An empty class with no fields or methods of its own.
 */
package lib.tab.banner.source;

public final class BannerConfig {
}

/*
 * Declares an empty interface that has no members.
 */
package app.ads.request;

public interface Marker {}

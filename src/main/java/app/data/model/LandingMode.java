/*
 * Three modes with ordinals PRIMARY 0, SECONDARY 1 and DEFAULT 2.
 */
package app.data.model;

public enum LandingMode {
    PRIMARY,
    SECONDARY,
    DEFAULT
}

package app.ui.util;

/*
 * Marker interface. */

public interface MarkerType { }

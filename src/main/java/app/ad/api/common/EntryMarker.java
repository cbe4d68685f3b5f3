package app.ad.api.common;

// Marks the app's entry page: the ad session starts when the first one is resumed.
public interface EntryMarker {
}

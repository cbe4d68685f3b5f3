package app.cache.switchmap;

final class EnumSwitchMapsAlt {
}

/*
 * Contract for hotspot controllers: start with a configuration, report enabled state.
 */
package hotspot.tether.control;

public abstract class HotspotControllerBase {
    public abstract HotspotManager2.HotspotConfig enableHotspot(HotspotManager2.HotspotConfig config);
    public abstract int isHotspotEnabled();
}

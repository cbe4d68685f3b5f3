package core.common.lib.runtime.env.info;

/** Stand-in for a hidden-string holder: gives a stable placeholder made of its name and getter, never the hidden text. */
public final class RuntimeInfo {

    public static String traceTag() { return "/info.RuntimeInfo/traceTag"; }

    public static String callerTag() { return "/info.RuntimeInfo/callerTag"; }

    public static String defaultPlacementId() { return "/info.RuntimeInfo/defaultPlacementId"; }
}

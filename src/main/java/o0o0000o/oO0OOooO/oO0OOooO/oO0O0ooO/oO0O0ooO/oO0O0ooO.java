package o0o0000o.oO0OOooO.oO0OOooO.oO0O0ooO.oO0O0ooO;

/** Stand-in for a hidden-string decoder: gives a stable placeholder made of its name and index, never the hidden text. */
public final class oO0O0ooO {

    public static String oO0O0ooO(byte[] bytes, int index) {
        return "/oO0O0ooO/" + index;
    }
}

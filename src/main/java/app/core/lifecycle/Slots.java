/*
 * Six distinct int constants, listed out of numeric order; SLOT_D equals an int's default value,
 * zero.
 */
package app.core.lifecycle;

public class Slots {

    public static final int SLOT_A = 6;
    public static final int SLOT_B = 15;
    public static final int SLOT_C = 2;
    public static final int SLOT_D = 0;
    public static final int SLOT_E = 8;
    public static final int SLOT_F = 13;
}

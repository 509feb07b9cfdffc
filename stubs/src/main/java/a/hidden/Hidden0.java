package a.hidden;

/**
 * Stand-in for the protector's hidden static initialisers (not to be had): they run nothing.
 */
public final class Hidden0 {
    private Hidden0() {
    }

    /** Static initialiser of class 20 (the main screen); runs nothing. */
    public static void special_clinit_20_00(Class<?> cls) {
    }

    /** Static initialiser of class 21 (the splash screen); runs nothing. */
    public static void special_clinit_21_00(Class<?> cls) {
    }
}

package a;

/**
 * Stand-in for the native-method binder of a commercial code protector (not to be had): the
 * protected classes register here, and nothing is bound.
 */
public final class Loader {
    private Loader() {
    }

    /** Would bind the native methods of class number {@code index}; binds nothing. */
    public static void registerNativesForClass(int index, Class<?> cls) {
    }
}

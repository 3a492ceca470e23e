package app.ads;

/**
 * Looks up classes by name for the tasks and listeners that reach the helper by reflection.
 */
public final class ReflectUtil {

    private ReflectUtil() {
    }

    public static Class forName(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }
}

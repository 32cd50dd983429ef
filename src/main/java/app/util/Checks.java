package app.util;

public final class Checks
{
    // Returns arg unchanged, or throws NullPointerException when it is null.
    public static Object notNull(final Object arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}

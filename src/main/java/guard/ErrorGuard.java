package guard;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Switches a class off once it reports a throwable: from then on isDisabled returns true for it.
 */
public final class ErrorGuard
{
    // Classes that have reported a throwable. Entries are never removed.
    public static final Set<Class<?>> disabledClasses = ConcurrentHashMap.newKeySet();
    
    public static boolean isDisabled(final Class<?> cls) {
        return disabledClasses.contains(cls);
    }
    
    public static void handleThrowable(final Throwable t, final Class<?> cls) {
        disabledClasses.add(cls);
    }
}

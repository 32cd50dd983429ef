/*
 * Holds one shared instance and a static getter that always returns 60.
 */
package app.config;

public final class DefaultConfig
{
    public static final DefaultConfig instance = new DefaultConfig();
    
    public static final int getDefaultValue() {
        return 60;
    }
}

package app.resource;

/**
 * Holds one decoded resource, such as a Bitmap or a Drawable.
 */
public interface ResourceHolder
{
    Object get();
}

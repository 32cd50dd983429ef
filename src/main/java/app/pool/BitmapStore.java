package app.pool;

/**
 * The pool a bitmap is paired with when it is taken out of a drawable.
 */
public class BitmapStore
{
}

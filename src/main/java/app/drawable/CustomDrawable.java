package app.drawable;

import android.graphics.drawable.Drawable;

/**
 * Base class for the app's own drawables, which the image code transcodes separately from bitmap
 * drawables.
 */
public abstract class CustomDrawable extends Drawable
{
}

package app.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.resource.ResourceHolder;

/**
 * Holds a BitmapDrawable made from a held bitmap.
 */
public final class DrawableResources implements ResourceHolder
{
    public final BitmapDrawable drawable;
    
    public DrawableResources(final BitmapDrawable drawable) {
        this.drawable = drawable;
    }
    
    // A null holder gives null. The drawable is created here, once, for the given resources.
    public static DrawableResources wrap(final Resources resources, final ResourceHolder bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new DrawableResources(new BitmapDrawable(resources, (Bitmap)bitmapResource.get()));
    }
    
    @Override
    public Object get() {
        return this.drawable;
    }
}

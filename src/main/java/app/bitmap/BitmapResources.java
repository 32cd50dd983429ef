package app.bitmap;

import android.graphics.Bitmap;

import app.pool.BitmapStore;
import app.resource.ResourceHolder;

/**
 * Holds a bitmap together with the pool it belongs to.
 */
public final class BitmapResources implements ResourceHolder
{
    public final Bitmap bitmap;
    public final BitmapStore bitmapPool;
    
    public BitmapResources(final Bitmap bitmap, final BitmapStore bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }
    
    // A null bitmap gives null instead of a holder.
    public static BitmapResources obtain(final Bitmap bitmap, final BitmapStore bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResources(bitmap, bitmapPool);
    }
    
    @Override
    public Object get() {
        return this.bitmap;
    }
}

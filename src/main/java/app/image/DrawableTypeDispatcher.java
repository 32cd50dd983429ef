package app.image;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.bitmap.BitmapResources;
import app.drawable.CustomDrawable;
import app.options.TranscodeOptions;
import app.pool.BitmapStore;
import app.resource.ResourceHolder;

public final class DrawableTypeDispatcher implements ResourceTranscoder
{
    public final BitmapStore bitmapPool;
    public final ResourceTranscoder bitmapTranscoder;
    public final ResourceTranscoder drawableTranscoder;
    
    public DrawableTypeDispatcher(final BitmapStore bitmapPool, final ResourceTranscoder bitmapTranscoder, final ResourceTranscoder drawableTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }
    
    /**
     * Returns its argument unchanged.
     */
    public static ResourceHolder passThrough(final ResourceHolder resource) {
        return resource;
    }
    
    // Bitmap drawables go to the bitmap transcoder, custom drawables to the drawable transcoder; anything else is unsupported.
    @Override
    public ResourceHolder transform(final ResourceHolder resource, final TranscodeOptions options) {
        final Drawable drawable = (Drawable)resource.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is taken out of the drawable and paired with the pool before the bitmap
            // transcoder sees it.
            return this.bitmapTranscoder.transform(BitmapResources.obtain(((BitmapDrawable)drawable).getBitmap(), this.bitmapPool), options);
        }
        if (drawable instanceof CustomDrawable) {
            return this.drawableTranscoder.transform(passThrough(resource), options);
        }
        // Any other drawable type, and a null drawable, gives null, so callers must handle a null
        // result.
        return null;
    }
}

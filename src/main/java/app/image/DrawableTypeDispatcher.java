/*
 * A Glide transcoder that turns a decoded Drawable resource into the output of one of two
 * downstream transcoders. For bitmaps it unwraps the Bitmap and re-wraps it in a BitmapResource
 * backed by the shared pool. A GIF is forwarded as the same resource object. The pool and both
 * transcoders are fixed at construction, and an unsupported drawable makes transcode return null.
 */
package app.image;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class DrawableTypeDispatcher implements ResourceTranscoder
{
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder bitmapTranscoder;
    public final ResourceTranscoder drawableTranscoder;
    
    public DrawableTypeDispatcher(final BitmapPool bitmapPool, final ResourceTranscoder bitmapTranscoder, final ResourceTranscoder drawableTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }
    
    /**
     * Returns the given resource object itself, with no wrapping or copying.
     */
    public static Resource passThrough(final Resource resource) {
        return resource;
    }
    
    // Bitmap drawables go to the bitmap transcoder, GIF drawables to the drawable transcoder; anything else is unsupported.
    @Override
    public Resource transcode(final Resource resource, final Options options) {
        final Drawable drawable = (Drawable)resource.get();
        if (drawable instanceof BitmapDrawable) {
            // BitmapResource.obtain ties the bitmap to the pool so Glide can recycle it, and
            // returns null if the drawable holds no bitmap.
            return this.bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable)drawable).getBitmap(), this.bitmapPool), options);
        }
        if (drawable instanceof GifDrawable) {
            return this.drawableTranscoder.transcode(passThrough(resource), options);
        }
        return null;
    }
}

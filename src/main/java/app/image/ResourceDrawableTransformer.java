/*
 * A Glide transcoder that wraps a decoded bitmap resource in a LazyBitmapDrawableResource using
 * the Resources fixed at construction, so the BitmapDrawable is created only when the result is
 * first read.
 */
package app.image;

import android.content.res.Resources;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;

public class ResourceDrawableTransformer implements ResourceTranscoder
{
    /**
     * Fixed at construction and shared by every transcode call.
     */
    public final Resources resources;
    
    public ResourceDrawableTransformer(final Resources resources) {
        // checkNotNull throws right away on null, so a missing Resources fails at construction
        // rather than during a later transcode.
        this.resources = Preconditions.checkNotNull(resources);
    }
    
    @Override
    public Resource transcode(final Resource resource, final Options options) {
        return LazyBitmapDrawableResource.obtain(this.resources, resource);
    }
}

package app.image;

import android.content.res.Resources;

import app.bitmap.DrawableResources;
import app.options.TranscodeOptions;
import app.resource.ResourceHolder;
import app.util.Checks;

public class ResourceDrawableTransformer implements ResourceTranscoder
{
    /**
     * Fixed at construction and shared by every transform call.
     */
    public final Resources resources;
    
    public ResourceDrawableTransformer(final Resources resources) {
        this.resources = (Resources)Checks.notNull(resources);
    }
    
    @Override
    public ResourceHolder transform(final ResourceHolder resource, final TranscodeOptions options) {
        // Options are not used.
        return DrawableResources.wrap(this.resources, resource);
    }
}

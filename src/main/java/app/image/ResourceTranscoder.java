package app.image;

import app.options.TranscodeOptions;
import app.resource.ResourceHolder;

/**
 * Turns one held resource into another, for example a drawable into a bitmap.
 */
public interface ResourceTranscoder
{
    ResourceHolder transform(final ResourceHolder resource, final TranscodeOptions options);
}

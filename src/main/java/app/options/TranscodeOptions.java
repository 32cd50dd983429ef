package app.options;

/**
 * Options passed along with each transcode. No transcoder reads any yet.
 */
public final class TranscodeOptions
{
}

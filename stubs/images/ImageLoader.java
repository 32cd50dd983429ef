// Stand-in for DivKit's ImageLoader: only its type is used.
package images;

public final class ImageLoader {
}

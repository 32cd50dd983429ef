// Stand-in for DivKit's ExtensionHandler: only its type is used.
package extensions;

public final class ExtensionHandler {
}

// Stand-in for DivKit's PairElement: only its type is used.
package elements;

public final class PairElement {
}

// Stand-in for DivKit's DivData: only its type is used.
package data;

public final class DivData {
}

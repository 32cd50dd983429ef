// Stand-in for DivKit's DivGridBinder: only its type is used.
package com.yandex.div.core.view2.divs;

public final class DivGridBinder {
}

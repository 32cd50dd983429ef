// Stand-in for DivKit's DivIndicatorBinder: only its type is used.
package com.yandex.div.core.view2.divs;

public final class DivIndicatorBinder {
}

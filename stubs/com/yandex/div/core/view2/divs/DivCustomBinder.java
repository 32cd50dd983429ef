// Stand-in for DivKit's DivCustomBinder: only its type is used.
package com.yandex.div.core.view2.divs;

public final class DivCustomBinder {
}

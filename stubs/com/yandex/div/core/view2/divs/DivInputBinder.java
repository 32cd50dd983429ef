// Stand-in for DivKit's DivInputBinder: only its type is used.
package com.yandex.div.core.view2.divs;

public final class DivInputBinder {
}

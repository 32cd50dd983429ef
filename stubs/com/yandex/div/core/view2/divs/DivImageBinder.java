// Stand-in for DivKit's DivImageBinder: only its type is used.
package com.yandex.div.core.view2.divs;

public final class DivImageBinder {
}

// Stand-in for DivKit's ViewFactory: keeps what it is given (nothing).
package com.yandex.div.core.view2;

public final class ViewFactory {
}

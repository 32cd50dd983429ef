// Stand-in for DivKit's DivHelper: keeps what it is given (nothing).
package com.yandex.div.core.view2;

public final class DivHelper {
}

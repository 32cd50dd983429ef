// Stand-in for DivKit's DivVariableController: only its type is used.
package com.yandex.div.core;

public final class DivVariableController {
}

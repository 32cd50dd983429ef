// Stand-in for DivKit's DivApp: only its type is used.
package com.yandex.div.core;

public final class DivApp {
}

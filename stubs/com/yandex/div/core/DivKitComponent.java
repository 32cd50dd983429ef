// Stand-in for DivKit's DivKitComponent: only its type is used.
package com.yandex.div.core;

public final class DivKitComponent {
}

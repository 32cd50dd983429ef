// Stand-in for DivKit's ErrorCollectors: only its type is used.
package com.yandex.div.core.view2.errors;

public final class ErrorCollectors {
}

// Stand-in for DivKit's ExpressionResolver: only its type is used.
package com.yandex.div.core.expression;

public final class ExpressionResolver {
}

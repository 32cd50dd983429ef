// Stand-in for DivKit's VariableController: keeps what it is given.
package com.yandex.div.core.expression.variables;

import com.yandex.div.core.expression.ExpressionResolver;
import com.yandex.div.core.view2.errors.ErrorCollectors;

public final class VariableController {
  public final ErrorCollectors errorCollectors;
  public final ExpressionResolver expressionResolver;

  public VariableController(ErrorCollectors errorCollectors, ExpressionResolver expressionResolver) {
    this.errorCollectors = errorCollectors;
    this.expressionResolver = expressionResolver;
  }
}

// Stand-in for DivKit's VariableEvaluator: keeps what it is given.
package com.yandex.div.core.expression.variables;

import com.yandex.div.core.expression.ExpressionResolver;
import com.yandex.div.core.view2.errors.ErrorCollectors;

public final class VariableEvaluator {
  public final ErrorCollectors errorCollectors;
  public final ExpressionResolver expressionResolver;

  public VariableEvaluator(ErrorCollectors errorCollectors, ExpressionResolver expressionResolver) {
    this.errorCollectors = errorCollectors;
    this.expressionResolver = expressionResolver;
  }
}

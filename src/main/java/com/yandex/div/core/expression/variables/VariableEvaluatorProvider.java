/*
 * Supplies VariableEvaluator objects to a Dagger graph in the same way as the controller factory
 * beside it. Providers are stored at construction, resolved on each get(), and passed to a static
 * createEvaluator that calls new.
 */
package com.yandex.div.core.expression.variables;

import com.yandex.div.core.expression.ExpressionResolver;
import com.yandex.div.core.view2.errors.ErrorCollectors;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VariableEvaluatorProvider implements Factory<VariableEvaluator> {
  public final Provider<ErrorCollectors> errorCollectorsProvider;

  public final Provider<ExpressionResolver> expressionResolverProvider;

  public VariableEvaluatorProvider(Provider<ErrorCollectors> errorCollectorsProvider,
      Provider<ExpressionResolver> expressionResolverProvider) {
    this.errorCollectorsProvider = errorCollectorsProvider;
    this.expressionResolverProvider = expressionResolverProvider;
  }

  public static VariableEvaluatorProvider create(
      Provider<ErrorCollectors> errorCollectorsProvider,
      Provider<ExpressionResolver> expressionResolverProvider) {
    return new VariableEvaluatorProvider(errorCollectorsProvider, expressionResolverProvider);
  }

  /**
   * Needs no Provider, so it works with dependencies that are already resolved; each call returns
   * a distinct evaluator.
   */
  public static VariableEvaluator createEvaluator(ErrorCollectors errorCollectors,
      ExpressionResolver expressionResolver) {
    return new VariableEvaluator(errorCollectors, expressionResolver);
  }

  @Override
  public VariableEvaluator get() {
    // Each get() resolves both providers again, so whether two evaluators share collaborators
    // depends only on what those providers return.
    return createEvaluator(errorCollectorsProvider.get(), expressionResolverProvider.get());
  }
}

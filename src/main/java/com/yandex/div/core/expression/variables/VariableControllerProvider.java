/*
 * Builds VariableController instances for dependency injection. The constructor or create stores
 * the two Provider fields once. Each get() call then pulls an ErrorCollectors and an
 * ExpressionResolver from them and passes both to createController, which calls the constructor
 * directly. createController also works on its own with ready instances, without the providers.
 */
package com.yandex.div.core.expression.variables;

import com.yandex.div.core.expression.ExpressionResolver;
import com.yandex.div.core.view2.errors.ErrorCollectors;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VariableControllerProvider implements Factory<VariableController> {
  public final Provider<ErrorCollectors> errorCollectorsProvider;

  public final Provider<ExpressionResolver> expressionResolverProvider;

  public VariableControllerProvider(
      Provider<ErrorCollectors> errorCollectorsProvider,
      Provider<ExpressionResolver> expressionResolverProvider) {
    this.errorCollectorsProvider = errorCollectorsProvider;
    this.expressionResolverProvider = expressionResolverProvider;
  }

  public static VariableControllerProvider create(
      Provider<ErrorCollectors> errorCollectorsProvider,
      Provider<ExpressionResolver> expressionResolverProvider) {
    return new VariableControllerProvider(errorCollectorsProvider, expressionResolverProvider);
  }

  public static VariableController createController(ErrorCollectors errorCollectors,
      ExpressionResolver expressionResolver) {
    return new VariableController(errorCollectors, expressionResolver);
  }

  @Override
  public VariableController get() {
    // Java evaluates arguments left to right, so errorCollectorsProvider is asked first; if it
    // throws, expressionResolverProvider is never called and no controller is built.
    return createController(errorCollectorsProvider.get(), expressionResolverProvider.get());
  }
}

/*
 * Bundles four collaborators into a DivViewDependencies: a DivKitComponent, a DivPreloader, a
 * DivVariableController and a DivBinder. They are stored under the field names hostProvider,
 * resourceProvider, expressionProvider and divProvider. get() resolves them in that order and
 * passes them to createDependencies, which calls the constructor.
 */
package com.yandex.div.core.view2;

import com.yandex.div.core.DivKitComponent;
import com.yandex.div.core.DivPreloader;
import com.yandex.div.core.DivVariableController;
import com.yandex.div.core.view2.divs.DivBinder;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DivViewDependenciesProvider implements Factory<DivViewDependencies> {
  public final Provider<DivKitComponent> hostProvider;

  public final Provider<DivPreloader> resourceProvider;

  public final Provider<DivVariableController> expressionProvider;

  public final Provider<DivBinder> divProvider;

  public DivViewDependenciesProvider(Provider<DivKitComponent> hostProvider,
      Provider<DivPreloader> resourceProvider,
      Provider<DivVariableController> expressionProvider,
      Provider<DivBinder> divProvider) {
    this.hostProvider = hostProvider;
    this.resourceProvider = resourceProvider;
    this.expressionProvider = expressionProvider;
    this.divProvider = divProvider;
  }

  public static DivViewDependenciesProvider create(Provider<DivKitComponent> hostProvider,
      Provider<DivPreloader> resourceProvider,
      Provider<DivVariableController> expressionProvider, Provider<DivBinder> divProvider) {
    return new DivViewDependenciesProvider(hostProvider, resourceProvider, expressionProvider, divProvider);
  }

  /**
   * The parameter names follow the field names, not the types: host is the DivKitComponent,
   * resource the DivPreloader, expression the DivVariableController and div the DivBinder. Their
   * order must match the DivViewDependencies constructor.
   */
  public static DivViewDependencies createDependencies(DivKitComponent host,
      DivPreloader resource, DivVariableController expression, DivBinder div) {
    return new DivViewDependencies(host, resource, expression, div);
  }

  @Override
  public DivViewDependencies get() {
    return createDependencies(hostProvider.get(), resourceProvider.get(), expressionProvider.get(), divProvider.get());
  }
}

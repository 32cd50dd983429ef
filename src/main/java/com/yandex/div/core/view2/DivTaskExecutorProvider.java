/*
 * Produces DivTaskExecutor instances. get() resolves a DivApp and an ExecutorService from the
 * injected providers and passes them, in that order, to createTaskExecutor, which calls the
 * DivTaskExecutor constructor.
 */
package com.yandex.div.core.view2;

import com.yandex.div.core.DivApp;
import dagger.internal.Factory;
import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

public final class DivTaskExecutorProvider implements Factory<DivTaskExecutor> {
  public final Provider<DivApp> appProvider;

  public final Provider<ExecutorService> executorProvider;

  public DivTaskExecutorProvider(Provider<DivApp> appProvider,
      Provider<ExecutorService> executorProvider) {
    this.appProvider = appProvider;
    this.executorProvider = executorProvider;
  }

  public static DivTaskExecutorProvider create(Provider<DivApp> appProvider,
      Provider<ExecutorService> executorProvider) {
    return new DivTaskExecutorProvider(appProvider, executorProvider);
  }

  /**
   * The second argument is whatever ExecutorService executorProvider yields; this factory does not
   * check which thread that service runs tasks on.
   */
  public static DivTaskExecutor createTaskExecutor(DivApp app, ExecutorService uiThreadExecutor) {
    return new DivTaskExecutor(app, uiThreadExecutor);
  }

  @Override
  public DivTaskExecutor get() {
    return createTaskExecutor(appProvider.get(), executorProvider.get());
  }
}

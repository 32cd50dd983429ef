// Stand-in for DivKit's DivTaskExecutor: keeps what it is given.
package com.yandex.div.core.view2;

import com.yandex.div.core.DivApp;
import java.util.concurrent.ExecutorService;

public final class DivTaskExecutor {
  public final DivApp app;
  public final ExecutorService uiThreadExecutor;

  public DivTaskExecutor(DivApp app, ExecutorService uiThreadExecutor) {
    this.app = app;
    this.uiThreadExecutor = uiThreadExecutor;
  }
}

// Stand-in for DivKit's DivState: keeps what it is given.
package com.yandex.div.core.view2;

public final class DivState {
  public final ViewFactory viewFactory;
  public final DivViewDependencies dependencies;

  public DivState(ViewFactory viewFactory, DivViewDependencies dependencies) {
    this.viewFactory = viewFactory;
    this.dependencies = dependencies;
  }
}

// Stand-in for DivKit's DivViewDependencies: keeps what it is given.
package com.yandex.div.core.view2;

import com.yandex.div.core.DivKitComponent;
import com.yandex.div.core.DivPreloader;
import com.yandex.div.core.DivVariableController;
import com.yandex.div.core.view2.divs.DivBinder;

public final class DivViewDependencies {
  public final DivKitComponent host;
  public final DivPreloader resource;
  public final DivVariableController expression;
  public final DivBinder div;

  public DivViewDependencies(DivKitComponent host, DivPreloader resource, DivVariableController expression, DivBinder div) {
    this.host = host;
    this.resource = resource;
    this.expression = expression;
    this.div = div;
  }
}

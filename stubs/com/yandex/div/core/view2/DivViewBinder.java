// Stand-in for DivKit's DivViewBinder: keeps what it is given.
package com.yandex.div.core.view2;

import com.yandex.div.core.view2.divs.DivBaseBinder;
import com.yandex.div.core.view2.divs.DivContainerBinder;
import com.yandex.div.core.view2.divs.DivCustomBinder;
import com.yandex.div.core.view2.divs.DivGridBinder;
import com.yandex.div.core.view2.divs.DivImageBinder;
import com.yandex.div.core.view2.divs.DivIndicatorBinder;
import com.yandex.div.core.view2.divs.DivInputBinder;
import com.yandex.div.core.view2.divs.DivPagerBinder;
import com.yandex.div.core.view2.divs.DivRecyclerBinder;
import com.yandex.div.core.view2.divs.DivSelectBinder;
import com.yandex.div.core.view2.divs.DivSeparatorBinder;
import com.yandex.div.core.view2.divs.DivSizeBinder;
import com.yandex.div.core.view2.divs.DivSliderBinder;
import com.yandex.div.core.view2.divs.DivTextBinder;
import com.yandex.div.core.view2.divs.DivVideoBinder;
import com.yandex.div.core.view2.divs.gallery.DivGalleryBinder;
import com.yandex.div.core.view2.divs.tabs.DivTabsAdapter;
import extensions.ExtensionHandler;

public final class DivViewBinder {
  public final DivViewHost host;
  public final DivBaseBinder baseBinder;
  public final DivContainerBinder containerBinder;
  public final DivGridBinder gridBinder;
  public final DivImageBinder imageBinder;
  public final DivSeparatorBinder separatorBinder;
  public final DivSliderBinder sliderBinder;
  public final DivGalleryBinder galleryBinder;
  public final DivPagerBinder pagerBinder;
  public final DivTabsAdapter tabsAdapter;
  public final DivSelectBinder selectBinder;
  public final DivTextBinder textBinder;
  public final DivVideoBinder videoBinder;
  public final DivCustomBinder customBinder;
  public final DivIndicatorBinder indicatorBinder;
  public final DivInputBinder inputBinder;
  public final DivRecyclerBinder recyclerBinder;
  public final ExtensionHandler extensionHandler;
  public final DivSizeBinder sizeBinder;

  public DivViewBinder(DivViewHost host, DivBaseBinder baseBinder, DivContainerBinder containerBinder, DivGridBinder gridBinder, DivImageBinder imageBinder, DivSeparatorBinder separatorBinder, DivSliderBinder sliderBinder, DivGalleryBinder galleryBinder, DivPagerBinder pagerBinder, DivTabsAdapter tabsAdapter, DivSelectBinder selectBinder, DivTextBinder textBinder, DivVideoBinder videoBinder, DivCustomBinder customBinder, DivIndicatorBinder indicatorBinder, DivInputBinder inputBinder, DivRecyclerBinder recyclerBinder, ExtensionHandler extensionHandler, DivSizeBinder sizeBinder) {
    this.host = host;
    this.baseBinder = baseBinder;
    this.containerBinder = containerBinder;
    this.gridBinder = gridBinder;
    this.imageBinder = imageBinder;
    this.separatorBinder = separatorBinder;
    this.sliderBinder = sliderBinder;
    this.galleryBinder = galleryBinder;
    this.pagerBinder = pagerBinder;
    this.tabsAdapter = tabsAdapter;
    this.selectBinder = selectBinder;
    this.textBinder = textBinder;
    this.videoBinder = videoBinder;
    this.customBinder = customBinder;
    this.indicatorBinder = indicatorBinder;
    this.inputBinder = inputBinder;
    this.recyclerBinder = recyclerBinder;
    this.extensionHandler = extensionHandler;
    this.sizeBinder = sizeBinder;
  }
}

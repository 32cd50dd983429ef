/*
 * Constructs DivViewBinder from a DivViewHost, one binder or adapter for each kind of div content
 * (container, grid, image, text, video, gallery, pager, tabs and others), an ExtensionHandler and
 * a DivSizeBinder. The constructor or the static create sets the nineteen Provider fields once.
 * get() resolves all of them in declaration order and forwards the results to createDivViewBinder,
 * which calls the DivViewBinder constructor. To add or remove a dependency, change the field list,
 * the constructor and create parameter lists, the assignments and all three argument lists
 * together.
 */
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
import dagger.internal.Factory;
import extensions.ExtensionHandler;
import javax.inject.Provider;

public final class DivViewBinderProvider implements Factory<DivViewBinder> {
  /**
   * The stored providers are final and never reassigned, so the sources of the dependencies are
   * fixed for the life of this factory; only the values their get() returns can vary between
   * calls.
   */
  public final Provider<DivViewHost> hostProvider;

  public final Provider<DivBaseBinder> baseBinderProvider;

  public final Provider<DivContainerBinder> containerBinderProvider;

  public final Provider<DivGridBinder> gridBinderProvider;

  public final Provider<DivImageBinder> imageBinderProvider;

  public final Provider<DivSeparatorBinder> separatorBinderProvider;

  public final Provider<DivSliderBinder> sliderBinderProvider;

  public final Provider<DivGalleryBinder> galleryBinderProvider;

  public final Provider<DivPagerBinder> pagerBinderProvider;

  public final Provider<DivTabsAdapter> tabsAdapterProvider;

  public final Provider<DivSelectBinder> selectBinderProvider;

  public final Provider<DivTextBinder> textBinderProvider;

  public final Provider<DivVideoBinder> videoBinderProvider;

  public final Provider<DivCustomBinder> customBinderProvider;

  public final Provider<DivIndicatorBinder> indicatorBinderProvider;

  public final Provider<DivInputBinder> inputBinderProvider;

  public final Provider<DivRecyclerBinder> recyclerBinderProvider;

  public final Provider<ExtensionHandler> extensionHandlerProvider;

  public final Provider<DivSizeBinder> sizeBinderProvider;

  /**
   * Only stores references, so none of the nineteen dependencies is created while the factory is
   * built. A null provider is not rejected here; it only fails later, with a NullPointerException
   * in get().
   */
  public DivViewBinderProvider(Provider<DivViewHost> hostProvider,
      Provider<DivBaseBinder> baseBinderProvider,
      Provider<DivContainerBinder> containerBinderProvider,
      Provider<DivGridBinder> gridBinderProvider,
      Provider<DivImageBinder> imageBinderProvider,
      Provider<DivSeparatorBinder> separatorBinderProvider,
      Provider<DivSliderBinder> sliderBinderProvider,
      Provider<DivGalleryBinder> galleryBinderProvider,
      Provider<DivPagerBinder> pagerBinderProvider,
      Provider<DivTabsAdapter> tabsAdapterProvider,
      Provider<DivSelectBinder> selectBinderProvider,
      Provider<DivTextBinder> textBinderProvider,
      Provider<DivVideoBinder> videoBinderProvider,
      Provider<DivCustomBinder> customBinderProvider,
      Provider<DivIndicatorBinder> indicatorBinderProvider,
      Provider<DivInputBinder> inputBinderProvider,
      Provider<DivRecyclerBinder> recyclerBinderProvider,
      Provider<ExtensionHandler> extensionHandlerProvider,
      Provider<DivSizeBinder> sizeBinderProvider) {
    this.hostProvider = hostProvider;
    this.baseBinderProvider = baseBinderProvider;
    this.containerBinderProvider = containerBinderProvider;
    this.gridBinderProvider = gridBinderProvider;
    this.imageBinderProvider = imageBinderProvider;
    this.separatorBinderProvider = separatorBinderProvider;
    this.sliderBinderProvider = sliderBinderProvider;
    this.galleryBinderProvider = galleryBinderProvider;
    this.pagerBinderProvider = pagerBinderProvider;
    this.tabsAdapterProvider = tabsAdapterProvider;
    this.selectBinderProvider = selectBinderProvider;
    this.textBinderProvider = textBinderProvider;
    this.videoBinderProvider = videoBinderProvider;
    this.customBinderProvider = customBinderProvider;
    this.indicatorBinderProvider = indicatorBinderProvider;
    this.inputBinderProvider = inputBinderProvider;
    this.recyclerBinderProvider = recyclerBinderProvider;
    this.extensionHandlerProvider = extensionHandlerProvider;
    this.sizeBinderProvider = sizeBinderProvider;
  }

  /**
   * Equivalent to calling the constructor, with the same nineteen parameters in the same order.
   */
  public static DivViewBinderProvider create(Provider<DivViewHost> hostProvider,
      Provider<DivBaseBinder> baseBinderProvider,
      Provider<DivContainerBinder> containerBinderProvider,
      Provider<DivGridBinder> gridBinderProvider,
      Provider<DivImageBinder> imageBinderProvider,
      Provider<DivSeparatorBinder> separatorBinderProvider,
      Provider<DivSliderBinder> sliderBinderProvider,
      Provider<DivGalleryBinder> galleryBinderProvider,
      Provider<DivPagerBinder> pagerBinderProvider,
      Provider<DivTabsAdapter> tabsAdapterProvider,
      Provider<DivSelectBinder> selectBinderProvider,
      Provider<DivTextBinder> textBinderProvider,
      Provider<DivVideoBinder> videoBinderProvider,
      Provider<DivCustomBinder> customBinderProvider,
      Provider<DivIndicatorBinder> indicatorBinderProvider,
      Provider<DivInputBinder> inputBinderProvider,
      Provider<DivRecyclerBinder> recyclerBinderProvider,
      Provider<ExtensionHandler> extensionHandlerProvider,
      Provider<DivSizeBinder> sizeBinderProvider) {
    // Arguments are passed by position. All nineteen parameter types differ, so a misordered
    // argument fails to compile rather than binding the wrong binder.
    return new DivViewBinderProvider(hostProvider, baseBinderProvider, containerBinderProvider, gridBinderProvider, imageBinderProvider, separatorBinderProvider, sliderBinderProvider, galleryBinderProvider, pagerBinderProvider, tabsAdapterProvider, selectBinderProvider, textBinderProvider, videoBinderProvider, customBinderProvider, indicatorBinderProvider, inputBinderProvider, recyclerBinderProvider, extensionHandlerProvider, sizeBinderProvider);
  }

  /**
   * Does not use the providers: a caller that already holds each binder can build a DivViewBinder
   * directly, and every call yields a separate instance.
   */
  public static DivViewBinder createDivViewBinder(DivViewHost host, DivBaseBinder baseBinder,
      DivContainerBinder containerBinder, DivGridBinder gridBinder, DivImageBinder imageBinder,
      DivSeparatorBinder separatorBinder, DivSliderBinder sliderBinder,
      DivGalleryBinder galleryBinder, DivPagerBinder pagerBinder, DivTabsAdapter tabsAdapter,
      DivSelectBinder selectBinder, DivTextBinder textBinder, DivVideoBinder videoBinder,
      DivCustomBinder customBinder, DivIndicatorBinder indicatorBinder, DivInputBinder inputBinder,
      DivRecyclerBinder recyclerBinder, ExtensionHandler extensionHandler,
      DivSizeBinder sizeBinder) {
    // The argument order here must match the DivViewBinder constructor exactly, with host first
    // and sizeBinder last.
    return new DivViewBinder(host, baseBinder, containerBinder, gridBinder, imageBinder, separatorBinder, sliderBinder, galleryBinder, pagerBinder, tabsAdapter, selectBinder, textBinder, videoBinder, customBinder, indicatorBinder, inputBinder, recyclerBinder, extensionHandler, sizeBinder);
  }

  @Override
  public DivViewBinder get() {
    // Each get() calls every provider once, left to right from hostProvider to sizeBinderProvider,
    // before the DivViewBinder constructor runs. If any provider throws, the later ones are not
    // called and no binder is made. Whether two DivViewBinder instances share child binders
    // depends on how those providers are scoped, not on this class.
    return createDivViewBinder(hostProvider.get(), baseBinderProvider.get(), containerBinderProvider.get(), gridBinderProvider.get(), imageBinderProvider.get(), separatorBinderProvider.get(), sliderBinderProvider.get(), galleryBinderProvider.get(), pagerBinderProvider.get(), tabsAdapterProvider.get(), selectBinderProvider.get(), textBinderProvider.get(), videoBinderProvider.get(), customBinderProvider.get(), indicatorBinderProvider.get(), inputBinderProvider.get(), recyclerBinderProvider.get(), extensionHandlerProvider.get(), sizeBinderProvider.get());
  }
}

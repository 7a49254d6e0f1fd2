/*
 * Assembles a WalletOrderPresenter from thirteen inputs: the order path string, the presenter
 * view, navigation, two repositories, four mappers or mapper factories, the rate-app helper,
 * analytics, a scheduler and a module action listener. The constructor only stores providers.
 * get() resolves all thirteen in the listed order and forwards them through newInstance to the
 * presenter constructor. When navigation is supplied through WalletOrderNavigation_Factory,
 * building the presenter also draws on a WalletOrderActivity provider.
 */
package com.jaldavia.tiqetsapp.walletorder.presenter;

import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler;
import com.jaldavia.tiqetsapp.discovery.home.RateAppDialogHelper;
import com.jaldavia.tiqetsapp.uimodules.mappers.BarcodeCarouselMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.DownloadPdfMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExpandableModulesButtonMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.IconLabelTextMapper;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.wallet.model.PdfTicketsRepository;
import com.jaldavia.tiqetsapp.wallet.model.WalletRepository;
import com.jaldavia.tiqetsapp.walletorder.navigation.WalletOrderNavigation;

import ic.Factory;

import ld.Provider;

public final class WalletOrderPresenter_Factory implements Factory<WalletOrderPresenter> {
  /**
   * This is the only plain value among the inputs. Because its type is just String, the binding
   * that supplies it, not the type, decides which path the presenter gets.
   */
  private final Provider<String> orderPathProvider;

  /**
   * Typed to WalletOrderPresentationModel, the same presenter-view type that
   * WalletOrderAdapter_Factory takes, so the adapter and presenter can be handed views of one
   * model type.
   */
  private final Provider<PresenterView<WalletOrderPresentationModel>> presenterViewProvider;

  private final Provider<WalletOrderNavigation> navigationProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider;

  private final Provider<BarcodeCarouselMapperFactory> barcodeCarouselMapperFactoryProvider;

  private final Provider<DownloadPdfMapper> downloadPdfMapperProvider;

  private final Provider<ExpandableModulesButtonMapper> expandableModulesButtonMapperProvider;

  private final Provider<IconLabelTextMapper> iconLabelTextMapperProvider;

  private final Provider<RateAppDialogHelper> rateAppDialogHelperProvider;

  /**
   * Named analyticsProvider but typed to WalletOrderAnalytics, the wrapper built by
   * WalletOrderAnalytics_Factory, not the raw Analytics that factory consumes.
   */
  private final Provider<WalletOrderAnalytics> analyticsProvider;

  /**
   * The scheduler arrives as a dependency, so a newInstance caller chooses which
   * SmartAndroidScheduler the presenter receives.
   */
  private final Provider<SmartAndroidScheduler> smartAndroidSchedulerProvider;

  private final Provider<PresenterModuleActionListener> moduleActionListenerProvider;

  /**
   * Stores the thirteen providers without calling any of them, so creating the factory triggers no
   * work in the dependencies themselves.
   */
  public WalletOrderPresenter_Factory(Provider<String> orderPathProvider,
      Provider<PresenterView<WalletOrderPresentationModel>> presenterViewProvider,
      Provider<WalletOrderNavigation> navigationProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider,
      Provider<BarcodeCarouselMapperFactory> barcodeCarouselMapperFactoryProvider,
      Provider<DownloadPdfMapper> downloadPdfMapperProvider,
      Provider<ExpandableModulesButtonMapper> expandableModulesButtonMapperProvider,
      Provider<IconLabelTextMapper> iconLabelTextMapperProvider,
      Provider<RateAppDialogHelper> rateAppDialogHelperProvider,
      Provider<WalletOrderAnalytics> analyticsProvider,
      Provider<SmartAndroidScheduler> smartAndroidSchedulerProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    this.orderPathProvider = orderPathProvider;
    this.presenterViewProvider = presenterViewProvider;
    this.navigationProvider = navigationProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.pdfTicketsRepositoryProvider = pdfTicketsRepositoryProvider;
    this.barcodeCarouselMapperFactoryProvider = barcodeCarouselMapperFactoryProvider;
    this.downloadPdfMapperProvider = downloadPdfMapperProvider;
    this.expandableModulesButtonMapperProvider = expandableModulesButtonMapperProvider;
    this.iconLabelTextMapperProvider = iconLabelTextMapperProvider;
    this.rateAppDialogHelperProvider = rateAppDialogHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.smartAndroidSchedulerProvider = smartAndroidSchedulerProvider;
    this.moduleActionListenerProvider = moduleActionListenerProvider;
  }

  @Override
  public WalletOrderPresenter get() {
    // Resolves every provider in declaration order on each call and constructs a new presenter
    // each time. An exception from any provider stops construction after the earlier providers
    // have already run.
    return newInstance(orderPathProvider.get(), presenterViewProvider.get(), navigationProvider.get(), walletRepositoryProvider.get(), pdfTicketsRepositoryProvider.get(), barcodeCarouselMapperFactoryProvider.get(), downloadPdfMapperProvider.get(), expandableModulesButtonMapperProvider.get(), iconLabelTextMapperProvider.get(), rateAppDialogHelperProvider.get(), analyticsProvider.get(), smartAndroidSchedulerProvider.get(), moduleActionListenerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen providers in the same order
   * and adding no checks.
   */
  public static WalletOrderPresenter_Factory create(Provider<String> orderPathProvider,
      Provider<PresenterView<WalletOrderPresentationModel>> presenterViewProvider,
      Provider<WalletOrderNavigation> navigationProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider,
      Provider<BarcodeCarouselMapperFactory> barcodeCarouselMapperFactoryProvider,
      Provider<DownloadPdfMapper> downloadPdfMapperProvider,
      Provider<ExpandableModulesButtonMapper> expandableModulesButtonMapperProvider,
      Provider<IconLabelTextMapper> iconLabelTextMapperProvider,
      Provider<RateAppDialogHelper> rateAppDialogHelperProvider,
      Provider<WalletOrderAnalytics> analyticsProvider,
      Provider<SmartAndroidScheduler> smartAndroidSchedulerProvider,
      Provider<PresenterModuleActionListener> moduleActionListenerProvider) {
    return new WalletOrderPresenter_Factory(orderPathProvider, presenterViewProvider, navigationProvider, walletRepositoryProvider, pdfTicketsRepositoryProvider, barcodeCarouselMapperFactoryProvider, downloadPdfMapperProvider, expandableModulesButtonMapperProvider, iconLabelTextMapperProvider, rateAppDialogHelperProvider, analyticsProvider, smartAndroidSchedulerProvider, moduleActionListenerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers, for
   * example with a fixed order path string. The argument order must match the presenter
   * constructor position for position.
   */
  public static WalletOrderPresenter newInstance(String orderPath,
      PresenterView<WalletOrderPresentationModel> presenterView, WalletOrderNavigation navigation,
      WalletRepository walletRepository, PdfTicketsRepository pdfTicketsRepository,
      BarcodeCarouselMapperFactory barcodeCarouselMapperFactory, DownloadPdfMapper downloadPdfMapper,
      ExpandableModulesButtonMapper expandableModulesButtonMapper,
      IconLabelTextMapper iconLabelTextMapper, RateAppDialogHelper rateAppDialogHelper,
      WalletOrderAnalytics analytics, SmartAndroidScheduler smartAndroidScheduler,
      PresenterModuleActionListener moduleActionListener) {
    return new WalletOrderPresenter(orderPath, presenterView, navigation, walletRepository, pdfTicketsRepository, barcodeCarouselMapperFactory, downloadPdfMapper, expandableModulesButtonMapper, iconLabelTextMapper, rateAppDialogHelper, analytics, smartAndroidScheduler, moduleActionListener);
  }
}

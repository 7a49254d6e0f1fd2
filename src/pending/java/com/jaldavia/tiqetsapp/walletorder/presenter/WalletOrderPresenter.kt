/*
 * Drives the wallet order screen by finding one order and its page in the wallet repository,
 * turning the page's modules into a presentation model and pushing it to the view. While the view
 * is started, each emission of the wallet or PDF ticket repository rebuilds the model through
 * updatePresentationModel, and stopping the view disposes that subscription. Click handlers update
 * mapper state, the language choice or the download state, then rebuild the model, while
 * navigation and analytics receive the side effects. The venue-language toggle and the extra-fetch
 * flag survive recreation because onSaveInstanceState writes them and onCreate reads them back.
 */
package com.jaldavia.tiqetsapp.walletorder.presenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.logError
import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.discovery.home.RateAppDialogHelper
import com.jaldavia.tiqetsapp.uimodules.BarcodeCarousel
import com.jaldavia.tiqetsapp.uimodules.ExpandableModulesButton
import com.jaldavia.tiqetsapp.uimodules.IconLabelText
import com.jaldavia.tiqetsapp.uimodules.InstructionsReference
import com.jaldavia.tiqetsapp.uimodules.UIModule
import com.jaldavia.tiqetsapp.uimodules.applyMappers
import com.jaldavia.tiqetsapp.uimodules.WalletOrderTitle
import com.jaldavia.tiqetsapp.uimodules.adapters.BarcodeCarouselListener
import com.jaldavia.tiqetsapp.uimodules.mappers.BarcodeCarouselMapperFactory
import com.jaldavia.tiqetsapp.uimodules.mappers.DownloadPdfMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.ExpandableModulesButtonMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.IconLabelTextMapper
import com.jaldavia.tiqetsapp.uimodules.viewholders.DownloadPdfListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.ExpandableModulesButtonListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.IconLabelTextListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.PricingDetailsListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import com.jaldavia.tiqetsapp.wallet.model.PdfTicketState
import com.jaldavia.tiqetsapp.wallet.model.PdfTicketsRepository
import com.jaldavia.tiqetsapp.wallet.model.WalletOrderPageContent
import com.jaldavia.tiqetsapp.wallet.model.WalletRepository
import com.jaldavia.tiqetsapp.wallet.model.WalletRepositoryData
import com.jaldavia.tiqetsapp.wallet.model.WalletRepositoryState
import com.jaldavia.tiqetsapp.walletorder.navigation.WalletOrderNavigation
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

/**
 * Activity-scoped presenter that listens to the order page's modules; generic module actions go to
 * moduleActionListener through delegation, and the explicit overrides near the end forward to the
 * same listener.
 */
@Suppress("TooManyFunctions")
@ActivityScope
class WalletOrderPresenter(
    private val orderPath: String,
    private val presenterView: PresenterView<WalletOrderPresentationModel>,
    private val navigation: WalletOrderNavigation,
    private val walletRepository: WalletRepository,
    private val pdfTicketsRepository: PdfTicketsRepository,
    private val barcodeCarouselMapperFactory: BarcodeCarouselMapperFactory,
    private val downloadPdfMapper: DownloadPdfMapper,
    private val expandableModulesButtonMapper: ExpandableModulesButtonMapper,
    private val iconLabelTextMapper: IconLabelTextMapper,
    private val rateAppDialogHelper: RateAppDialogHelper,
    private val analytics: WalletOrderAnalytics,
    private val smartAndroidScheduler: SmartAndroidScheduler,
    private val moduleActionListener: PresenterModuleActionListener,
) : UIModuleActionListener by moduleActionListener,
    BarcodeCarouselListener,
    DownloadPdfListener,
    ExpandableModulesButtonListener,
    IconLabelTextListener,
    PricingDetailsListener {

    /**
     * Last model sent to the view; onScrolledDown copies it, and onBarcodeClicked and onClosed
     * read its title and module count.
     */
    private var presentationModel = WalletOrderPresentationModel()

    /**
     * Page content in the chosen language, reassigned on every update; while null,
     * transformModules yields an empty list.
     */
    private var orderPageContent: WalletOrderPageContent? = null

    /**
     * Picks the venue-language content over the user-language content when the page has both;
     * flipped by onLanguageClicked.
     */
    private var useVenueLanguage = false

    /** Index of the [InstructionsReference] module in the shown modules, or -1 if there is none. */
    private var instructionsModuleIndex: Int = -1

    /**
     * If true, the wallet has already been fetched once more, so an order that is still missing
     * leads back to the wallet.
     */
    private var walletFetched = false

    /**
     * `true` if the user scrolled the screen down. Initially, this is null because we do not know any scrolling
     * position if screen is just created.
     */
    private var isScrolledDown: Boolean? = null

    /**
     * Created in onStart and disposed in onStop, so updates reach the view only while it is
     * started.
     */
    private var disposable: Disposable? = null

    init {
        // Registering here ties the repository subscription to the view's lifecycle without the
        // view calling start or stop.
        presenterView.lifecycle.addObserver(ViewLifecycleObserver())
    }

    /**
     * Returns `true` if  wallet is loading
     */
    private fun isLoading() = walletRepository.data.state is WalletRepositoryState.Fetching

    /**
     * Stores the model before sending it, so later partial updates copy the latest state.
     */
    private fun setPresentationModel(presentationModel: WalletOrderPresentationModel) {
        this.presentationModel = presentationModel
        presenterView.onPresentationModel(presentationModel)
    }

    /**
     * A null scroll state (unknown) hides the button, as does a missing instructions module.
     */
    private fun shouldShowInstructionsButton() = instructionsModuleIndex >= 0 && isScrolledDown == false

    /**
     * Applies the mappers to the modules of the order page and puts the order title in front of them.
     */
    private fun transformModules(): List<UIModule> {
        // Without page content not even the title module is produced.
        val orderPageContent = orderPageContent ?: return emptyList()
        // The title sits at index 0, so indices into this list, such as instructionsModuleIndex,
        // are one higher than in orderPageContent.modules.
        return listOf(WalletOrderTitle(orderPageContent.title)) +
                orderPageContent.modules.applyMappers(
                    barcodeCarouselMapperFactory.get(orderPageContent),
                    downloadPdfMapper,
                    expandableModulesButtonMapper,
                    iconLabelTextMapper,
                )
    }

    /**
     * Rebuilds the whole model from repository state. Example: the order is missing and loading is
     * done; on the first pass walletFetched is false, so it logs, sets the flag and fetches again.
     * If the next completed load still lacks the order, it navigates back to the wallet.
     */
    @Suppress("NestedBlockDepth")
    private fun updatePresentationModel() {
        val order = walletRepository.data.response.findOrder(orderPath)
        val orderPage = when {
            order == null -> null
            else -> walletRepository.data.response.findOrderPage(order.order_page_path)
        }
        // While the wallet is still fetching, a missing order falls through and builds an empty
        // model, which shows the loading indicator.
        if (order == null && walletRepository.data.state.isDoneLoading) {
            if (walletFetched) {
                logError("Order still not found after extra fetch: $orderPath")
                navigation.goToWallet()
            } else {
                logError("Order not found in wallet: $orderPath")
                walletFetched = true
                walletRepository.fetch()
            }
            return
        } else if (order != null) {
            // Once the order has been seen, a later disappearance goes straight back to the wallet
            // instead of refetching.
            walletFetched = true
        }

        // The menu label names the other language: the user's language while venue content is
        // shown, otherwise the venue's language, or null when the page has no venue content.
        val orderPageLanguage: String? =
            when {
                // With useVenueLanguage set but no venue content, the else branch shows the
                // user-language content.
                useVenueLanguage && orderPage != null && orderPage.venue_language_content != null -> {
                    orderPageContent = orderPage.venue_language_content
                    orderPage.user_language_content.language_name
                }

                else -> {
                    orderPageContent = orderPage?.user_language_content
                    orderPage?.venue_language_content?.language_name
                }
            }

        val modules = transformModules()
        // -1 when the modules hold no instructions reference.
        instructionsModuleIndex = modules.indexOf(InstructionsReference)

        // The loading indicator appears only while fetching with nothing to show yet.
        val presentationModel = WalletOrderPresentationModel(
            title = orderPageContent?.title,
            showLoading = isLoading() && modules.isEmpty(),
            modules = modules,
            showInstructionsButton = shouldShowInstructionsButton(),
            languageMenuItem = orderPageLanguage,
            fullBrightness = useFullBrightness()
                ?: false,
        )
        setPresentationModel(presentationModel)

        if (orderPage != null) {
            // Runs on every update that finds a page, not only the first.
            rateAppDialogHelper.preloadDialog()
        }

        // Counts barcode carousels in the unmapped content, 0 when there is no content.
        analytics.checkTicketView(order, orderPage, orderPageContent?.modules?.count { it is BarcodeCarousel } ?: 0)
    }

    fun onCreate(savedInstanceState: Bundle?) {
        // On first creation the defaults stay; state is restored only on recreation.
        if (savedInstanceState == null) return
        useVenueLanguage = savedInstanceState.getBoolean(STATE_USE_VENUE_LANGUAGE)
        walletFetched = savedInstanceState.getBoolean(STATE_WALLET_FETCHED)
        analytics.onCreate(savedInstanceState)
    }

    /**
     * Null when there is no content; the caller treats that as false.
     */
    private fun useFullBrightness() = orderPageContent?.modules?.contains(BarcodeCarousel)

    override fun onBarcodeClicked(itemIndex: Int) {
        // Without a barcode list path the click does nothing.
        orderPageContent?.barcode_item_list_path?.let {
            navigation.showFullScreenBarcode(
                presentationModel.title,
                it,
                itemIndex,
            )
        }
    }

    override fun onBookingFeeInfoClick() {
        navigation.showBookingFeeInfo()
    }

    fun onClosed(position: Int) {
        // The module count includes the title module.
        analytics.onTicketClose(position, presentationModel.modules.size)
    }

    override fun onExpandableModulesButtonClicked(button: ExpandableModulesButton) {
        // The mapper keeps the expansion state, and the rebuild applies it to the shown modules.
        expandableModulesButtonMapper.onExpandableModulesButtonClicked(button)
        updatePresentationModel()
    }

    override fun onIconLabelTextClicked(module: IconLabelText) {
        iconLabelTextMapper.onIconLabelTextClicked(module)
        updatePresentationModel()
    }

    fun onLanguageClicked() {
        // Flipping then rebuilding swaps both the content and the menu label.
        useVenueLanguage = !useVenueLanguage
        updatePresentationModel()
        analytics.onTicketLanguageChange()
    }

    fun onNavigationResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns navigation's answer for the result unchanged.
        return navigation.onResult(requestCode, resultCode, data)
    }

    override fun onPdfButtonClick(url: String) {
        // A missing or failed download starts a download, a downloaded file opens, and any other
        // state does nothing.
        when (val pdfTicketState = pdfTicketsRepository.getPdfTicketState(url)) {
            is PdfTicketState.NotDownloaded,
            is PdfTicketState.Error,
            -> {
                pdfTicketsRepository.download(url)
            }

            is PdfTicketState.Downloaded -> {
                navigation.openPdfFile(pdfTicketState.file)
            }

            else -> {
            }
        }

        // Refreshes the PDF button right away instead of waiting for a repository emission.
        updatePresentationModel()
    }

    fun onSaveInstanceState(outState: Bundle) {
        // These keys must match the ones read in onCreate.
        outState.putBoolean(STATE_USE_VENUE_LANGUAGE, useVenueLanguage)
        outState.putBoolean(STATE_WALLET_FETCHED, walletFetched)
        analytics.onSaveInstanceState(outState)
    }

    fun onScrollToInstructionsButtonClicked() {
        // Does nothing, not even analytics, when there is no instructions module.
        if (instructionsModuleIndex >= 0) {
            analytics.onInstructionsAutoscrollButtonInteraction()

            navigation.scrollToModule(instructionsModuleIndex)
        }
    }

    /**
     * Called when it is known whether the user scrolled the screen down or not. Updates the visibility of the
     * instructions button in the [WalletOrderPresentationModel].
     */
    fun onScrolledDown(isScrolledDown: Boolean) {
        // Only the button flag changes, so the current model is copied instead of being rebuilt.
        this.isScrolledDown = isScrolledDown
        setPresentationModel(
            presentationModel.copy(shouldShowInstructionsButton = shouldShowInstructionsButton())
        )
    }

    fun onScrollingDone(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        // Passes the instructions index with the visible range so analytics can relate the two.
        analytics.onScrollingDone(
            firstVisibleItemPosition,
            lastVisibleItemPosition,
            instructionsModuleIndex,
        )
    }

    override fun onAction(
        view: View,
        action: JaldaviaUrlAction,
        previousView: View?,
        recyclerPath: String?,
        analyticsEvent: Analytics.Event?,
    ) {
        // Forwards to the same listener the class delegation uses.
        moduleActionListener.onAction(view, action, previousView, recyclerPath, analyticsEvent)
    }

    override fun onUiInteraction(analyticsEvent: Analytics.Event?) {
        moduleActionListener.onUiInteraction(analyticsEvent)
    }

    override fun onWebUrl(url: String, analyticsEvent: Analytics.Event?) {
        moduleActionListener.onWebUrl(url, analyticsEvent)
    }

    override fun wrapCollectionListener(getCollectionAnalyticsEvent: () -> Analytics.Event?): UIModuleActionListener =
        moduleActionListener.wrapCollectionListener(getCollectionAnalyticsEvent)

    /**
     * Only onStart and onStop act; the other callbacks are empty.
     */
    inner class ViewLifecycleObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
        }

        override fun onStart(owner: LifecycleOwner) {
            // combineLatest fires once both repositories have emitted and then on every emission
            // from either; the values are ignored because updatePresentationModel reads the
            // repositories directly.
            disposable = Observable
                .combineLatest(
                    walletRepository.observable,
                    pdfTicketsRepository.observable,
                    BiFunction<WalletRepositoryData, PdfTicketsRepository, Unit> { _, _ -> },
                )
                .observeOn(smartAndroidScheduler)
                .subscribe {
                    updatePresentationModel()
                }
        }

        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
            // A fresh subscription is created on the next onStart.
            disposable?.dispose()
        }

        override fun onDestroy(owner: LifecycleOwner) {
        }
    }

    /**
     * Bundle keys for the restored flags.
     */
    companion object {
        const val STATE_USE_VENUE_LANGUAGE = "STATE_USE_VENUE_LANGUAGE"
        const val STATE_WALLET_FETCHED = "STATE_WALLET_FETCHED"
    }
}

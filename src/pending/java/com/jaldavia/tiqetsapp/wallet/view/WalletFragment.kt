/*
 * Renders the wallet tab and sends user actions back to an injected presenter. The presenter
 * delivers WalletPresentationModel objects through presenterView into onPresentationModel, which
 * fills the adapter, sets refresh state, picks the empty or filled container, sets the no-tickets
 * text and shows a snackbar. Pull-to-refresh, the refresh menu item and the show-purchased button
 * all call the presenter. Auto-login and order import start activities for a result, and
 * onActivityResult sends their outcomes back to the presenter by request code. Injection in
 * onCreate must come before onCreateView uses adapter and presenter, and binding exists only
 * between onCreateView and onDestroyView.
 */
package com.jaldavia.tiqetsapp.wallet.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.view.AutoLoginActivity
import com.jaldavia.tiqetsapp.base.FragmentPresenterView
import com.jaldavia.tiqetsapp.base.view.SnackbarHolder
import com.jaldavia.tiqetsapp.databinding.FragmentWalletBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeTabFragment
import com.jaldavia.tiqetsapp.util.extension.setBackgroundColorAttribute
import com.jaldavia.tiqetsapp.wallet.presenter.WalletNotification
import com.jaldavia.tiqetsapp.wallet.presenter.WalletPresentationModel
import com.jaldavia.tiqetsapp.wallet.presenter.WalletPresenter
import javax.inject.Inject
import zc.n_2

class WalletFragment :
    Fragment(),
    HomeTabFragment {

    override val uiStateObservable: oc.j_2<HomeTabFragment.UiState> = n_2(
        HomeTabFragment.UiState(0, true, R.string.tab_wallet, null)
    )

    @Inject
    lateinit var adapter: WalletAdapter

    @Inject
    lateinit var presenter: WalletPresenter

    private var binding: FragmentWalletBinding? = null

    /**
     * Passed to the component factory in onCreate, so the presenter delivers its models through
     * this object to onPresentationModel.
     */
    private val presenterView = FragmentPresenterView(this, ::onPresentationModel)

    /**
     * One holder is reused for every render, and it gets null when the model has no notification.
     */
    private val errorMessage = SnackbarHolder()

    private fun onPresentationModel(presentationModel: WalletPresentationModel) {
        // Models that arrive while no view exists, before onCreateView or after onDestroyView, are
        // dropped.
        val binding = binding ?: return
        adapter.setItems(presentationModel.viewItems)
        // Both containers get the same refreshing state because only one of them is visible at a
        // time.
        binding.emptyWalletContainer.isRefreshing = presentationModel.isLoading
        binding.filledWalletContainer.isRefreshing = presentationModel.isLoading
        // There are three cases: suggestLogin shows the button and a sign-in prompt; without it, a
        // null email gives the social text; otherwise the email is put into the message.
        if (presentationModel.suggestLogin) {
            binding.showPurchasedButton.visibility = View.VISIBLE
            binding.noTicketsView.setText(R.string.no_tickets_yet_not_signed_in)
        } else {
            binding.showPurchasedButton.visibility = View.GONE
            if (presentationModel.accountEmail == null) {
                binding.noTicketsView.setText(R.string.no_tickets_yet_for_social)
            } else {
                binding.noTicketsView.text = getString(
                    R.string.no_tickets_yet_for_email,
                    presentationModel.accountEmail
                )
            }
        }
        binding.emptyWalletContainer.apply {
            // Exactly one container is shown. For example, isEmpty true makes the empty container
            // visible and enabled, and the filled one gone and disabled, so the hidden one cannot
            // start a refresh.
            this.visibility = if (presentationModel.isEmpty) View.VISIBLE else View.GONE
            this.isEnabled = presentationModel.isEmpty
        }
        binding.filledWalletContainer.apply {
            this.visibility = if (!presentationModel.isEmpty) View.VISIBLE else View.GONE
            this.isEnabled = !presentationModel.isEmpty
        }
        if (presentationModel.tintedBackground) {
            binding.filledWalletContainer.setBackgroundColorAttribute(
                R.attr.colorBackgroundTinted
            )
        } else {
            // Clearing the background removes a tint left by an earlier model, because the same
            // views are reused across renders.
            binding.filledWalletContainer.background = null
        }
        errorMessage.show(
            binding.root,
            when (presentationModel.notification) {
                null -> null
                WalletNotification.OFFLINE -> getString(R.string.offline_wallet_refresh)
                WalletNotification.ERROR -> getString(R.string.snackbar_technical_error)
            }
        )
    }

    /**
     * The result comes back to onActivityResult under REQUEST_CODE_AUTO_LOGIN.
     */
    fun autoLogin(emailVerificationToken: String) {
        @Suppress("DEPRECATION")
        startActivityForResult(
            AutoLoginActivity.newIntent(requireContext(), emailVerificationToken),
            REQUEST_CODE_AUTO_LOGIN
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes this class does not own are passed to super.
        when (requestCode) {
            REQUEST_CODE_AUTO_LOGIN -> {
                // Auto login reports an expired token with result code 1
                if (resultCode == 1) {
                    presenter.onAutoLoginTokenExpired()
                }
            }
            REQUEST_CODE_IMPORT_BASKET -> {
                // The order reaches the presenter only when the result is RESULT_OK and an order
                // can be read from data. Cancelled or empty results are ignored.
                if (resultCode == Activity.RESULT_OK) {
                    val order = ImportOrderActivity.getResultOrder(data)
                    if (order != null) {
                        presenter.onOrderImport(order)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The flag chooses the import mode. The outcome comes back under REQUEST_CODE_IMPORT_BASKET.
     */
    fun importBasket(importOrderUuid: String, isAfterFailedAutoLogin: Boolean) {
        @Suppress("DEPRECATION")
        startActivityForResult(
            ImportOrderActivity.newIntent(
                requireContext(),
                if (isAfterFailedAutoLogin) {
                    ImportOrderActivity.Mode.AFTER_FAILED_AUTO_LOGIN
                } else {
                    ImportOrderActivity.Mode.NORMAL
                },
                importOrderUuid
            ),
            REQUEST_CODE_IMPORT_BASKET
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit adapter and presenter are set
        // before later callbacks read them. savedInstanceState is passed to the component so it
        // can restore state.
        MainApplication.activityComponent(activity as AppCompatActivity)
            .walletComponentFactory()
            .create(this, presenterView, savedInstanceState)
            .inject(this)
        super.onCreate(savedInstanceState)
        // This is needed for onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_wallet, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        val binding = FragmentWalletBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.showPurchasedButton.setOnClickListener {
            presenter.onShowPurchasedClicked()
        }
        binding.filledWalletView.setAdapter(adapter)
        // Both containers use the same refresh handler as the menu item.
        binding.emptyWalletContainer.setOnRefreshListener(presenter::onRefresh)
        binding.filledWalletContainer.setOnRefreshListener(presenter::onRefresh)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references once the view is destroyed, and makes
        // onPresentationModel return early.
        binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        presenterView.onHiddenChanged()
    }

    fun onIntentExtras(tribeId: String?, promotionId: String?) {
        presenter.onIntentExtras(tribeId, promotionId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the refresh item is handled here; other items go to super.
        return if (item.itemId == R.id.menu_item_refresh) {
            presenter.onRefresh()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun newInstance(): WalletFragment = WalletFragment()

        /**
         * The two codes differ so that onActivityResult can tell the two launched activities
         * apart.
         */
        private const val REQUEST_CODE_AUTO_LOGIN = 1
        private const val REQUEST_CODE_IMPORT_BASKET = 2
    }
}

/*
 * Hosts the settings screen as a home tab and shows the list the presenter builds. Dagger
 * injection in onAttach supplies the presenter, and FragmentPresenterView routes each
 * SettingsPresentationModel into the RecyclerView adapter. The adapter exists only after
 * onCreateView, so models that arrive earlier are dropped. The theme dialog is shown on the child
 * fragment manager, and its choice comes back through onOptionSelect by tag. Results from the
 * share launcher also go back to the presenter.
 */
package com.jaldavia.tiqetsapp.settings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.FragmentPresenterView
import com.jaldavia.tiqetsapp.base.view.ChooserDialogFragment
import com.jaldavia.tiqetsapp.databinding.FragmentSettingsBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeTabFragment
import com.jaldavia.tiqetsapp.settings.SettingsPresentationModel
import com.jaldavia.tiqetsapp.settings.SettingsPresenter
import com.jaldavia.tiqetsapp.util.ThemeManager
import com.jaldavia.tiqetsapp.util.extension.consumeWindowInsets

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class SettingsFragment : Fragment(), HomeTabFragment, ChooserDialogFragment.Listener {

    /**
     * Read from the RecyclerView on each access, so it is null before onCreateView and after
     * binding is cleared.
     */
    private val settingsAdapter: SettingsAdapter?
        get() = binding?.settingsView?.adapter as? SettingsAdapter

    private var binding: FragmentSettingsBinding? = null

    @Inject
    internal lateinit var presenter: SettingsPresenter
    private val presenterView = FragmentPresenterView(this, ::onPresentationModel)

    override val uiStateObservable: Observable<HomeTabFragment.UiState> =
        Observable.just(
            HomeTabFragment.UiState(
                HomeTabFragment.ToolbarState.WITH_ELEVATION,
                R.string.options,
                null,
            )
        )

    private fun onPresentationModel(presentationModel: SettingsPresentationModel) {
        // The model is not cached, so a model that arrives without a view is lost.
        val adapter = settingsAdapter ?: return
        adapter.items = presentationModel.items
    }

    /**
     * registerForActivityResult must run before the fragment is created, which is why this is a
     * property initializer. The result itself is ignored, and the presenter is only told that the
     * share flow returned.
     */
    val shareAppLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            presenter.onShareAppLoadingResult()
        }

    override fun onAttach(context: Context) {
        // The cast throws if the host is not an AppCompatActivity. Injection runs before
        // super.onAttach, so presenter is set by the time later lifecycle calls use it.
        MainApplication.activityComponent(context as AppCompatActivity)
            .settingsComponentFactory()
            .create(this, presenterView)
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentSettingsBinding.inflate(inflater, container, false)
        this.binding = binding

        binding.root.consumeWindowInsets()

        // Avoid the flicker of change animations when items are updated in place
        (binding.settingsView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations =
            false

        binding.settingsView.adapter = SettingsAdapter()
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Visibility changes are forwarded so presenterView can track whether this tab is shown.
        presenterView.onHiddenChanged()
    }

    override fun onOptionSelect(tag: String?, option: ChooserDialogFragment.Option) {
        // Only the theme dialog's tag is handled, and choices from any other chooser are ignored.
        if (tag == DIALOG_TAG_THEME_CHOOSER) {
            // This cast relies on showThemeOptions having stored a Theme as each option's data.
            val theme = option.data as ThemeManager.Theme
            presenter.onThemeSelect(theme)
        }
    }

    fun showThemeOptions(themes: List<ThemeManager.Theme>, currentTheme: ThemeManager.Theme) {
        val options = themes.map { ChooserDialogFragment.Option(getString(it.title), it) }
        // The preselected index is the position of currentTheme in themes. If currentTheme is not
        // in the list, indexOf gives -1.
        ChooserDialogFragment.newInstance(
            getString(R.string.theme_dialog_title),
            options,
            themes.indexOf(currentTheme),
        ).show(childFragmentManager, DIALOG_TAG_THEME_CHOOSER)
    }

    companion object {
        /**
         * The same tag is used to show the dialog and to recognise its result.
         */
        private const val DIALOG_TAG_THEME_CHOOSER = "DIALOG_TAG_THEME_CHOOSER"

        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}

/*
 * Shows the notification-permission prompt as a bottom sheet and forwards each user action to
 * NotificationPromptPresenter. newInstance stores the source screen in the arguments, and onCreate
 * reads it back to build the injector before subscribing to the presenter. Button taps, the
 * permission result and dismissal all go to the presenter. The presenter calls back through
 * NotificationPromptView to render text, open the system permission UI or close the sheet.
 */
package com.jaldavia.tiqetsapp.messaging.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.FragmentNotificationPromptSheetBinding
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper
import com.jaldavia.tiqetsapp.util.extension.setSmartNavigationBarColorAttr
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import javax.inject.Inject

/**
 * NotificationPromptView.dismiss is satisfied by DialogFragment's public dismiss(), so the
 * presenter closes the sheet through the framework.
 */
class NotificationPromptFragment : BottomSheetDialogFragment(), NotificationPromptView {

    @Inject
    lateinit var helper: NotificationSettingsHelper

    @Inject
    lateinit var presenter: NotificationPromptPresenter

    /**
     * Set in onCreateView and cleared in onDestroyView; every later use goes through safe calls,
     * so a model that arrives while no view exists is dropped.
     */
    private var binding: FragmentNotificationPromptSheetBinding? = null

    /**
     * Registered in a property initializer because AndroidX requires registration before the
     * fragment is created. The granted flag is ignored, and the presenter rereads the notification
     * state itself.
     */
    private val notificationRequestLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            presenter.onSystemNotificationPermissionResult()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the subscription, so presenter and
        // helper are set when first used. The host must be an AppCompatActivity, or the cast
        // throws. The source screen must be in the arguments as an enum name, as newInstance
        // stores it. A missing argument fails the !! check, and an unknown name makes valueOf
        // throw.
        val activity = this.activity as AppCompatActivity
        MainApplication.activityComponent(activity).notificationPromptComponentFactory()
            .create(
                sourceScreen =
                NotificationPromptSourceScreen.valueOf(arguments?.getString(
                    ARG_SOURCE_SCREEN
                )!!)
            )
            .inject(this)
        super.onCreate(savedInstanceState)
        subscribeWhileStarted(presenter.observable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNotificationPromptSheetBinding.inflate(inflater, container, false)
            .also { binding = it }

        binding.yesButton.setOnClickListener(::onPositiveClick)
        binding.noButton.setOnClickListener(::onNegativeClick)

        // Uses the dialog's window, which DialogFragment has already created by the time
        // onCreateView runs.
        requireDialog().window?.setSmartNavigationBarColorAttr(R.attr.colorDefaultTranslucentNavigationBar)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs on every dismissal, including the one the presenter triggers after a No tap, so that
     * path is reported as a decline and then as a dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        presenter.onDismissed()
    }

    override fun onPresentationModel(model: NotificationPromptPresentationModel) {
        binding?.benefitOne?.text = model.benefitOne
        binding?.benefitTwo?.text = model.benefitTwo
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Older versions have
     * no such dialog, so the notification settings are opened through the helper instead. The
     * returned value tells the presenter which surface was shown.
     */
    override fun requestSystemNotificationPermission(): NotificationPromptView.SystemView {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationRequestLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            NotificationPromptView.SystemView.PERMISSION_DIALOG
        } else {
            helper.openNotificationSettings(requireActivity(), ::startActivity)
            NotificationPromptView.SystemView.SYSTEM_SETTINGS
        }
    }

    private fun onPositiveClick(view: View) {
        presenter.onPositiveButtonClicked()
    }

    private fun onNegativeClick(view: View) {
        presenter.onNegativeButtonClicked()
    }

    companion object {
        private const val ARG_SOURCE_SCREEN = "ARG_SOURCE_SCREEN"

        /**
         * Builds the fragment with the source-screen argument that onCreate requires, stored by
         * enum name.
         */
        fun newInstance(
            sourceScreen: NotificationPromptSourceScreen,
        ): NotificationPromptFragment {
            return NotificationPromptFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SOURCE_SCREEN, sourceScreen.name)
                }
            }
        }
    }
}

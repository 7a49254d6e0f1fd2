/*
 * Renders the presenter's presentation models, which decide whether the progress bar shows and
 * whether back or a touch outside may close the screen. It forwards state saving and destruction
 * to the presenter. The presenter ends the screen through closeWithSuccess or closeWithError.
 */
package com.jaldavia.tiqetsapp.account.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.account.SocialLoginPresentationModel
import com.jaldavia.tiqetsapp.account.SocialLoginPresenter
import com.jaldavia.tiqetsapp.account.SocialLoginView
import com.jaldavia.tiqetsapp.databinding.ActivitySocialLoginBinding
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import javax.inject.Inject

/**
 * Base of the social sign-in screens: a subclass injects [presenter], starts the provider's sign-in in
 * [startLogin] and hands back its token through [onLoginToken] or a failure through [onError]. The result is
 * RESULT_OK on login, or RESULT_FIRST_USER with a message that [getResultError] reads.
 */
abstract class SocialLoginActivity : AppCompatActivity(), SocialLoginView {

    /**
     * A subclass must inject this before calling super.onCreate here, which reads
     * presenter.observable.
     */
    @Inject
    internal lateinit var presenter: SocialLoginPresenter

    private lateinit var binding: ActivitySocialLoginBinding
    /**
     * True until the first presentation model arrives, so back works before any model.
     */
    private var canDismiss = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySocialLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // While the login request runs, back does not leave the screen.
        onBackPressedDispatcher.addCallback(this) {
            // The callback replaces the default back handling, so while canDismiss is false, back
            // does nothing at all.
            if (canDismiss) finish()
        }
        subscribeWhileStarted(presenter.observable)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its own state into the bundle after the activity's state.
        presenter.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    protected fun onLoginToken(loginToken: String) = presenter.onLoginToken(loginToken)

    protected fun onError() = presenter.onError()

    override fun onPresentationModel(presentationModel: SocialLoginPresentationModel) {
        binding.progressBar.isVisible = presentationModel.isLoading
        canDismiss = presentationModel.canDismiss
        setFinishOnTouchOutside(presentationModel.canDismiss)
    }

    override fun closeWithSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    override fun closeWithError(message: String) {
        // LoginActivity reads this message back with getResultError.
        setResult(RESULT_FIRST_USER, Intent().putExtra(EXTRA_ERROR, message))
        finish()
    }

    companion object {
        private const val EXTRA_ERROR = "EXTRA_ERROR"

        /**
         * Null when the result carries no data, such as a cancelled one, or carries no message.
         */
        fun getResultError(data: Intent?): String? = data?.getStringExtra(EXTRA_ERROR)
    }
}

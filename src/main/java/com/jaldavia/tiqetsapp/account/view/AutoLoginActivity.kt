/*
 * Screen that logs in automatically from an email verification token passed in its intent, and
 * shows only a loading dialog and a simple dialog driven by the presenter's presentation model.
 * onCreate builds the injection component from the token and the saved state, then calls super.
 * The caller receives RESULT_OK or RESULT_TOKEN_EXPIRED, and newIntent builds the start intent
 * carrying the token.
 */
package com.jaldavia.tiqetsapp.account.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.AutoLoginDialogAction
import com.jaldavia.tiqetsapp.account.AutoLoginPresentationModel
import com.jaldavia.tiqetsapp.account.AutoLoginPresenter
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.ReactiveLoadingDialog
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog

class AutoLoginActivity : AppCompatActivity(), PresenterView<AutoLoginPresentationModel> {

    private lateinit var loadingDialog: ReactiveLoadingDialog
    private lateinit var dialog: ReactiveSimpleDialog<AutoLoginDialogAction>

    internal lateinit var presenter: AutoLoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        val factory = MainApplication.activityComponent(this).autoLoginComponentFactory()
        // The !! throws if the activity is started without the extra; newIntent always sets it.
        val emailToken = intent.getStringExtra(EXTRA_EMAIL_VERIFICATION_TOKEN)!!

        // Injection runs before super.onCreate and before the dialogs are built below, because the
        // dialog needs presenter.
        factory
            .create(this, this, emailToken, savedInstanceState)
            .inject(this)

        super.onCreate(savedInstanceState)

        loadingDialog = ReactiveLoadingDialog(this, getString(R.string.auto_login_loading_message), this)
        dialog = ReactiveSimpleDialog(this, this, presenter)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its state into the bundle, which comes back as savedInstanceState
        // to create() when the activity is recreated.
        presenter.onSaveInstance(outState)
    }

    override fun onPresentationModel(presentationModel: AutoLoginPresentationModel) {
        // Each model fully drives both dialogs, showing or hiding them from its current values.
        loadingDialog.update(presentationModel.showLoading)
        dialog.update(presentationModel.dialog)
    }

    fun dismissWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    fun dismissWithExpiredTokenResult() {
        setResult(RESULT_TOKEN_EXPIRED)
        finish()
    }

    companion object {
        const val EXTRA_EMAIL_VERIFICATION_TOKEN = "EXTRA_EMAIL_VERIFICATION_TOKEN"
        /**
         * The value 1 equals Activity.RESULT_FIRST_USER, so it cannot collide with RESULT_OK (-1)
         * or RESULT_CANCELED (0).
         */
        const val RESULT_TOKEN_EXPIRED = 1

        fun newIntent(context: Context, emailVerificationToken: String): Intent =
            Intent(context, AutoLoginActivity::class.java)
                .putExtra(EXTRA_EMAIL_VERIFICATION_TOKEN, emailVerificationToken)
    }
}

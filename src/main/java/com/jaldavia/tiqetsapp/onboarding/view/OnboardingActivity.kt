/*
 * Shows the onboarding screen, where the user picks email login, Google login or guest access over
 * a looping background video. Clicks and the results of the Google login and email verification
 * screens are passed to the injected presenter. The presenter answers through the OnboardingView
 * callbacks, which show toasts, navigate, close the screen or set the video. The ExoPlayer built
 * in onCreate is shared by its state listener and onPresentationModel. Preparing a new URL reaches
 * the ready state, which fades out the placeholder and starts playback. Clearing the media returns
 * the player to idle, which shows the placeholder again.
 */
package com.jaldavia.tiqetsapp.onboarding.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.view.GoogleLoginActivity
import com.jaldavia.tiqetsapp.account.view.SocialLoginActivity
import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.databinding.ActivityOnboardingBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.onboarding.OnboardingPresentationModel
import com.jaldavia.tiqetsapp.onboarding.OnboardingPresenter
import com.jaldavia.tiqetsapp.onboarding.OnboardingView
import com.jaldavia.tiqetsapp.util.stripUnderlines
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import javax.inject.Inject

class OnboardingActivity : AppCompatActivity(), OnboardingView {
    @Inject
    internal lateinit var presenter: OnboardingPresenter
    /**
     * Created in onCreate and released in onDestroy; it is nullable so every use goes through safe
     * calls.
     */
    private var videoPlayer: ExoPlayer? = null

    /**
     * The launchers are registered as property initializers, which run when the activity is
     * constructed. Android requires registration before the activity reaches STARTED.
     */
    private val verifyEmailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onVerifyEmailResult)

    private val googleLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onGoogleLoginResult)

    private lateinit var binding: ActivityOnboardingBinding

    /**
     * Only RESULT_OK and RESULT_FIRST_USER reach the presenter. Any other code, such as
     * RESULT_CANCELED, is ignored, so the presenter is not told about it.
     */
    private fun onGoogleLoginResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> presenter.onGoogleLoginResult(true, null)
            Activity.RESULT_FIRST_USER -> {
                presenter.onGoogleLoginResult(false, SocialLoginActivity.getResultError(result.data))
            }
        }
    }

    /**
     * Any result code other than RESULT_OK, including a cancel, is reported as a failed email
     * login.
     */
    private fun onVerifyEmailResult(result: ActivityResult) {
        presenter.onEmailLoginResult(
            result.resultCode == Activity.RESULT_OK,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the click listeners and subscription
        // below, which all dereference the lateinit presenter.
        MainApplication.activityComponent(this)
            .onboardingComponentFactory()
            .create(
                activity = this,
                view = this,
            ).inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setDrawViewBehindSystemBars()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_cross_mark_24)
        title = ""

        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.toolbar.updatePadding(top = insets.top)
            binding.scrollView.updatePadding(bottom = insets.bottom)
        }

        binding.emailLoginButton.setOnClickListener { presenter.onEmailLoginClick() }
        binding.googleLoginButton.setOnClickListener { presenter.onGoogleLoginClick() }
        binding.continueAsGuestLink.setOnClickListener { presenter.onContinueAsGuestClick() }
        // LinkMovementMethod makes the links in this text clickable. Without it, taps on the spans
        // do nothing.
        binding.termsAndPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.termsAndPrivacyPolicy.stripUnderlines()

        videoPlayer = ExoPlayer.Builder(this).build()
        binding.videoPlayer.player = videoPlayer
        try {
            // Playback loops one item forever, so the ready state is reached once per prepared
            // item, not once per loop.
            videoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
            videoPlayer?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            // The placeholder fades out over 1000 ms only once the first frame can
                            // render. This hides the blank player surface while it buffers.
                            binding.videoPlaceholder.animate().setDuration(1000).alpha(0f).start()
                            videoPlayer?.play()
                        }
                        Player.STATE_IDLE -> {
                            // Idle is reached after stop() in onPresentationModel, and the
                            // placeholder becomes fully opaque again at once.
                            binding.videoPlaceholder.alpha = 1f
                        }
                    }
                }
            })
        } catch (e: Exception) {
            logError("Error playing video", e)
        }
        // Give the video the height left above the main content, or collapse the content if that is too tall
        if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {
            val contentHeight = binding.mainContent.height + binding.scrollView.paddingBottom
            // Example: root is 2000 tall and 1080 wide, mainContent is 1200 and the bottom padding
            // is 100. The video gets 700, which is at most 1080, so both the video and the
            // placeholder are set to 700.
            var videoViewHeight = binding.root.height - contentHeight
            if (videoViewHeight < 0)
                videoViewHeight = 0
            // If the space left is taller than the screen is wide, the video is not stretched. For
            // example, with a 2400 root, 1080 width and 500 content, the space is 1900, so
            // mainContent's height is set to 0 instead.
            if (videoViewHeight <= binding.root.width) {
                binding.videoPlayer.updateLayoutParams {
                    height = videoViewHeight
                }
                binding.videoPlaceholder.updateLayoutParams {
                    height = videoViewHeight
                }
            } else {
                binding.mainContent.updateLayoutParams {
                    height = 0
                }
            }
            // Scrolling to the bottom keeps the login buttons in view when the content is taller
            // than the screen.
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        } else {
            binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself so the sizing runs only once. Otherwise each
                    // later layout, including the one triggered by updateLayoutParams here, would
                    // run it again.
                    v.removeOnLayoutChangeListener(this)
                    val contentHeight = binding.mainContent.height + binding.scrollView.paddingBottom
                    var videoViewHeight = binding.root.height - contentHeight
                    if (videoViewHeight < 0)
                        videoViewHeight = 0
                    if (videoViewHeight <= binding.root.width) {
                        binding.videoPlayer.updateLayoutParams {
                            height = videoViewHeight
                        }
                        binding.videoPlaceholder.updateLayoutParams {
                            height = videoViewHeight
                        }
                    } else {
                        binding.mainContent.updateLayoutParams {
                            height = 0
                        }
                    }
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            })
        }

        subscribeWhileStarted(presenter.observable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after super.onDestroy but the field is not cleared, so it must
        // not be used after this point.
        videoPlayer?.release()
    }

    override fun onSupportNavigateUp(): Boolean {
        presenter.onCloseClick()
        // Returning true marks the up action as handled. Whether the screen closes is left to the
        // presenter.
        return true
    }

    override fun showToast(message: String)
        = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    override fun onPresentationModel(model: OnboardingPresentationModel) {
        try {
            if (model.videoUrl != null) {
                val uri = model.videoUrl.toUri()
                // The URI is compared with the current item, so a model repeating the same URL
                // does not reset and re-buffer the video. prepare() leads to STATE_READY, where
                // the listener calls play().
                if (uri != videoPlayer?.currentMediaItem?.localConfiguration?.uri) {
                    videoPlayer?.setMediaItem(MediaItem.fromUri(uri))
                    videoPlayer?.prepare()
                }
            } else {
                // stop() moves the player to idle, which brings the placeholder back through the
                // listener.
                videoPlayer?.stop()
                videoPlayer?.clearMediaItems()
            }
        } catch (e: Exception) {
            logError("Error playing video", e)
        }
    }

    override fun close() = finish()

    override fun navigateToGoogleLogin() {
        googleLoginLauncher.launch(GoogleLoginActivity.newIntent(this))
    }

    override fun navigateToVerifyEmail(loginSource: Analytics.LoginSource) {
        verifyEmailLauncher.launch(
            VerifyEmailActivity.newIntent(
                this,
                loginSource = Analytics.LoginSource.WELCOME_SCREEN
            ))
    }

    /**
     * HomeActivity is started without finishing this activity; closing is left to close().
     */
    override fun navigateToDiscover()
        = startActivity(HomeActivity.getDiscoverTabIntent(this))

    companion object {
        // The intent only names this activity and carries no extras.
        fun newIntent(context: Context): Intent = Intent(context, OnboardingActivity::class.java)
    }
}

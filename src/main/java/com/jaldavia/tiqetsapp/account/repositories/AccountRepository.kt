/*
 * Tracks login state and drives login, logout and account fetches. The state starts Unknown and is
 * seeded once from persisted data when the process is created. Fetches then update it, persisting
 * the account or deleting it on a 401 or 404. Logins report analytics, then fetch the account and
 * merge its personal details. Observers get the current state through a BehaviorSubject.
 */
package com.jaldavia.tiqetsapp.account.repositories

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.UserTokensRepository
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler
import com.jaldavia.tiqetsapp.base.rxjava.doOnEvent2
import com.jaldavia.tiqetsapp.checkout.util.PersonalDetails
import com.jaldavia.tiqetsapp.util.DataPersistence
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import retrofit2.HttpException

class AccountRepository(
    private val api: AccountApi,
    private val analytics: Analytics,
    private val dataPersistence: DataPersistence,
    private val fetchAccountScheduler: FetchAccountScheduler,
    private val storedPersonalDetailsRepository: StoredPersonalDetailsRepository,
    private val userTokensRepository: UserTokensRepository,
    processLifecycle: Lifecycle,
    smartAndroidScheduler: SmartAndroidScheduler,
) {

    enum class EmailLoginType {
        NORMAL,
        AUTO_FILL,
        AUTOMATIC
    }

    sealed class LoginType {
        data class Email(val type: EmailLoginType) : LoginType()
        data class Social(val type: SocialType) : LoginType()
    }

    var accountState: AccountState = AccountState.Unknown
        /**
         * Emits only when the new value differs by equals, so assigning an equal state again
         * notifies no one.
         */
        private set(accountState) {
            if (field != accountState) {
                field = accountState
                subject.onNext(accountState)
            }
        }

    /**
     * The initializer of accountState sets the backing field without calling the setter, so
     * createDefault receives Unknown and nothing is emitted before subject exists.
     */
    private val subject: BehaviorSubject<AccountState> = BehaviorSubject.createDefault(accountState)

    val observable: Observable<AccountState> = subject

    // Reads the stored account once; a missing entry leaves the user logged out.
    private val offlineData: Completable = dataPersistence.read(OFFLINE_DATA_NAME, Account::class.java)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnEvent2 { account, _ ->
            accountState = if (account == null) AccountState.LoggedOut else AccountState.LoggedIn(account)
        }
        .ignoreElement()
        .onErrorComplete()
        .cache()

    /**
     * Registration is posted through smartAndroidScheduler rather than run directly in the
     * constructor. Once attached, process creation loads offline data, and start and stop schedule
     * and unschedule account fetches.
     */
    init {
        smartAndroidScheduler.scheduleDirect {
            processLifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    // offlineData is cached, so this subscription and every later fetchAccount
                    // share one read.
                    offlineData.subscribe()
                }

                override fun onStart(owner: LifecycleOwner) {
                    fetchAccountScheduler.scheduleFetch()
                }

                override fun onStop(owner: LifecycleOwner) {
                    fetchAccountScheduler.unscheduleFetch()
                }
            })
        }
    }

    fun emailLogin(loginToken: String, type: EmailLoginType): Single<LoginResult> =
        api.loginWithEmail(EmailLoginRequest(loginToken))
            .login(LoginType.Email(type))

    fun socialLogin(socialType: SocialType, loginToken: String): Single<LoginResult> =
        api.loginWithSocial(SocialLoginRequest(socialType, loginToken))
            .login(LoginType.Social(socialType))

    /**
     * The stored account is deleted on the response's thread before state is changed on the main
     * thread; a failed request propagates and leaves all state untouched.
     */
    fun logout(): Completable =
        api.logout(userTokensRepository.shopperReference)
            .doOnSuccess { dataPersistence.delete(OFFLINE_DATA_NAME) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                analytics.setAccountType(null)
                accountState = AccountState.LoggedOut
                // Resetting to an empty PersonalDetails leaves no details from the logged-out
                // account behind.
                storedPersonalDetailsRepository.personalDetails = PersonalDetails()
                analytics.onLogoutCompleted()
            }
            .ignoreElement()

    /**
     * The offline read completes before the API call starts, so a slow offline result cannot
     * overwrite the fresher server state. The server response is then persisted and sets LoggedIn.
     */
    fun fetchAccount(): Single<Account> =
        offlineData
            .subscribeOn(Schedulers.io())
            .andThen(api.fetchAccount())
            .doOnSuccess(dataPersistence.write(OFFLINE_DATA_NAME))
            .doOnError {
                // Only 401 and 404 clear the saved account; other errors, such as network
                // failures, keep it along with the current state.
                if (isLoggedOutError(it)) dataPersistence.delete(OFFLINE_DATA_NAME)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { accountState = AccountState.LoggedIn(it) }
            .doOnError {
                if (isLoggedOutError(it)) {
                    analytics.setAccountType(null)
                    accountState = AccountState.LoggedOut
                }
            }

    /**
     * Example: an HttpException with code 401 or 404 returns true; code 500 or a non-HTTP
     * exception returns false.
     */
    fun isLoggedOutError(t: Throwable): Boolean =
        t is HttpException && (t.code() == 401 || t.code() == 404)

    companion object {
        const val OFFLINE_DATA_NAME: String = "account"
    }

    private fun Single<LoginResponse>.login(loginType: LoginType) =
        observeOn(AndroidSchedulers.mainThread())
            .doOnEvent2 { response, _ ->
                val type = when (loginType) {
                    is LoginType.Email -> Analytics.AccountType.EMAIL
                    is LoginType.Social -> when (loginType.type) {
                        // This when over SocialType is an expression, so it must be exhaustive; a
                        // new constant needs a mapping here.
                        SocialType.GOOGLE -> Analytics.AccountType.GOOGLE
                    }
                }

                // A null response, like success false, is reported as a failed login.
                if (response?.success == true) {
                    val loginAnalyticsType = when (loginType) {
                        is LoginType.Email -> when (loginType.type) {
                            EmailLoginType.NORMAL -> Analytics.LoginType.NORMAL
                            EmailLoginType.AUTO_FILL -> Analytics.LoginType.AUTO_FILL
                            EmailLoginType.AUTOMATIC -> Analytics.LoginType.AUTOMATIC
                        }
                        is LoginType.Social -> Analytics.LoginType.NORMAL
                    }
                    analytics.setAccountType(type)
                    analytics.onLoginComplete(loginAnalyticsType, type)
                } else {
                    analytics.onLoginFailed()
                }
            }
            .observeOn(Schedulers.io())
            .flatMap { response ->
                if (response.success) {
                    // On success the account is fetched, which also sets LoggedIn. Its personal
                    // details are merged on the main thread before Success is emitted.
                    fetchAccount()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { storedPersonalDetailsRepository.merge(it.personal_details) }
                        .map { LoginResult.Success(it) as LoginResult }
                } else {
                    // A rejected login is emitted as an Error value carrying the server message,
                    // not as a stream error.
                    Single.just(LoginResult.Error(response.msg) as LoginResult)
                }
            }
}

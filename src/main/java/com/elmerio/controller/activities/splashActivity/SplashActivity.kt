/*
 * Runs the app's startup screen. setupContent shows the configured splash, either an image or an
 * animation loaded from a URL, and asks the view model for ads, language words and the schema.
 * bindObservers routes each result. handleSchema caches the schema pieces, creates notification
 * channels, then either refreshes a stored token or goes straight to navigateToNextScreen.
 * Navigation proceeds only while the view model's dataLoaded and animationPending are true and
 * navigated is still false, so the first call that meets these starts the next activity. The
 * lateinit fields must be assigned before setupContent or navigation reads them, or access throws.
 */
package com.elmerio.controller.activities.splashActivity

import androidx.lifecycle.viewModelScope
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

import androidx.activity.l_2
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding

import app.splash.SplashActivityBase
import app.splash.SplashFailureListener
import app.splash.SplashAnimatorListener
import app.splash.fetchAppAds
import app.splash.fetchLanguageWords
import app.observers.SwitchingObserver
import app.observers.BottomSheetObserver
import app.splash.fetchSchema
import app.cart.AuthHeaderInterceptor
import app.analytics2.TokenResultHandler
import app.api.ProfileApi
import session.getToken as getUserToken
import app.locale.Locales
import okhttp3.logging.HttpLoggingInterceptor as RequestInterceptor
import app.prefs.AppDataCache
import app.prefs.CurrencyComparator
import app.prefs.LanguageStorage
import app.prefs.PrefsStore
import storage.LocalFavoritesStore
import unnamed.loadImage
import api.login.LoginCallback

import app.binding.ActivitySplashBinding
import com.google.gson.Gson
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.introImages.IntroImagesActivity
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.model.AppSetting
import com.elmerio.model.NotificationAlert
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.singleton.AppSettingsHolder

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SplashActivity : SplashActivityBase() {
    lateinit var currentLang: SchemaModel.Supported
    lateinit var appData: AppData

    lateinit var setting: AppSetting
    companion object {
        const val defaultState = 0
    }

     /**
      * Saves each non-null part of the schema: appData, settings and languages go as JSON into
      * default shared preferences, and currencies go to LocalFavoritesStore. A null schema saves
      * nothing but still sets dataLoaded and continues to the token step.
      */
     fun handleSchema(schema: SchemaModel?){
        val jsonUtils = Gson()
        val appDataCache = AppDataCache.getInstance()
        schema?.let {
            appDataCache.saveSchemaModel(this, it)
        }
        schema?.appData?.let {
            appData = it
            val jsonAppData = jsonUtils.toJson(it)
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("app_data", jsonAppData).apply()
        }
        schema?.settings?.let {
            setting = it
            val jsonAppSetting = jsonUtils.toJson(it)
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("app_settings", jsonAppSetting).apply()
        }
        schema?.languages?.let {
            val jsonLanguages = jsonUtils.toJson(it)
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("languages", jsonLanguages).apply()
        }
            schema?.currencies?.let {
                // Sorts the list in place before saving, so the stored order is
                // CurrencyComparator's order.
                it.sortWith(CurrencyComparator)
                LocalFavoritesStore(this).saveList("currencies", it)
            }
        (getViewModel() as SplashViewModel).dataLoaded = true
        schema?.appData?.let { appData = it }
        appData.notificationsSound?.forEach {
            // Notification channels exist only from API 26 (O), and entries without a sound URL
            // create no channel.
            if (!it.soundUrl.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id is reused as the channel's visible name and its description.
                val channel = NotificationChannel(it.channelId, it.channelId, NotificationManager.IMPORTANCE_HIGH)
                channel.description = it.channelId
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
                // Only an explicit false swaps in the raw resource named after the channel id;
                // null or true keeps the system default sound.
                if (it.useDefaultSound == false) {
                    channel.setSound(Uri.parse("android.resource://${packageName}/raw/${it.channelId}"), audioAttributes)
                }
                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }
            // All three wrappers end in navigateToNextScreen; onTokenRefreshFailed ignores its Int
            // argument.
            val fetchNext: () -> Unit = { navigateToNextScreen() }

        val lazyFetchNext: () -> Unit = { fetchNext() }
        val getLazyFetchNext: () -> Unit = { lazyFetchNext() }
        val onTokenRefreshFailed: (Int) -> Unit = { fetchNext() }
        // Compares today's date with the date stored under "token_time" in the "elmerio"
        // preferences. The token counts as recent only with the same year, the same month and a
        // day difference of at most 6. For example, stored on day 3 and today day 9 gives 6, so it
        // skips the request; today day 10 gives 7, so it refreshes. A different month always
        // refreshes, and a missing key reads 0, the epoch, so it refreshes too.
        val tryRefreshToken: (String) -> Unit = { token ->
            var canDeleteAuthKeyClassification = false
            val calenderInstance = Calendar.getInstance()
            var tempDate: Long = System.currentTimeMillis()
            calenderInstance.time = Date(tempDate)
            val getTodayDateYear = calenderInstance[Calendar.YEAR]
            val getTodayDateMonth = calenderInstance[Calendar.MONTH]
            val getTodayDateDay = calenderInstance[Calendar.DATE]
            val isFirstTimeLoginApp =
                this.getSharedPreferences("elmerio", Context.MODE_PRIVATE)
            val getStoredLoginTime = isFirstTimeLoginApp.getLong("token_time", 0)
            tempDate = getStoredLoginTime
            calenderInstance.time = Date(tempDate)
            val getStoredDateYear = calenderInstance[Calendar.YEAR]
            val getStoredDateMonth = calenderInstance[Calendar.MONTH]
            val getStoredDateDay = calenderInstance[Calendar.DATE]

            if (getTodayDateYear == getStoredDateYear && getTodayDateMonth == getStoredDateMonth && (getTodayDateDay - getStoredDateDay <= 6)) {
                canDeleteAuthKeyClassification = true
            }
            if (!canDeleteAuthKeyClassification) {
                // stored token is older than the allowed window, request a fresh one
                val authHeadersMap = hashMapOf<String, Any>()
                // The current token travels in the request body map, not only in the headers.
                authHeadersMap["token"] = token
                // The client gets 60-second read and connect timeouts and is built only after both
                // interceptors are added.
                val httpClient = OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                val retrofit = Retrofit.Builder()
                    .baseUrl(AppSettingsHolder.getInstance().baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                httpClient
                    .addInterceptor(
                        AuthHeaderInterceptor(
                            null,
                            AppSettingsHolder.getInstance().isoCode,
                            AppSettingsHolder.getInstance().token ?: ""
                            )
                            )
                    .addInterceptor(RequestInterceptor())
                retrofit.client(httpClient.build())
                val apiService = retrofit.build().create(ProfileApi::class.java)
                // The call is asynchronous; the handler receives both the success and the failure
                // callbacks, and each leads to navigateToNextScreen.
                apiService.refreshToken(authHeadersMap)
                    .enqueue(LoginCallback(TokenResultHandler(this, getLazyFetchNext, onTokenRefreshFailed)))
            } else {
                // token was refreshed recently
                lazyFetchNext()
            }

        }
        val token = getUserToken(this)
        // A null or empty token skips the refresh and navigates directly.
        if (token != null && token.isNotEmpty()) {
            tryRefreshToken(token)
        } else {
            fetchNext()
        }
    }
    /**
     * Setting the lifecycle owner lets binding expressions follow the view model's LiveData, such
     * as splashType and splashBackground.
     */
    override fun inflateBinding(): ViewBinding {
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        binding.setLifecycleOwner(this)
        binding.setViewModel(getViewModel() as SplashViewModel)
        return binding
    }

    override fun getViewModelClass(): Class<SplashViewModel>  = SplashViewModel::class.java

    override fun bindObservers() {
        super.bindObservers()


        (getViewModel() as SplashViewModel).ads.observe(this) {
            // Ads arrive through a SingleLiveEvent and go to a BottomSheetObserver built with 1.
            BottomSheetObserver(this, 1).onChanged(it)
        }



        (getViewModel() as SplashViewModel).schema.observe(
            this
            ) {
                // Each schema emission runs the full caching, channel and token sequence.
                handleSchema(it)
            }


        (getViewModel() as SplashViewModel).languageWords.observe(
            this  )
        {
            // Null words are ignored; otherwise they are stored globally before SwitchingObserver
            // handles them.
            it?.let {languageWords ->
                AppSettingsHolder.getInstance().languageWords = languageWords
                SwitchingObserver(this, 1).onChanged(languageWords)
            }
        }
    }
    override fun setupContent() {

        val languageStorage = LanguageStorage.getInstance()
        // The key defaults to true, so on a fresh install, or while the key is absent, both
        // preference stores are cleared before markFirstTimeSeen.
        val isFirstTime: Boolean =
            PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
                "is_first_time_140",
                true
            )
        if (isFirstTime) {
            // wipe data left over from earlier app versions
            PreferenceManager.getDefaultSharedPreferences(this).edit().clear()
                .apply()
            // Clearing this store also removes "token_time", so the next tryRefreshToken finds no
            // stored date and refreshes.
            getSharedPreferences("elmerio", MODE_PRIVATE).edit().clear()
                .apply()
            languageStorage.markFirstTimeSeen(this)
        }

        // Reads currentLang, which must already be initialized.
        AppSettingsHolder.getInstance().isoCode = currentLang.isoCode.toString()
        val isLanguageChanged: Boolean =
            PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
                "is_lang_changed",
                true
            )
        // Absent key reads true; the flag is reset first, then the locale follows the language's
        // rtl value, with null treated as left-to-right.
        if (isLanguageChanged) {
            languageStorage.setLanguageChanged(this, false)
            if (currentLang.rtl == true)
                setLocale(Locales.rtlLocale)
            else
                setLocale(Locales.ltrLocale)

        }
        // No splash config leaves both LiveData values unposted. Otherwise the type defaults to
        // image and the background to white, posted asynchronously through postValue.
        appData.splashScreen?.let {
            (getViewModel() as SplashViewModel).splashType.postValue(it.type ?: AppData.SplashType.image)
            (getViewModel() as SplashViewModel).splashBackground.postValue(it.bg?.toInt() ?: Color.WHITE)
            if (it.type == AppData.SplashType.image) {
                (getBinding() as ActivitySplashBinding).imageView.loadImage( it.image ?: "")
            } else {
                (getViewModel() as SplashViewModel).animationPending = false
                (getBinding() as ActivitySplashBinding).animationView.setFailureListener(SplashFailureListener(this))
                (getBinding() as ActivitySplashBinding).animationView.addAnimatorListener(SplashAnimatorListener(this))
                (getBinding() as ActivitySplashBinding).animationView.setAnimationFromUrl(it.image ?: "", "ANIMATION_FILE")
            }
        }

        val adsModel = getViewModel() as SplashViewModel
        // Ads are always requested. Words and schema are skipped under the "isTesting" extra, so
        // in that mode handleSchema is not triggered from here.
        adsModel.viewModelScope.launch { adsModel.fetchAppAds() }
        if (! intent.getBooleanExtra("isTesting", false)) {
            val wordsModel = getViewModel() as SplashViewModel
            val supported = currentLang
            wordsModel.viewModelScope.launch { wordsModel.fetchLanguageWords(supported) }
            val schemaModel = getViewModel() as SplashViewModel
            schemaModel.viewModelScope.launch { schemaModel.fetchSchema() }
        }
    }


    /**
     * Stores the current language words globally, then applies the guard. navigated flips from
     * false to true, so later calls do nothing. The target is picked in order: forced auth with no
     * token goes to AuthenticationActivity, unseen intro images go to IntroImagesActivity, a menu
     * theme goes to MainRestaurantActivity, and anything else goes to MainActivity. For example,
     * no forced auth, two intro images and "is_open_intro_images" false gives IntroImagesActivity.
     */
    fun navigateToNextScreen() {

        AppSettingsHolder.getInstance().languageWords = getLanguageWords()

        if (!(getViewModel() as SplashViewModel).navigated && (getViewModel() as SplashViewModel).dataLoaded && (getViewModel() as SplashViewModel).animationPending) {
            (getViewModel() as SplashViewModel).navigated = !(getViewModel() as SplashViewModel).navigated
           if (!intent.getBooleanExtra("isTesting", false)) {
                PrefsStore.instance
                val splashActivity = (this )
                val isIntroImagesBoolean: Boolean =
                    PreferenceManager.getDefaultSharedPreferences(splashActivity)
                        .getBoolean("is_open_intro_images", false)
                var images = appData.introImages ?: arrayListOf()
                // Only a null token counts as logged out here; an empty token does not.
                val isLoginRequired = setting.auth?.forced == true && getUserToken(splashActivity) == null
                val classToStart = when {
                    isLoginRequired -> AuthenticationActivity::class.java
                    images.isNotEmpty() && !isIntroImagesBoolean -> IntroImagesActivity::class.java
                    appData.themeType == AppData.ThemeType.menu -> MainRestaurantActivity::class.java
                    else -> MainActivity::class.java
                }
                val intent = Intent(this, classToStart)
                (getIntent().getSerializableExtra("notification") as NotificationAlert?)?.let {
                    intent.putExtra("notification", it)
                }
             startActivity(intent)
                finish()
            } else  finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later getIntent reads, such as the notification and
        // isTesting extras, see the newest intent.
        setIntent(intent)
    }


}

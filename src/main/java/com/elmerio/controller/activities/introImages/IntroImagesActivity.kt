/*
 * An onboarding screen that pages through intro images taken from the injected AppData. setupViews
 * fills the view model's adapter, adds snapping and a page indicator, and toggles the skip and
 * finish texts as the user scrolls. Either text calls completeIntro. completeIntro records in
 * default shared preferences that the intro was seen. It then replaces this screen with the main
 * screen that matches the theme.
 */
package com.elmerio.controller.activities.introImages

import android.content.Intent
import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.elmerio.appTool.layoutsManager.PreCachingLayoutManager
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.model.appArchitecture.AppData
import databinding.ActivityIntroImagesBinding
import app.intro.IntroImagesBase
import javax.inject.Inject
import app.prefs.PrefsStore

class IntroImagesActivity : IntroImagesBase<ActivityIntroImagesBinding, IntroImagesViewModel>() {

    @Inject
    lateinit var appData: AppData

    override fun getViewModelClass(): Class<IntroImagesViewModel> = IntroImagesViewModel::class.java

    override fun createBinding(): ActivityIntroImagesBinding {
        return ActivityIntroImagesBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@IntroImagesActivity
            setViewModel(this@IntroImagesActivity.viewModel)
            setWords(languageWords)
        }
    }

    override fun setupViews() {
        val adapter = viewModel.adapter
        // The layout manager and snap helper together make the list behave as a horizontal pager
        // with one image per page.
        binding.introList.layoutManager = PreCachingLayoutManager(this).apply { orientation = RecyclerView.HORIZONTAL }
        PagerSnapHelper().attachToRecyclerView(binding.introList)
        // The list is cleared before refilling, so running setup again does not duplicate images;
        // a null introImages leaves it empty.
        adapter.items.clear()
        adapter.items.addAll(appData.introImages ?: ArrayList())
        adapter.notifyDataSetChanged()
        binding.pagerIndicator.setupIndicator(binding.introList, adapter.items.size, false)

        binding.introList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only a fully visible item counts, so the finish text appears once the last page
                // has snapped into place.
                val lastPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // With 4 images, lastPosition 3 gives 3 + 1 == 4, so skip hides and the title
                // shows; while still mid-swipe the result is -1 and the check is false.
                val isLastPosition = lastPosition + 1 == adapter.items.size
                binding.run {
                    skipText.visibility = if (isLastPosition) View.INVISIBLE else View.VISIBLE
                    titleText.visibility = if (isLastPosition) View.VISIBLE else View.INVISIBLE
                }
            }
        })

        binding.titleText.setOnClickListener { completeIntro() }
        binding.skipText.setOnClickListener { completeIntro() }
    }

    fun completeIntro(){
        // initialises the PrefsStore singleton
        PrefsStore.instance
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // This flag marks the intro as done in the default preferences.
        prefs.edit().putBoolean("is_open_intro_images", true).apply()

        var activityClass : Class<*> = MainActivity::class.java

        // The menu theme opens the restaurant main screen; every other theme opens MainActivity.
        if (appData.themeType == AppData.ThemeType.menu){
            activityClass  = MainRestaurantActivity::class.java
        }

        startActivity(Intent(this, activityClass))
        // Finishing removes the intro from the back stack, so Back from the main screen does not
        // return here.
        finish()
    }

}

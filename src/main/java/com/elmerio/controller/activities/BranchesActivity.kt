/*
 * Hosts the branch list inside a navigation host, wires the toolbar to its NavController and loads
 * the first page of branches during setup. Child fragments drive the toolbar, the loader, toasts,
 * external links and exit through onFragmentFunction. isFirstTime links setup, the Finish request
 * and onDestroy. It starts from the is_first_time extra, a Finish request can overwrite it, and
 * onDestroy kills the whole process when it is true.
 */
package com.elmerio.controller.activities

import android.content.Intent
import android.os.Process
import android.view.View
import androidx.activity.l_2
import androidx.activity.openExternalUrl
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBinding
import app.activity.BranchesActivityBase
import app.activity.ResultObserver
import bindings.BranchesBinding
import com.aynmacom.com.R
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.utils.BaseViewModel
import app.util2.AppUtils
import javax.inject.Inject
import repo.BranchesRepo
import unnamed.loadImage
import helpers.refreshCart
import androidx.navigation.Navigation

class BranchesActivity : BranchesActivityBase<BranchesBinding, BaseViewModel>() {


    @Inject
    lateinit var appData: AppData
    /**
     * onFragmentFunction rewrites this on Finish, and onDestroy reads whatever value was written
     * last.
     */
    var isFirstTime: Boolean = false


    override fun createBinding(): ViewBinding {
        val binding = BranchesBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun setupViews() {
        with(binding as BranchesBinding) {
            // Defaults to false when the launching intent has no is_first_time extra.
            isFirstTime = intent.getBooleanExtra("is_first_time", false)
            setSupportActionBar(toolbar)
            // The store's logo or the screen's title shows in the toolbar, not the app's label.
            supportActionBar?.setDisplayShowTitleEnabled(false)
            appBarBackground.setBackgroundColor(AppSettingsHolder.instance.actionBarColor)
            tvTitle.setTextColor(AppSettingsHolder.instance.iconColor)

            val navController =
                Navigation.findNavController(this@BranchesActivity, R.id.main_branches_host_fragment)
            // Only the graph's start destination counts as top-level, so the toolbar shows an Up
            // button on every other destination.
            val topLevelDestinations = HashSet<Int>()
            topLevelDestinations.add(navController.graph.startDestination)
            val appBarConfiguration =
                AppBarConfiguration.Builder(topLevelDestinations).build()
            NavigationUI.setupWithNavController(
                toolbar,
                navController,
                appBarConfiguration
            )
            // Only page 1 is requested here, and any later page needs its own loadBranches call.
            loadBranches(1)
            refreshCart(this@BranchesActivity)

        }
    }

    /**
     * Each call builds a new BranchesRepo and observes the returned data with this activity as
     * lifecycle owner, so observation stops once the activity is destroyed. The page number goes
     * to ResultObserver together with the activity.
     */
    fun loadBranches(curPage: Int) {
        val repository = BranchesRepo()
        repository.getBranches(curPage).observe(this, ResultObserver(this, curPage))

    }


    override fun onFragmentFunction(
        fragmentFunctionType: FragmentFunctionType,
        data: Any?
    ) {
        when (fragmentFunctionType) {

            // SetTitle and SetLogo exclude each other: each one hides the other's view, so the
            // toolbar shows only one of them at a time.
            FragmentFunctionType.SetTitle -> {
                (binding as BranchesBinding).ivLogo.visibility = View.GONE
                (binding as BranchesBinding).tvTitle.visibility = View.VISIBLE
                (binding as BranchesBinding).tvTitle.text = data.toString()
            }
            FragmentFunctionType.SetLogo -> {
                (binding as BranchesBinding).tvTitle.visibility = View.GONE
                (binding as BranchesBinding).ivLogo.visibility = View.VISIBLE
                // The payload is ignored here; the logo always comes from appData.appBar, which
                // may be null.
                loadImage(
                    (binding as BranchesBinding).ivLogo,
                    appData.appBar?.logo
                )
            }
            FragmentFunctionType.OpenAuthActivity -> {
                startActivity(
                    Intent(
                        this@BranchesActivity,
                        AuthenticationActivity::class.java
                    )
                )
            }
            FragmentFunctionType.Finish -> {
                // A null payload counts as true, so a bare Finish makes onDestroy kill the
                // process, and only an explicit false keeps the process alive.
                isFirstTime = (data as Boolean?) ?: true
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, and that leads to onDestroy.
                finishAffinity()
            }
            FragmentFunctionType.ShowElmerioSuccessToast -> {
                (data as? String)?.let { msg ->
                    l_2.L(this@BranchesActivity, msg, 1)
                }

            }
            FragmentFunctionType.ShowElmerioFailedToast -> {
                AppUtils.showCustomToast(
                    this,
                    data as? String
                        ?: getLanguage().common.errors["error_occurred"] as String?,
                    2
                )
            }

            // The branch details sheet's call and WhatsApp links.
            FragmentFunctionType.OpenExternalURL -> openExternalUrl(this, data as String)

            FragmentFunctionType.ShowLoader -> {
                (binding as BranchesBinding).loader.showLoading()
            }

            FragmentFunctionType.HideLoader -> {
                (binding as BranchesBinding).loader.hideLoading()
            }

            else -> {
            }

        }

    }

    override fun onDestroy() {

        super.onDestroy()
        // Checked after super.onDestroy, so the base-class teardown has already run before the
        // process is killed.
        if (isFirstTime)
            Process.killProcess(Process.myPid())
    }

}

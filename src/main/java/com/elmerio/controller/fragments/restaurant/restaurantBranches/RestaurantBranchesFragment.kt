/*
 * A screen that lists the restaurant's branches and the user's saved addresses in one list, whose
 * adapter the delivery and pickup tabs swap, above a photo slider. On first load it shows the
 * lists cached on the device, then asks the view model for fresh ones. Every response comes back
 * through the view model's onAction, where a successful list replaces an adapter's items and is
 * cached again. Choosing a branch or an address saves it and opens the restaurant menu. Adding or
 * editing an address first checks location permission, then opens the address form, whose result
 * is merged back through a fragment result listener.
 */
package com.elmerio.controller.fragments.restaurant.restaurantBranches

import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import androidx.activity.l_2
import androidx.appcompat.widget.o_2
import androidx.fragment.app.FragmentResultListener as w_2
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.prefs.GenericCache
import helpers.isGuest
import com.aynmacom.com.R
import com.elmerio.model.components.HomePageModel as j_2
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.fragments.restaurant.branchDetailsBottomSheet.BranchDetailsBottomSheetFragment
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.ResponseListModel
import com.elmerio.model.SettingAbout
import com.elmerio.model.components.Settings
import com.elmerio.model.components.enums.ComponentType
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioIcons
import kotlinx.coroutines.Dispatchers as DispatchersHolder
import app.binding.DeliveryMethodBaseBinding
import app.decor.InsetsItemDecoration
import livedata.toLiveData
import app.extensions.AppHelpers
import app.cart.Resource
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.PermissionRequest
import pub.devrel.easypermissions.EasyPermissions
import app.repo.MainAPIsRequests
import drawables.DrawableFactory
import storage.LocalFavoritesStore
import app.status.ApiStatus2
import androidx.viewbinding.ViewBinding as ViewBindingBase
import unnamed.dpToPx
import unnamed.dpToPxFloat
import unnamed.buildCornerRadii as cornerRadii
import unnamed.getViewThemeAttrValue

class RestaurantBranchesFragment : NewBaseFragment<DeliveryMethodBaseBinding, RestaurantBranchesViewModel>(), EasyPermissions.PermissionCallbacks {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Branch handed to the address form after the location permission check; null means a new
     * address. It must outlive the permission dialog, and it is cleared after each navigation so
     * that a later add starts empty.
     */
    var pendingBranch: BranchRestaurant? = null
    /**
     * The branch the menu is for: stored under "get_current_branch", where the menu reads it, before
     * the menu opens again and this screen finishes.
     */
    var selectedBranch: BranchRestaurant? = null
        set(branch) {
            field = branch
            // Only a non-null branch opens the menu; assigning null just clears the field.
            if (branch != null) {
                GenericCache().saveModel(requireContext(), branch, "get_current_branch")
                startActivity(Intent(requireContext(), MainRestaurantActivity::class.java))
                callback?.onFragmentFunction(FragmentFunctionType.Finish, null)
            }
        }

    override fun createBinding(): ViewBindingBase {
        return DeliveryMethodBaseBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@RestaurantBranchesFragment
            setWords(languageWords)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onFirstLoad() {
        val binding = getViewBinding()
        // The setup runs once per view: the layout manager set further down marks it done, so a
        // later call with the same binding adds no listeners, decorations or requests again.
        if(binding.recyclerviewPickup.layoutManager == null) {
            val branchesViewModel = viewModel as RestaurantBranchesViewModel
            // Request type 1 asks for the branches, and the response arrives through onAction
            // below.
            branchesViewModel.fetchData(this, 1)

            val requests = MainAPIsRequests()
            // The addresses are also loaded on an IO dispatcher and passed to the same onAction.
            // The observer reads onAction when a response is delivered, not when it is registered.
            toLiveData(DispatchersHolder.IO) { requests.getAddresses() }
                .observe(viewLifecycleOwner, Observer { response -> branchesViewModel.onAction?.invoke(response) })

            // The cached lists are shown straight away, before any network response, so the screen
            // is not empty while it loads.
            setBranches(LocalFavoritesStore(requireContext()).getList("branches_api", BranchRestaurant::class.java))

            setMyAddresses(LocalFavoritesStore(requireContext()).getList("my_address_api", BranchRestaurant::class.java))

            branchesViewModel.addressesAdapter.onSelectClick = { branch -> selectedBranch = branch }

            // For an address's details, the branch is kept in pendingBranch so that the form opens
            // filled with it once the permission check ends.
            branchesViewModel.addressesAdapter.onDetailsClick = { branch ->
                pendingBranch = branch
                getLocationPermissions()
            }

            // A branch's card opens its details sheet (map pin, working hours, call, WhatsApp), which
            // reads the branch under "branch" as the address form does.
            branchesViewModel.branchesAdapter.onItemClick = { branch ->
                BranchDetailsBottomSheetFragment().apply { arguments = Bundle().apply { putString("branch", l_2.i(branch)) } }
                    .show(parentFragmentManager, "BranchDetailsBottomSheetFragment")
            }

            // The list's last row: a guest signs in, a customer adds an address.
            branchesViewModel.addressesAdapter.onFooterClick = {
                if (isGuest()) callback?.onFragmentFunction(FragmentFunctionType.OpenAuthActivity, null)
                else {
                    // Null makes the form open for a new address.
                    pendingBranch = null
                    getLocationPermissions()
                }
            }

            // In the options sheet, edit opens the address form with this branch directly, without
            // the permission check. Delete dismisses the sheet and sends request type 5 with the
            // branch id, or 0 if the branch has none.
            branchesViewModel.addressesAdapter.onOptionsClick = { branch ->
                val editOrRemoveBranchsFragment = EditOrRemoverBranchBottomSheetFragment()
                editOrRemoveBranchsFragment.onResult = {
                    if (it) {
                        AppHelpers.navigateToAddNewAddress(this, true, l_2.i(branch))
                    } else {
                        editOrRemoveBranchsFragment.dismiss()
                        branchesViewModel.fetchData(this, 5, branch.id ?: 0L)
                    }
                }
                editOrRemoveBranchsFragment.show(parentFragmentManager, "sheetOptions")
            }

            // In the branches list, the details action picks the branch, and the selectedBranch
            // setter then opens the menu.
            branchesViewModel.branchesAdapter.onDetailsClick = { branch -> selectedBranch = branch }

            // Only SUCCESS replaces a list; other statuses keep what is shown. Request type 1 brings
            // the branches, type 2 the addresses; a response without a list changes nothing.
            branchesViewModel.onAction = { response ->
                if (response.status == ApiStatus2.SUCCESS) {
                    // Data that is not a ResponseListModel gives a null list, which both setters
                    // ignore.
                    @Suppress("UNCHECKED_CAST")
                    val list = (response.data as? ResponseListModel<BranchRestaurant>)?.data
                    // Type 5 deleted an address: the addresses are fetched again.
                    if (response.requestType == 5) branchesViewModel.fetchData(this, 2)
                    // Every request type except 1 goes to the addresses, including the list from
                    // the IO load and the response to type 5.
                    if (response.requestType == 1) setBranches(list) else setMyAddresses(list)
                }
            }

            val titleText = binding.bottomText
            // The bottom text gets an 8dp rounded background with a border color taken from the
            // theme.
            titleText.background = DrawableFactory.roundedDrawable(
                radius = titleText.dpToPxFloat(8f),
                strokeColor = titleText.getViewThemeAttrValue(R.color.light_border)
            )

            val contentFrame = binding.motionTabContainer
            val topRadius = contentFrame.dpToPxFloat(18f)
            val strokeWidth = contentFrame.dpToPx(2f)
            val strokeColor = contentFrame.getViewThemeAttrValue(R.color.lighter_border)
            // This is only a starting value: setCornerRadii below replaces the single 32dp radius
            // with per-corner values.
            val radius = contentFrame.dpToPxFloat(32f)
            val fillColor = contentFrame.getViewThemeAttrValue(R.color.white)
            val drawable = GradientDrawable()
            drawable.setShape(GradientDrawable.RECTANGLE)
            drawable.setStroke(strokeWidth, strokeColor)
            drawable.setCornerRadius(radius)
            // A zero color leaves the drawable without a fill, so only its border is drawn.
            if (fillColor != 0) {
                drawable.setColor(ColorStateList.valueOf(fillColor))
            }
            // The first two arguments get an 18dp radius and the last two get 0.
            drawable.setCornerRadii(cornerRadii(topRadius, topRadius, 0f, 0f))
            contentFrame.background = drawable

            binding.fragDelivery.setDeliveryText("\uef32", languageWords.pages.checkout["delivery_option"])
            binding.fragPickup.setDeliveryText("\ue95f", languageWords.pages.checkout["pickup_option"])

            // The slider is built from the cached home page components, and setupPhotosSlider
            // saves the list back under the same key.
            val homePageCache = LocalFavoritesStore(requireContext()).getList("home_page_api", j_2::class.java)
            setupPhotosSlider(ResponseListModel(homePageCache))

            binding.recyclerviewPickup.apply {
                adapter = branchesViewModel.photosAdapter
                setHasFixedSize(true)
                // Up to five off-screen pages stay bound, and the snap helper stops the horizontal
                // list one page at a time.
                setItemViewCacheSize(5)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                PagerSnapHelper().attachToRecyclerView(this)
            }

            binding.recyclerviewItem.apply {
                adapter = branchesViewModel.branchesAdapter
                val value = dpToPx(4f)
                val value2 = dpToPx(14f)
                // The insets array gets 4dp in its first two entries and 14dp in its last two.
                addItemDecoration(InsetsItemDecoration(intArrayOf(value, value, value2, value2)))
            }

            // The tabs only swap the adapter of the shared list. Each adapter keeps its own items,
            // so switching back shows them unchanged.
            binding.fragDelivery.setOnClickListener { binding.recyclerviewItem.adapter = branchesViewModel.addressesAdapter }
            binding.fragPickup.setOnClickListener { binding.recyclerviewItem.adapter = branchesViewModel.branchesAdapter }
            // The bottom text adds a new address through the same permission check.
            binding.bottomText.setOnClickListener {
                pendingBranch = null
                getLocationPermissions()
            }

            // This handles the address form's result: "data" holds the saved address, and
            // "isNewAddress" says whether it was added, defaulting to true when absent. A missing
            // "data" changes nothing.
            val onAddressResult = { _: String, result: Bundle ->
                val data = result.getString("data")
                val branch = if (data != null) o_2.c(data, BranchRestaurant::class.java) as BranchRestaurant? else null
                val isNewAddress = result.getBoolean("isNewAddress", true)
                branch?.let { branchRestaurant ->
                    val adapter = (viewModel as RestaurantBranchesViewModel).addressesAdapter
                    // A new address goes to the top of the list.
                    if (isNewAddress) adapter.items.add(0, branchRestaurant)
                    else {
                        // An edited address takes the place of the entry with the same id and
                        // keeps its selection. For example, with items whose ids are 3 and 7 and
                        // an edited id of 7, index becomes 1 and that row is replaced.
                        var index = 0
                        adapter.items.forEachIndexed { i, address ->
                            if (address.id == branchRestaurant.id) {
                                index = i
                                branchRestaurant.isSelected = address.isSelected
                            }
                        }
                        adapter.items.removeAt(index)
                        adapter.items.add(index, branchRestaurant)
                    }
                    adapter.notifyDataSetChanged()
                }
                Unit
            }
            // The listener is registered with this fragment as lifecycle owner, so results are
            // delivered only while the fragment is started.
            parentFragmentManager.setFragmentResultListener("add_new_location", this, w_2(onAddressResult))
        }
    }

    override fun onStart() {
        super.onStart()
        (viewModel as RestaurantBranchesViewModel).addressesAdapter.notifyDataSetChanged()
        // Addresses are fetched again when the list has at most one row laid out, such as only the
        // footer, but not after the state was saved.
        if(!isStateSaved && (getViewBinding()).recyclerviewItem.childCount <= 1) (viewModel as RestaurantBranchesViewModel).fetchData(this, 2)
        callback?.onFragmentFunction(FragmentFunctionType.SetLogo, null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val currentContext = context ?: return
        val aboutSetting = LocalFavoritesStore(currentContext).getList("settings_about_api", SettingAbout::class.java)
            .firstOrNull { it.type == SettingAbout.ContactType.ContactLinks }
        // The menu is added only when the cached about settings have a contact-links entry with at
        // least one item; otherwise the toolbar stays without it.
        if (aboutSetting?.items.isNullOrEmpty()) return

        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)

        context?.let { ctx ->
            val saveItem = menu.findItem(R.id.menu_save)
            // The save item's slot shows an icon view in the theme's icon color. Tapping it opens
            // the social media screen instead of saving.
            ElmerioIcons(ctx, null).apply {
                text = "\uee41"
                gravity = Gravity.CENTER
                val padding1_5 = dpToPx(16f)
                textSize = 18F
                setTextColor(AppSettingsHolder.instance.iconColor)
                setPadding(padding1_5, 0, padding1_5, 0)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setOnClickListener { findNavController().navigate(R.id.socialMediaFragment) }
            }.let { saveItem.actionView = it }
        }
    }

    /**
     * EasyPermissions calls this method again once every permission of request 1000 is granted.
     * The granted branch then runs with pendingBranch still set.
     */
    @AfterPermissionGranted(1000)
    internal fun getLocationPermissions() {
        val perms = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            // The flag is true here and false in onPermissionsDenied. pendingBranch goes to the
            // form as a string, or as null for a new address.
            AppHelpers.navigateToAddNewAddress(this,true,pendingBranch?.let { l_2.i(it) })
            pendingBranch = null
        } else {
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(this, 1000, *perms.copyOf())
                    .setRationale(l_2.t(languageWords.mobileApp.strings, "location_rationale"))
                    .setPositiveButtonText(l_2.t(languageWords.common.elements, "ok"))
                    .setNegativeButtonText(l_2.t(languageWords.common.elements, "cancel"))
                    .build()
            )
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing the result to EasyPermissions is what triggers onPermissionsDenied or the rerun
        // of getLocationPermissions.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Nothing is done here, because the annotated getLocationPermissions handles the granted case.
     */
    override fun onPermissionsGranted(requestCode: Int, list: MutableList<String>) = Unit
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Without the permission the form still opens, with false, and the pending branch is
        // dropped.
        AppHelpers.navigateToAddNewAddress(this,false,pendingBranch?.let { l_2.i(it) })
        pendingBranch = null
    }

    /**
     * A null context, data or list, or no photos_slider component, leaves the slider as it is.
     */
    fun setupPhotosSlider(data: ResponseListModel<j_2>?) {
        val ctx = context
        if (ctx != null && data != null) {
            val list = data.data
            if (list != null) {
                // The list is cached before the slider lookup, so the next first load reads it
                // from home_page_api.
                GenericCache().saveList(ctx, list, "home_page_api")
                val sliderModel = l_2.h(list).firstOrNull { it.type == ComponentType.photos_slider }
                val settings = sliderModel?.settings
                if (settings != null) {
                    val binding = getViewBinding()
                    val branchesViewModel = viewModel as RestaurantBranchesViewModel
                    // The decoration and photos are set only while the adapter has no photos, so a
                    // second call neither adds another decoration nor replaces the photos.
                    if (branchesViewModel.photosAdapter.photoCount == 0) {
                        binding.recyclerviewPickup.apply {
                            val start = dpToPx(8f)
                            val padding = dpToPx(4f)
                            // The sides design gets 4dp and the boxed design 8dp in the last two
                            // inset entries; any other design gets no decoration.
                            if (settings.design?.photosSliderDesign == Settings.PhotosSliderDesign.sides) {
                                addItemDecoration(InsetsItemDecoration(intArrayOf(INITIAL_STATE, INITIAL_STATE, padding, padding)))
                            } else if (settings.design?.photosSliderDesign == Settings.PhotosSliderDesign.boxed) {
                                addItemDecoration(InsetsItemDecoration(intArrayOf(INITIAL_STATE, INITIAL_STATE, start, start)))
                            }
                        }

                        val imagesUrls = settings.imagesUrl
                        // Entries with a null or empty image are removed from the settings' own
                        // list before it goes to the adapter.
                        imagesUrls.removeAll {
                            it.image.isNullOrEmpty()
                        }

                        branchesViewModel.photosAdapter.setPhotos(imagesUrls, settings.design?.photosSliderDesign, settings.design?.imageDimension)
                    }
                    // The indicator is set up on every call, using the adapter's current photo
                    // count.
                    binding.pagerIndicator.setupIndicator(binding.recyclerviewPickup, branchesViewModel.photosAdapter.photoCount, true)
                }
            }
        }
    }

    fun setBranches(branches: ArrayList<BranchRestaurant>?) {
        branches?.apply {
            // Inactive branches are removed from the passed list itself. That filtered list is
            // then cached and replaces the adapter's items, while a null list changes nothing.
            removeAll { it.status == BranchRestaurant.BranchStatus.inactive}
            GenericCache().saveList(requireContext(), this, "branches_api")
            val adapter = (viewModel as RestaurantBranchesViewModel).branchesAdapter
            adapter.items.clear()
            adapter.items.addAll(this)
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * This works as setBranches does, but for the saved addresses, cached under my_address_api.
     */
    fun setMyAddresses(branches: ArrayList<BranchRestaurant>?) {
        branches?.apply {
            removeAll { it.status == BranchRestaurant.BranchStatus.inactive }
            GenericCache().saveList(requireContext(), this, "my_address_api")
            val adapter = (viewModel as RestaurantBranchesViewModel).addressesAdapter
            adapter.items.clear()
            adapter.items.addAll(this)
            adapter.notifyDataSetChanged()
        }
    }

    override fun getViewModelClass() = RestaurantBranchesViewModel::class.java
}

/*
 * Lays out a home screen as a list where each HomePageModel in items becomes one row, and its
 * ComponentType decides the widget. getItemViewType turns the type into an int code,
 * onCreateViewHolder builds the matching widget from that code, and onBindViewHolder casts the
 * view back and pushes model.settings and click handling into it. Taps on banners, promotions and
 * photos return through handleLinkClick, which finds a link and calls one of the nullable callback
 * properties the host sets. Product widgets get those callbacks directly. Some branches keep the
 * bound model as the view's tag so a recycled view is not reloaded.
 */
package app.catalog

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.b1_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics2.AnalyticsEvents
import app.decor.InsetsItemDecoration
import app.home.widgets.HasNoImageFilter
import app.home.widgets.ImageSliderClickHandler
import app.home.widgets.ImageSliderView
import app.home.widgets.ProductSectionView
import app.home.widgets.ProductsSliderView
import app.home.widgets.PhotoSliderView
import app.home.widgets.SettingsImageView
import app.home.widgets.SliderPlaceholderView
import app.home.widgets.StoreFeaturesView
import app.home.widgets.TestimonialsView
import app.video.VideoFrameView
import com.google.gson.Gson
import com.google.gson.JsonNull as i_2
import com.elmerio.model.components.HomePageModel
import com.elmerio.model.components.Product
import com.elmerio.model.components.Settings
import com.elmerio.model.components.enums.ComponentType
import com.elmerio.model.components.enums.LinkType
import java.util.regex.Matcher
import java.util.regex.Pattern
import unnamed.dpToPx
import unnamed.loadImage
import unnamed.setViewGone
import unnamed.setOnClickAction

class HomePageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes. getItemViewType maps a ComponentType to a code and onCreateViewHolder maps
     * it back to a widget, so both when blocks must change together. The names do not match the
     * types: store_features uses PROMOTION and promotion uses BANNER.
     */
    companion object {
        private const val PROMOTION = 0
        private const val TESTIMONIAL = 1
        private const val FIXED_BANNER = 2
        private const val PHOTOS_SLIDER = 3
        private const val SQUARE_PHOTOS = 4
        private const val PRODUCTS_SLIDER = 5
        private const val BANNER = 6
        private const val FIXED_PRODUCT = 7
        private const val YOUTUBE = 8
    }

    /**
     * Rows in display order, one per component. The adapter never calls notify itself, so code
     * that edits this list must notify afterwards.
     */
    val items = arrayListOf<HomePageModel>()

    /**
     * Host callbacks. Each is optional, and a tap whose callback is null does nothing.
     * onProductIdClick is reached only from product links in handleLinkClick, while onProductClick
     * goes straight to the product widgets.
     */
    var onProductClick: ((Product) -> Unit)? = null
    var onProductIdClick: ((Long?) -> Unit)? = null
    var onAddToCartClick: ((Long, String?) -> Unit)? = null
    var onBtnLikeClick: ((Long, Boolean) -> Unit)? = null
    var onCategoryClick: ((String?, Settings.ShowAllTypes?) -> Unit)? = null
    var onNotifyMeClick: ((Product.AvailabilityNotify) -> Unit)? = null
    var onBrandClick: ((id: String?) -> Unit)? = null
    var onPageClick: ((id: String?) -> Unit)? = null
    var onExternalLinkClick: ((url: String?) -> Unit)? = null

    /**
     * The id is the row position, so it names a slot rather than a component, and moving a
     * component changes its id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Types not listed get -1, which onCreateViewHolder turns into a bare View and
        // onBindViewHolder leaves untouched.
        return when (items[position].type) {
            ComponentType.store_features -> PROMOTION
            ComponentType.testimonial -> TESTIMONIAL
            ComponentType.fixed_banner -> FIXED_BANNER
            ComponentType.photos_slider -> PHOTOS_SLIDER
            ComponentType.square_photos -> SQUARE_PHOTOS
            ComponentType.products_slider -> PRODUCTS_SLIDER
            ComponentType.promotion -> BANNER
            ComponentType.fixed_products -> FIXED_PRODUCT
            ComponentType.youtube -> YOUTUBE
            else -> -1
        }
    }

    /**
     * Widgets are built from the parent's context alone, and all data arrives in onBindViewHolder,
     * so a created view can be reused for any model of the same type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PROMOTION -> PromotionHolder(StoreFeaturesView(parent.context))
            TESTIMONIAL -> TestimonialHolder(TestimonialsView(parent.context))
            FIXED_BANNER -> FixedBannerHolder(SettingsImageView(parent.context))
            PHOTOS_SLIDER -> PhotosSliderHolder(PhotoSliderView(parent.context))
            SQUARE_PHOTOS -> SquareImagesHolder(ImageSliderView(parent.context))
            PRODUCTS_SLIDER -> ProductsSliderHolder(ProductsSliderView(parent.context))
            BANNER -> BannerHolder(SliderPlaceholderView(parent.context))
            FIXED_PRODUCT -> FixedProductsHolder(ProductSectionView(parent.context))
            YOUTUBE -> VideoHolder(VideoFrameView(parent.context))
            else -> PlaceholderHolder(View(parent.context))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each branch casts to the widget onCreateViewHolder made for that type, so these branches and
     * getItemViewType must agree or the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        when (model.type) {
            ComponentType.store_features -> (holder.itemView as StoreFeaturesView).setData(
                model.settings)
            ComponentType.testimonial -> (holder.itemView as TestimonialsView).setData(
                model.settings)
            // Data and click action are set again on every bind, so a recycled banner always
            // follows the model it now shows.
            ComponentType.fixed_banner -> (holder.itemView as SettingsImageView).apply {
                setData(model.settings)
                setOnClickAction(FixedBannerClickAction(this@HomePageAdapter, model))
            }
            ComponentType.photos_slider -> (holder.itemView as PhotoSliderView).apply {
                // Logs the tap, then resolves the link of the tapped photo, whose index arrives as
                // it.
                argOnPhotoSliderClick = {
                    AnalyticsEvents.logClickHomeComponent(ComponentType.photos_slider.name)
                    this@HomePageAdapter.handleLinkClick(model, it)
                }
                val settings = model.settings
                // Setup runs only while the slider's photo adapter is empty. Once photos are set,
                // later binds of this view only replace the click callback above.
                if (photoAdapter.photoCount == 0) {
                    val padding8 = binding.recyclerView.dpToPx(8f)
                    val padding4 = binding.recyclerView.dpToPx(4f)
                    if (position != 0) setPadding(0, dpToPx(16f), 0, 0)
                    binding.recyclerView.apply {
                        // The insets depend on the design: sides puts the 4 dp value in the last
                        // two array slots and boxed puts the 8 dp value there. Any other design
                        // adds no decoration.
                        if (settings.design?.photosSliderDesign == Settings.PhotosSliderDesign.sides) {
                            addItemDecoration(
                                InsetsItemDecoration(
                                    intArrayOf(
                                        0, 0, padding4, padding4
                                    )
                                )
                            )
                        } else if (settings.design?.photosSliderDesign == Settings.PhotosSliderDesign.boxed) {
                            addItemDecoration(
                                InsetsItemDecoration(
                                    intArrayOf(
                                        0, 0, padding8, padding8
                                    )
                                )
                            )
                        }
                    }
                    photoAdapter.onPhotoClick = argOnPhotoSliderClick
                    val photos = settings.imagesUrl
                    // removeAll edits the list that settings.imagesUrl returns, dropping entries
                    // matched by HasNoImageFilter before they are shown.
                    photos.removeAll(HasNoImageFilter)
                    photoAdapter.setPhotos(
                        photos,
                        settings.design?.photosSliderDesign,
                        settings.design?.imageDimension
                    )
                    // The indicator is set up after setPhotos, so it gets the count of the
                    // filtered photos.
                    binding.pagerIndicator.setupIndicator(
                        binding.recyclerView,
                        photoAdapter.photoCount, true
                    )
                }
            }
            ComponentType.square_photos -> (holder.itemView as ImageSliderView).apply {
                // Unlike the photos slider, taps here reach handleLinkClick with no analytics log.
                argOnImageSliderClick = {
                    this@HomePageAdapter.handleLinkClick(model, it)
                }
                val title = model.settings.title
                val settings = model.settings
                // One column for a single-image design, two otherwise. A recycled view keeps its
                // earlier layout manager while the span count is the same.
                val spanCount = if (settings.design?.imageCount == Settings.CountSquareImagesDesign.single) 1 else 2
                if ((binding.list.layoutManager as StaggeredGridLayoutManager?)?.spanCount != spanCount)
                    binding.list.layoutManager = StaggeredGridLayoutManager(
                        spanCount,
                        StaggeredGridLayoutManager.VERTICAL
                    )
                // The model the view shows is kept as its tag, so a view bound again to the same
                // model is not reloaded.
                if (tag !== model) {
                    tag = model
                    imagesAdapter.onPhotoClick = ImageSliderClickHandler(this)
                    if (!title.isNullOrEmpty()) {
                        binding.divider.setViewGone(false)
                        binding.emptyText.setViewGone(false)
                        binding.emptyText.text = title
                    } else {
                        binding.divider.setViewGone(true)
                        binding.emptyText.setViewGone(true)
                    }
                    // SquareImagesAdapter reads imageDimension and imageCount only when it creates
                    // a cell, so they reach new cells only. squareDesign is applied on every cell
                    // bind.
                    imagesAdapter.squareDesign = settings.design?.squareImagesDesign
                    imagesAdapter.imageDimension = settings.design?.imageDimension
                    imagesAdapter.imageCount = settings.design?.imageCount
                    // The image list is replaced whole and the entire grid is rebound.
                    imagesAdapter.items.clear()
                    imagesAdapter.items.addAll(settings.imagesUrl)
                    imagesAdapter.notifyDataSetChanged()
                }
            }
            ComponentType.fixed_products -> (holder.itemView as ProductSectionView).apply {
                // Callbacks are copied into the widget at bind time, so a callback the host sets
                // later reaches this view only after it is bound again.
                argOnItemClick = this@HomePageAdapter.onProductClick
                argOnAddToCartClick = this@HomePageAdapter.onAddToCartClick
                argOnCategoryClick = this@HomePageAdapter.onCategoryClick
                argOnNotifyMeClick = this@HomePageAdapter.onNotifyMeClick
                argOnBtnLikeClick = this@HomePageAdapter.onBtnLikeClick
                setData(model.settings)
            }
            // Gets the same five callbacks as fixed_products, also copied at bind time.
            ComponentType.products_slider -> (holder.itemView as ProductsSliderView).apply {
                argOnAddToCartClick = this@HomePageAdapter.onAddToCartClick
                argOnBtnLikeClick = this@HomePageAdapter.onBtnLikeClick
                argOnItemClick = this@HomePageAdapter.onProductClick
                argOnCategoryClick = this@HomePageAdapter.onCategoryClick
                argOnNotifyMeClick = this@HomePageAdapter.onNotifyMeClick
                setData(model.settings)
            }
            ComponentType.promotion -> (holder.itemView as SliderPlaceholderView).apply {
                val settings = model.settings
                // The model the view shows is kept as its tag, so a view bound again to the same
                // model is not reloaded. Null settings leave the view blank.
                if (tag !== model && settings != null) {
                    tag = model
                    if (position != 0) setPadding(0, dpToPx(16f), 0, 0)
                    settings.image?.let { imageView.loadImage(it) }
                    // Text and background are cleared first so that a reused view does not keep an
                    // earlier promotion's label when this one has none.
                    textView.text = null
                    textView.background = null
                    settings.link?.let {
                        // A label is shown only when settings has a link with a non-null label. It
                        // gets a background made by b1_2.d and tinted with the parsed color.
                        it.label?.run {
                            textView.text = this
                            val tint = Color.parseColor("#4D000000")
                            val drawable: GradientDrawable = b1_2.d(0, 0, -1, 0f)
                            if (tint != 0) drawable.color = ColorStateList.valueOf(tint)
                            textView.background = drawable
                        }
                    }
                }
                // The click action is set outside the tag check, so every bind refreshes it even
                // when the image is not reloaded.
                setOnClickAction(PromotionClickAction(this@HomePageAdapter, model))
            }
            // This branch casts the holder rather than its view, because YoutubeLaunchAction needs
            // the VideoHolder.
            ComponentType.youtube -> (holder as VideoHolder).apply {
                val id = model.settings.url
                val compiledPattern =
                    "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*"
                val pattern: Pattern = Pattern.compile(compiledPattern)
                // A null url is matched as empty text, which has no prefix and so finds nothing.
                val matcher: Matcher = pattern.matcher(id ?: "")
                // When nothing matches, the view keeps whatever video and start callback an
                // earlier bind gave it.
                if (matcher.find()) {
                    val videoId = matcher.group()
                    videoView.apply {
                        setVideoId(videoId)
                        // The view's start callback opens YoutubeFullScreenActivity for this id.
                        argVideoStartPlaying = YoutubeLaunchAction(holder, videoId)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Resolves the link for a tapped component and routes it by type to one host callback.
     * position picks a photo item only when the component has no link of its own, and the banner
     * and promotion actions pass 0.
     */
    fun handleLinkClick(model: HomePageModel, position: Int) {
        // Without a link of its own, the component uses the link of the tapped photo item
        val link =
            if (model.settings.link != null)
                model.settings.link
            else if (model.settings.items != null && model.settings.items !is i_2) {
                val photoList: List<Settings.PhotoItem> =
                    Gson().fromJson(
                        model.settings.items,
                        Array<Settings.PhotoItem>::class.java
                    ).toList()
                // Out-of-range positions give null. With three parsed items, position 2 takes the
                // third item's link and position 3 gives no link.
                if (photoList.isNotEmpty() && position < photoList.size) photoList[position].link
                else null
            } else null
        link?.run {
            when (type) {
                LinkType.product -> {
                    // The id must be numeric text, because toLong throws NumberFormatException
                    // otherwise. A null id passes null to the callback.
                    onProductIdClick?.invoke(id?.toLong())
                }
                LinkType.category -> {
                    onCategoryClick?.invoke(id, null)
                }
                LinkType.brand -> {
                    onBrandClick?.invoke(id)
                }
                LinkType.page -> {
                    onPageClick?.invoke(id)
                }
                LinkType.external_link -> {
                    onExternalLinkClick?.invoke(url)
                }
                LinkType.offers -> {
                    // Offers links reuse the category callback with the fixed id "offers" and no
                    // ShowAllTypes.
                    onCategoryClick?.invoke("offers", null)
                }
                else -> {}
            }
        }
    }

    /**
     * The holders only wrap the widget, and binding reads holder.itemView. VideoHolder is the
     * exception: it exposes its view for YoutubeLaunchAction.
     */
    class PlaceholderHolder(view: View) : RecyclerView.ViewHolder(view)

    internal class FixedProductsHolder(view: ProductSectionView) : RecyclerView.ViewHolder(view)

    class BannerHolder(view: SliderPlaceholderView) : RecyclerView.ViewHolder(view)

    class TestimonialHolder(view: TestimonialsView) : RecyclerView.ViewHolder(view)

    class SquareImagesHolder(view: ImageSliderView) : RecyclerView.ViewHolder(view)

    internal class FixedBannerHolder(view: SettingsImageView) : RecyclerView.ViewHolder(view)

    class PromotionHolder(view: StoreFeaturesView) : RecyclerView.ViewHolder(view)

    internal class PhotosSliderHolder(view: PhotoSliderView) : RecyclerView.ViewHolder(view)

    class ProductsSliderHolder(view: ProductsSliderView) : RecyclerView.ViewHolder(view)

    inner class VideoHolder(val videoView: VideoFrameView) : RecyclerView.ViewHolder(videoView)
}

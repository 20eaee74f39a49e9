/*
 * Binding for fragment_rating_details that holds a step image and texts, a stepper, a product
 * list, a web view, two included OrderRatingBinding2 layouts and an included
 * ShimmerCellStoreRatingBinding. Besides the layout-named fields, the constructor fills a second
 * set of fields that are only aliases of the same constructor arguments. There are two bindable
 * variables, words and rating. Their setters are abstract, and the getters just return mWords and
 * mRating, so what a getter reports depends on the concrete subclass writing those fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.view.stepperRating.StepperView;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class RatingDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout;
    /**
     * First included rating layout; the same object is exposed as productRatingLayout.
     */
    @NonNull
    public final OrderRatingBinding2 firstBinding;
    /**
     * Second included rating layout; the same object is exposed as storeRatingLayout.
     */
    @NonNull
    public final OrderRatingBinding2 secondBinding;
    @NonNull
    public final ImageView ivStep;
    @NonNull
    public final ConstraintLayout mainView;
    @NonNull
    public final MotionLayout subtitleView;
    @NonNull
    public final RecyclerView rvProducts;
    @NonNull
    public final ShimmerFrameLayout titleView;
    /**
     * Binding of the included shimmer cell layout, kept as its own binding rather than a plain
     * view.
     */
    @NonNull
    public final ShimmerCellStoreRatingBinding shimmer;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ElmerioTextView tvStepCount;
    @NonNull
    public final ElmerioTextView tvStepName;
    @NonNull
    public final StepperView viewStepper;
    @NonNull
    public final ElmerioWebVuw webviewRatingThankMessage;

    /**
     * Backing field for words; getWords returns it, so it stays null unless the subclass stores a
     * value.
     */
    @Bindable
    protected LanguageWords mWords;

    /**
     * Backing field for rating, read by getRating, with the same null rule as mWords.
     */
    @Bindable
    protected OrderDetailsRating mRating;

    @NonNull
    public final StepperView stepperView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ElmerioTextView stepCounter;

    @NonNull
    public final MotionLayout transitionLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final ElmerioWebVuw webView;

    @NonNull
    public final OrderRatingBinding2 storeRatingLayout;

    @NonNull
    public final OrderRatingBinding2 productRatingLayout;

    @NonNull
    public final ConstraintLayout submitButton;

    @NonNull
    public final ElmerioTextView sendText;

    @NonNull
    public final ImageView sendIcon;

    /**
     * Each argument is stored under its layout name, and several are stored again under an alias
     * below. Because the fields are final, an alias and its source always refer to the same
     * object.
     */
    protected RatingDetailsBinding(Object _bindingComponent, View _root,
            ConstraintLayout layout,
            OrderRatingBinding2 firstBinding,
            OrderRatingBinding2 secondBinding,
            ImageView ivStep,
            ConstraintLayout mainView,
            MotionLayout subtitleView,
            RecyclerView rvProducts,
            ShimmerFrameLayout titleView,
            ShimmerCellStoreRatingBinding shimmer,
            SwipeRefreshLayout swipeRefresh,
            ElmerioTextView tvStepCount,
            ElmerioTextView tvStepName,
            StepperView viewStepper,
            ElmerioWebVuw webviewRatingThankMessage) {
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.firstBinding = firstBinding;
        this.secondBinding = secondBinding;
        this.ivStep = ivStep;
        this.mainView = mainView;
        this.subtitleView = subtitleView;
        this.rvProducts = rvProducts;
        this.titleView = titleView;
        this.shimmer = shimmer;
        this.swipeRefresh = swipeRefresh;
        this.tvStepCount = tvStepCount;
        this.tvStepName = tvStepName;
        this.viewStepper = viewStepper;
        this.webviewRatingThankMessage = webviewRatingThankMessage;
        // From here on no new views are introduced; each field reuses an argument already assigned
        // above.
        this.stepperView = viewStepper;
        this.refreshLayout = swipeRefresh;
        this.recyclerView = rvProducts;
        this.stepCounter = tvStepCount;
        this.transitionLayout = subtitleView;
        this.shimmerViewContainer = titleView;
        this.webView = webviewRatingThankMessage;
        // The store cell is the first one included, the shipping company's the second.
        this.storeRatingLayout = secondBinding;
        // productRatingLayout takes firstBinding and storeRatingLayout takes secondBinding;
        // swapping the two would change which included cell each name drives.
        this.productRatingLayout = firstBinding;
        // submitButton, sendText and sendIcon reuse layout, tvStepName and ivStep. Changing the
        // submit text therefore also changes the step-name view, and changing the send icon
        // changes the step image.
        this.submitButton = layout;
        this.sendText = tvStepName;
        this.sendIcon = ivStep;
    }

    /**
     * Abstract: the concrete binding decides how words is stored and rebound. getWords reflects it
     * only if that implementation writes mWords.
     */
    public abstract void setWords(@Nullable LanguageWords words);

    @Nullable
    public LanguageWords getWords() {
        return mWords;
    }

    /**
     * Abstract like setWords; getRating returns mRating, so the implementation must store the
     * value there for the getter to see it.
     */
    public abstract void setRating(@Nullable OrderDetailsRating rating);

    @Nullable
    public OrderDetailsRating getRating() {
        return mRating;
    }

    @NonNull
    public static RatingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the fragment_rating_details layout with the default binding component.
        return ViewDataBinding.<RatingDetailsBinding>inflateInternal(inflater, R.layout.fragment_rating_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RatingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<RatingDetailsBinding>inflateInternal(inflater, R.layout.fragment_rating_details, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RatingDetailsBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from fragment_rating_details.
        return (RatingDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rating_details);
    }
}

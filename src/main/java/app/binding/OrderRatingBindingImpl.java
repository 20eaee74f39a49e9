/*
 * Fills an order rating card from three variables, showing either the store side or the shipping
 * company side depending on expressionShown. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the lock and schedules a rebind. executeBindings then snapshots and clears the
 * flags, widens them with branch bits derived from expressionShown, reads only the model values
 * and phrases those bits call for, and writes the hint, title, comment, avatar and rating.
 * invalidateAll sets only the full-rebind bit 0x8, which every view-update test (0xf, 0xd, 0x8)
 * includes, so a full pass rewrites every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OrderRatingBindingImpl extends OrderRatingBinding2  {

    /**
     * Starts at -1 so all bits are set until the constructor's invalidateAll narrows the word to
     * 0x8.
     */
    public long mDirtyFlags = -1;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Only the expression text is mapped by id, into slot 5; slots 0 to 4 come from the views'
        // binding tags, which is why exactly those five views get their tags cleared below.
        VIEWS_WITH_IDS.put(com.aynmacom.com.R.id.tv_rating_expression, 5);
    }
    public OrderRatingBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private OrderRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ElmerioEditText) bindings[4],
                (ShapeableImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (SimpleRatingBar) bindings[3],
                (ElmerioTextView) bindings[5],
                (ElmerioTextView) bindings[2]);
        commentInput.setTag(null);
        avatarImage.setTag(null);
        rootLayout.setTag(null);
        ratingBar.setTag(null);
        messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        OrderDetailsRating orderDetailsParameter = null;
        int expressionRes = 0;
        boolean expressionBool = false;
        LanguageWords languageWordsParam = null;
        // Snapshot and clear under the lock so that a setter running meanwhile re-marks its bit
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        orderDetailsParameter = this.orderDetails;
        languageWordsParam = this.languageWords;
        Boolean expressionShownParam = this.expressionShown;

        OrderDetailsRating.Shipping shipping = null;
        OrderDetailsRating.Feedback shippingFeedback = null;
        OrderDetailsRating.Company company = null;
        String companyName = null;
        String companyLogo = null;
        OrderDetailsRating.Store store = null;
        OrderDetailsRating.Feedback storeFeedback = null;
        String storeComment = null;
        String shippingComment = null;
        float storeFeedbackRating = 0;
        float shippingFeedbackRating = 0;
        String shipRateText = null;
        String shipWriteText = null;
        String storeWriteText = null;
        String storeRateText = null;
        LanguageWords.PagesWords pagesWords = null;
        LanguageWords.ElmerioHashMap ratingWords = null;
        // The low four bits mark changed variables (orderDetails, languageWords, expressionShown, full rebind);
        // the higher bits select which branch of each store/shipping expression has to be evaluated.
        if ((dirtyFlags & 0xfL) != 0) {
            // safeUnbox turns a null expressionShown into false, so an unset value shows the
            // shipping side.
            expressionBool = ViewDataBinding.safeUnbox(expressionShownParam);
            // Changes to orderDetails or expressionShown, or a full rebind, pick the model branch.
            // When true this sets store comment 0x20 and store rating 0x8000; when false it sets
            // shipping comment 0x10, company logo 0x1000 and shipping rating 0x4000.
            if ((dirtyFlags & 0xdL) != 0) {
                if (expressionBool) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x1000L | 0x4000L;
                }
            }
            // Any of the four low bits, including a languageWords change on its own, picks the
            // phrase branch: the store rate and write texts (0x200, 0x800) or the shipping ones
            // (0x100, 0x400).
            if ((dirtyFlags & 0xfL) != 0) {
                if (expressionBool) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                }
            }
            // The store side passes the store logo mipmap id to loadImage; on the shipping side
            // expressionRes stays 0.
            if ((dirtyFlags & 0xdL) != 0 && expressionBool) {
                expressionRes = com.aynmacom.com.R.mipmap.ic_store_logo;
            }
        }
        // Example: only languageWords changes while expressionShown is false. The flags 0x2 skip
        // the 0xd branch but gain 0x100 and 0x400, so this block still runs. It fetches shipping
        // and its company (0x1500) and reads just the company name (0x500) that the shipping texts
        // need, while feedback (0x4010) and logo (0x1000) are skipped.
        if ((dirtyFlags & 0xd530L) != 0) {
            if ((dirtyFlags & 0x5510L) != 0) {
                // Each step tolerates null: a missing order, shipping, feedback or company leaves
                // the value null or 0.
                shipping = orderDetailsParameter != null ? orderDetailsParameter.getShipping() : null;
                if ((dirtyFlags & 0x4010L) != 0) {
                    shippingFeedback = shipping != null ? shipping.getFeedback() : null;
                    if ((dirtyFlags & 0x4000L) != 0 && shippingFeedback != null) {
                        shippingFeedbackRating = shippingFeedback.getRating();
                    }
                    if ((dirtyFlags & 0x10L) != 0 && shippingFeedback != null) {
                        shippingComment = shippingFeedback.getContent();
                    }
                }
                if ((dirtyFlags & 0x1500L) != 0) {
                    company = shipping != null ? shipping.getCompany() : null;
                    if ((dirtyFlags & 0x1000L) != 0 && company != null) {
                        companyLogo = company.getLogo();
                    }
                    if ((dirtyFlags & 0x500L) != 0 && company != null) {
                        companyName = company.getName();
                    }
                }
            }
            if ((dirtyFlags & 0x8020L) != 0) {
                store = orderDetailsParameter != null ? orderDetailsParameter.getStore() : null;
                storeFeedback = store != null ? store.getFeedback() : null;
                if ((dirtyFlags & 0x8000L) != 0 && storeFeedback != null) {
                    storeFeedbackRating = storeFeedback.getRating();
                }
                if ((dirtyFlags & 0x20L) != 0 && storeFeedback != null) {
                    storeComment = storeFeedback.getContent();
                }
            }
        }
        // Phrases come from languageWords.getPages().getRating(); a null anywhere in that chain
        // leaves ratingWords null, and the store texts stay null.
        if ((dirtyFlags & 0xf00L) != 0) {
            if(languageWordsParam != null) {
                pagesWords = languageWordsParam.getPages();
            }
            if(pagesWords != null) {
                ratingWords = pagesWords.getRating();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // The shipping prompts are built from the phrase (null if ratingWords is missing),
                // a single space and companyName through nested calls to c, so they depend on the
                // company name fetched above.
                shipWriteText = android.support.v4.media.a_2.c(android.support.v4.media.a_2.c(ratingWords != null
                        ? ratingWords.get("write_shipping_rate") : null, " "), companyName);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                shipRateText = android.support.v4.media.a_2.c(android.support.v4.media.a_2.c(ratingWords != null
                        ? ratingWords.get("rate_shipping") : null, " "), companyName);
            }
            if ((dirtyFlags & 0x200L) != 0 && ratingWords != null) {
                storeRateText = ratingWords.get("rate_the_store");
            }
            if ((dirtyFlags & 0x800L) != 0 && ratingWords != null) {
                storeWriteText = ratingWords.get("write_store_rate");
            }
        }

        String commentText = null;
        float ratingValue = 0;
        String avatarUrl = null;
        // Comment, rating and avatar depend only on orderDetails and expressionShown, so a
        // languageWords change alone leaves them untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            commentText = expressionBool ? storeComment : shippingComment;
            ratingValue = expressionBool ? storeFeedbackRating : shippingFeedbackRating;
            // The store side passes a null URL together with the store logo resource; the shipping
            // side passes the company logo URL with resource 0.
            avatarUrl = expressionBool ? null : companyLogo;
        }
        String hintText = null;
        String titleText = null;
        if ((dirtyFlags & 0xfL) != 0) {
            hintText = expressionBool ? storeWriteText : shipWriteText;
            titleText = expressionBool ? storeRateText : shipRateText;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Hint and title depend on both the phrases and the chosen side, hence the wider 0xf
            // test.
            this.commentInput.setHint(hintText);
            TextViewBindingAdapter.setText(this.messageText, titleText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.commentInput, commentText);
            BindingAdapters.loadImage(this.avatarImage, avatarUrl,
                    androidx.activity.l_2.g(getRoot().getContext(), 61233,
                            ViewDataBinding.getColorFromResource(this.avatarImage, com.aynmacom.com.R.color.black), 140.0f),
                    expressionRes);
            BindingAdapters.setRating(this.ratingBar, ratingValue);
        }
        // The rounded background uses only fixed colours and sizes, so it is applied only on a
        // full rebind (0x8), which the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            ElmerioEditText commentField = this.commentInput;
            BindingAdapters.setRoundedBackground(commentField, ViewDataBinding.getColorFromResource(commentField, com.aynmacom.com.R.color.white), 1.0f,
                    ViewDataBinding.getColorFromResource(this.commentInput, com.aynmacom.com.R.color.light_border), 8.0f,
                    0.0f, 0.0f, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; executeBindings derives every branch bit from it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingVariableId) {
        return false;
    }

    @Override
    public final void setExpressionShown(Boolean p_Boolean) {
        // Stores the value, marks bit 0x4 under the lock, notifies property observers and
        // schedules a rebind. The other two setters follow the same order with bits 0x2 and 0x1.
        this.expressionShown = p_Boolean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setLanguageWords(LanguageWords p_LanguageWords) {
        this.languageWords = p_LanguageWords;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setOrderDetails(OrderDetailsRating p_OrderDetails) {
        this.orderDetails = p_OrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three variables of this layout; any other id is ignored and
        // reported as false, so the caller can tell it was not applied.
        boolean variableSet = true;
        if (BR.expressionShown == variableId) {
            setExpressionShown((Boolean) variable);
        }
        else if (BR.languageWords == variableId) {
            setLanguageWords((LanguageWords) variable);
        }
        else if (BR.orderDetails == variableId) {
            setOrderDetails((OrderDetailsRating) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

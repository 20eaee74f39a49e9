package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aynmacom.com.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderRating;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one order rating row: order number, status text, star glyph and colours. Bits 3 to 10 are
 * set inside executeBindings to mark which branch was taken.
 */
public final class OrderRatingItemBinding extends OrderRatingBinding {
    // bit 0: orderRating, bit 1: languageWords, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout mboundView0;

    public OrderRatingItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id map: all five slots are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private OrderRatingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ElmerioTextView) bindings[2]
            , (ElmerioTextView) bindings[3]
            , (ElmerioIcons) bindings[4]
            , (ElmerioTextView) bindings[1]
            );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.commentText.setTag(null);
        this.dateText.setTag(null);
        this.starIcon.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone passes every mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setOrderRating(OrderRating OrderRating) {
        this.orderRating = OrderRating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setLanguageWords(LanguageWords LanguageWords) {
        this.languageWords = LanguageWords;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so a setter running during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderRating orderRating = this.orderRating;
        LanguageWords languageWords = this.languageWords;
        String orderNumberText = null;
        boolean orderRatingFeedbackStatusWaitingBoolean = false;
        int starIconColor = 0;
        String starIconText = null;
        int statusTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                Long realId = null;
                if (orderRating != null) {
                    realId = orderRating.getRealId();
                }
                // A null id is passed as null, not as the text "null".
                orderNumberText = android.support.v4.media.a_2.c("#", realId != null ? realId.toString() : null);
            }

            // Computed for any change, including a words-only change, so the status string below
            // picks the right branch. A null rating or status counts as not waiting.
            orderRatingFeedbackStatusWaitingBoolean =
                    (orderRating != null ? orderRating.getFeedbackStatus() : null) == OrderRating.FeedbackStatusType.waiting;
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderRatingFeedbackStatusWaitingBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Bit 8 selects "rate_order" and bit 7 selects "rated", so only one status string is
            // fetched per pass.
            if ((dirtyFlags & 0x7L) != 0) {
                if (orderRatingFeedbackStatusWaitingBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // Waiting orders get dimmed colours; rated ones get the star colour.
                starIconColor = orderRatingFeedbackStatusWaitingBoolean ? getColorFromResource(this.starIcon, R.color.dimmed_text) : getColorFromResource(this.starIcon, R.color.yellow_for_stars);
                starIconText = orderRatingFeedbackStatusWaitingBoolean ? "\ue973" : "\ue972";
                statusTextColor = orderRatingFeedbackStatusWaitingBoolean ? getColorFromResource(this.dateText, R.color.dimmed_text) : getColorFromResource(this.dateText, R.color.yellow_for_stars);
            }
        }

        LanguageWords.PagesWords wordsPages = null;
        LanguageWords.ElmerioHashMap pagesRating = null;
        String wordsPagesOrderIdString = null;
        if ((dirtyFlags & 0x6L) != 0) {

                if (languageWords != null) {
                    wordsPages = languageWords.getPages();
                }

                if (wordsPages != null) {
                    pagesRating = wordsPages.getRating();
                }

                if (pagesRating != null) {
                    wordsPagesOrderIdString = pagesRating.get("order_id");
                }
        }

        String rateOrderString = null;
        String ratedString = null;
        // Always entered after any change, because one of bits 7 and 8 was set above. The words
        // are fetched again since the 0x6 block does not run on a rating-only change.
        if ((dirtyFlags & 0x180L) != 0) {

                if (languageWords != null) {
                    wordsPages = languageWords.getPages();
                }

                if (wordsPages != null) {
                    pagesRating = wordsPages.getRating();
                }

                // Only the string for the chosen branch is looked up; the other stays null.
                if ((dirtyFlags & 0x100L) != 0 && pagesRating != null) {
                    rateOrderString = pagesRating.get("rate_order");
                }

                if ((dirtyFlags & 0x80L) != 0 && pagesRating != null) {
                    ratedString = pagesRating.get("rated");
                }
        }

        String orderRatingFeedbackStatusWaitingString = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // waiting orders ask for a rating, the others show that they were rated
            orderRatingFeedbackStatusWaitingString = orderRatingFeedbackStatusWaitingBoolean ? rateOrderString : ratedString;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind, since it depends on no input.
            BindingAdapters.setRoundedBackground(this.mboundView0, getColorFromResource(this.mboundView0, R.color.white), 0f, 0, 8f, 0f, 0f, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, orderNumberText);
            // The colour follows the rating alone, while the text below also follows words.
            this.dateText.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.starIcon, starIconText);
            this.starIcon.setTextColor(starIconColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, orderRatingFeedbackStatusWaitingString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title follows the words alone.
            TextViewBindingAdapter.setText(this.titleText, wordsPagesOrderIdString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.orderRating == variableId) {
            setOrderRating((OrderRating) variable);
        }
        else if (BR.languageWords == variableId) {
            setLanguageWords((LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

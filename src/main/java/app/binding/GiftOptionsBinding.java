/*
 * Binds a gift-options layout to two variables, a User and a LanguageWords, on top of
 * ProductOptionsBindingBase. setUser and setWords store their value, set their own bit in
 * dirtyFlags (1 for the user, 2 for the words) and request a rebind, while invalidateAll sets bit
 * 8. executeBindings takes a snapshot of the flags, clears them and updates only the views whose
 * inputs changed. The user's first and last names become the text of emailEdit, five buyAsGift
 * strings label other views, and four inputs get a shape background on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView.DateTimeInputContainer;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.User;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioCheckBox;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;
import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class GiftOptionsBinding extends ProductOptionsBindingBase {

    /**
     * Only date_container is mapped by id, into slot 10; mapBindings fills slots 0 to 9 from the
     * layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public final ElmerioTextView dateTextView;

    static {
        viewIds.put(R.id.date_container, 10);
    }

    public GiftOptionsBinding(DataBindingComponent component, View rootView) {
        // Eleven slots, 0 to 10, cover the highest index the private constructor reads.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 11, null, viewIds));
    }

    private GiftOptionsBinding(DataBindingComponent component, View rootView, Object[] views) {
        super(component, rootView,
                (ElmerioCheckBox) views[7],
                (LinearLayoutCompat) views[0],
                (DateTimeInputContainer) views[8],
                (LinearLayoutCompat) views[10],
                (ElmerioEditText) views[4],
                (MobileInputView) views[6],
                (ElmerioEditText) views[2],
                (ElmerioTextView) views[3],
                (ElmerioTextView) views[5],
                (ElmerioTextView) views[1]
        );
        this.checkBox.setTag(null);
        this.dateContainer.setTag(null);
        this.dateTimeInput.setTag(null);
        this.dateEdit.setTag(null);
        this.phoneInput.setTag(null);
        this.emailEdit.setTag(null);
        // dateTextView is declared in this class rather than the superclass and comes from slot 9.
        // It must be assigned before setTag is called on it, or that call would dereference a null
        // field.
        this.dateTextView = (ElmerioTextView) views[9];
        this.dateTextView.setTag(null);
        this.labelText.setTag(null);
        this.firstHint.setTag(null);
        this.secondHint.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        // Setting the flags to 8 replaces the initial -1. Because 8 passes the 8L, 9L and 10L
        // masks, the first pass runs every block and binds null names and strings if no variables
        // were set yet.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        String str;
        String userNameOrEmail;
        String str2;
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        User mUser2 = this.mUser;
        LanguageWords languageWords = this.mWords;
        // Bit 1 (user) or bit 8 (full rebind) triggers recomputing the name; a words-only change
        // skips it.
        if ((9L & mDirtyFlags) != 0L) {
            if (mUser2 != null) {
                str2 = mUser2.getFirstName();
                str = mUser2.getLastName();
            } else {
                str = null;
                str2 = null;
            }

            String c2 = android.support.v4.media.a_2.c(str2, " ");

            userNameOrEmail = android.support.v4.media.a_2.c(c2, str);
        } else {
            userNameOrEmail = null;
        }
        // The 10L mask covers bit 2 (words) and bit 8 (full rebind). For example, setWords alone
        // gives 2 & 10 = 2 and relabels the views, while setUser alone gives 1 & 10 = 0 and leaves
        // the labels untouched.
        long wordsFlags = mDirtyFlags & 10L;

        String dateNote = null;
        String sendLater = null;
        String senderName = null;
        String receiverName = null;
        String receiverMobile = null;

        if (wordsFlags != 0L) {
            LanguageWords.BlocksWords mBlocksWords = null;
            if (languageWords != null) {
                mBlocksWords = languageWords.getBlocks();
            }
            LanguageWords.ElmerioHashMap buyAsGift = null;
            if (mBlocksWords != null) {
                buyAsGift = mBlocksWords.getBuyAsGift();
            }

            // If any link in the words, blocks, buyAsGift chain is null, all five strings stay
            // null and the views below receive null text.
            if (buyAsGift != null) {
                dateNote = buyAsGift.get("can_not_edit_order_after_select_date");
                senderName = buyAsGift.get("sender_name");
                sendLater = buyAsGift.get("send_later");
                receiverName = buyAsGift.get("receiver_name");
                receiverMobile = buyAsGift.get("receiver_mobile");
            }
        }

        if (wordsFlags != 0L) {
            // checkBox gets the send_later text, dateTextView gets the date note, labelText gets
            // the receiver name, firstHint gets the receiver mobile and secondHint gets the sender
            // name.
            TextViewBindingAdapter.setText(this.checkBox, sendLater);
            TextViewBindingAdapter.setText(this.dateTextView, dateNote);
            TextViewBindingAdapter.setText(this.labelText, receiverName);
            TextViewBindingAdapter.setText(this.firstHint, receiverMobile);
            TextViewBindingAdapter.setText(this.secondHint, senderName);
        }
        // Backgrounds use only a colour resource and fixed numbers, so they depend on no variable
        // and are drawn only on a full rebind.
        if ((mDirtyFlags & 8L) != 0L) {
            BindingAdapters.setShapeBackground(this.dateTimeInput, ViewDataBinding.getColorFromResource(this.dateTimeInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setShapeBackground(this.dateEdit, ViewDataBinding.getColorFromResource(this.dateEdit, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setShapeBackground(this.phoneInput, ViewDataBinding.getColorFromResource(this.phoneInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setShapeBackground(this.emailEdit, ViewDataBinding.getColorFromResource(this.emailEdit, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        // This block uses the same 9L mask as the name computation, so emailEdit is written only
        // when userNameOrEmail was computed and is never overwritten with the null default.
        if ((mDirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.emailEdit, userNameOrEmail);
        }
    }

    @Override
    public final void setWords(LanguageWords languageWords) {
        this.mWords = languageWords;

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setUser(User user) {
        this.mUser = user;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The recognised ids are languageWords and user; any other id returns false.
        if (BR.languageWords == variableId) {
            setWords((LanguageWords) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

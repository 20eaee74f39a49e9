/*
 * Fills a comment row from a Comment and a LanguageWords object. setComment and setLanguageWords
 * store their value, set dirty bit 0x1 or 0x2 and schedule a rebind. invalidateAll sets 0x4, which
 * every mask in executeBindings includes. executeBindings takes and clears the flags under the
 * lock, reads only the values the set bits need, then pushes texts, visibility and an image to the
 * views. The shown name is the customer's name, or the visitor entry from the words when that name
 * is null, so it depends on both variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aynmacom.com.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.Comment;
import com.elmerio.model.components.Customer;
import com.elmerio.widgets.ElmerioTextView;

import app.adapters.BindingAdapters;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CommentItemBindingImpl extends CommentItemBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 means the comment changed, 0x2 the words changed, 0x4 a full refresh; 0x8 and 0x10
   * are only ever set on the local copy inside executeBindings. The initial -1 makes the binding
   * pending before the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.aynmacom.com.R.id.comment_container, 12);
    sViewsWithIds.put(com.aynmacom.com.R.id.right_info_container, 13);
    sViewsWithIds.put(com.aynmacom.com.R.id.rating_star, 14);
    sViewsWithIds.put(com.aynmacom.com.R.id.left_info_container, 15);
    sViewsWithIds.put(com.aynmacom.com.R.id.barrier, 16);
    sViewsWithIds.put(com.aynmacom.com.R.id.replay_avatar_img, 17);
    sViewsWithIds.put(com.aynmacom.com.R.id.line_view, 18);
  }

  public CommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nineteen slots, indices 0 to 18; slots 12 to 18 come from the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CircleImageView) bindings[1]
        , (SimpleRatingBar) bindings[14]
        , (ConstraintLayout) bindings[8]
        , (ImageView) bindings[7]
        , (ElmerioTextView) bindings[4]
        , (ElmerioTextView) bindings[3]
        , (ElmerioTextView) bindings[6]
        , (ElmerioTextView) bindings[5]
        , (ElmerioTextView) bindings[2]
        , (ElmerioTextView) bindings[11]
        , (ElmerioTextView) bindings[10]
        , (ElmerioTextView) bindings[9]
        );
    this.avatarImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.rootContainer.setTag(null);
    this.thumbnail.setTag(null);
    this.titleText.setTag(null);
    this.dateText.setTag(null);
    this.nameText.setTag(null);
    this.bodyText.setTag(null);
    this.likesText.setTag(null);
    this.repliesText.setTag(null);
    this.reportText.setTag(null);
    this.statusText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x5, 0x6 and 0x7 masks below, so a full refresh re-runs every part
        // of executeBindings, including the background and fixed text gated on 0x4 alone.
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
  public final void setComment(@Nullable com.elmerio.model.components.Comment Comment) {
    this.mComment = Comment;
    synchronized(this) {
      // Bit 0x1 makes executeBindings re-read the comment values and re-pick the display name.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void setLanguageWords(@Nullable com.elmerio.model.LanguageWords LanguageWords) {
    this.mLanguageWords = LanguageWords;
    synchronized(this) {
      // Bit 0x2 re-reads the has_order word and re-picks the display name, since the visitor
      // fallback comes from these words.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each local starts null or false, so a skipped branch or a null link in a chain leaves its
    // view empty or hidden.
    String comment2HasOrder = null;
    String commentMobileAppStringsVisitorJavaLangObjectNullCommentMobileAppStringsVisitorJavaLangObjectJavaLangStringModelLanguageWordsMobileAppStringsContextVisitor = null;
    String commentCommentDate = null;
    String commentCustomerCity = null;
    String commentContent = null;
    boolean commentShowRatingContainer = false;
    String comment2Content = null;
    String commentCustomerAvatar = null;
    String commentCustomerName = null;
    String commentReplayDate = null;
    Comment comment2 = null;
    boolean commentShowReplayContainer = false;
    Customer commentCustomer = null;
    Comment comment = mComment;
    LanguageWords languageWords = mLanguageWords;
    LanguageWords.BlocksWords languageWordsBlocks = null;
    String commentCustomerNameJavaLangObjectNullCommentCustomerNameJavaLangObjectJavaLangStringModelCustomerContextName = null;
    LanguageWords.ElmerioHashMap languageWordsBlocksComments = null;
    boolean r3CommentCustomerNameNull = false;

    if ((dirtyFlags & 0x7L) != 0) {

        // 0x5 means the comment changed or a full refresh was requested.
        if ((dirtyFlags & 0x5L) != 0) {

            if (comment != null) {
                // read comment.replayDate
                commentReplayDate = comment.getReplayDate();
                // read comment.showReplayContainer()
                commentShowReplayContainer = comment.showReplayContainer();
                // read comment.content
                commentContent = comment.getContent();
                // read comment.showRatingContainer()
                commentShowRatingContainer = comment.showRatingContainer();
                // read comment.commentDate
                commentCommentDate = comment.getCommentDate();
                // read comment.reply
                comment2 = comment.getReply();
            }

            // The reply is read only from a non-null comment, so a missing comment or a missing
            // reply leaves its text null.
            if (comment2 != null) {
                // read comment.reply.content
                comment2Content = comment2.getContent();
            }

        }
            // The customer is fetched under any of the three bits, not just 0x5, because a
            // words-only change still needs the name to decide on the visitor fallback.
            if (comment != null) {
                // read comment.customer
                commentCustomer = comment.getCustomer();
            }

        if (((dirtyFlags & 0x5L) != 0) && (commentCustomer) != (null)) {

                // read comment.customer.avatar
                commentCustomerAvatar = commentCustomer.getAvatar();
                // read comment.customer.city
                commentCustomerCity = commentCustomer.getCity();
        }
            if (commentCustomer != null) {
                // read comment.customer.name
                commentCustomerName = commentCustomer.getName();
            }

            // read comment.customer.name == null
            r3CommentCustomerNameNull = (commentCustomerName) == (null);
        // Records the fallback choice in the local flags: a null name sets 0x10 so the visitor
        // word is looked up below, otherwise 0x8 is set. Example: dirty 0x2 with a customer whose
        // name is null becomes 0x12, so both the has_order read and the visitor read run.
        if ((dirtyFlags & 0x7L) != 0) {
            if (r3CommentCustomerNameNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
    // 0x6 means the words changed or a full refresh was requested.
    if ((dirtyFlags & 0x6L) != 0) {

            if (languageWords != null) {
                // read languageWords.blocks
                languageWordsBlocks = languageWords.getBlocks();
            }

            if (languageWordsBlocks != null) {
                // read languageWords.blocks.comments
                languageWordsBlocksComments = languageWordsBlocks.getComments();
            }

            if (languageWordsBlocksComments != null) {
                // read languageWords.blocks.comments.has_order
                comment2HasOrder = languageWordsBlocksComments.get("has_order");
            }
    }
    // Walks the words chain again because the block above may have been skipped: with dirty 0x1 |
    // 0x10 = 0x11, 0x11 & 0x6 is zero, so the blocks were never read.
    if ((dirtyFlags & 0x10L) != 0) {

            if (languageWords != null) {
                // read languageWords.blocks
                languageWordsBlocks = languageWords.getBlocks();
            }

            if (languageWordsBlocks != null) {
                // read languageWords.blocks.comments
                languageWordsBlocksComments = languageWordsBlocks.getComments();
            }

            if (languageWordsBlocksComments != null) {
                // read languageWords.blocks.comments.visitor
                commentMobileAppStringsVisitorJavaLangObjectNullCommentMobileAppStringsVisitorJavaLangObjectJavaLangStringModelLanguageWordsMobileAppStringsContextVisitor = languageWordsBlocksComments.get("visitor");
            }
    }
    // A null name gets the visitor word, which is itself null when any link of the words chain is
    // missing.
    if ((dirtyFlags & 0x7L) != 0) {
        // read comment.customer.name == null ? languageWords.blocks.comments.visitor : comment.customer.name
        commentCustomerNameJavaLangObjectNullCommentCustomerNameJavaLangObjectJavaLangStringModelCustomerContextName = r3CommentCustomerNameNull ? commentMobileAppStringsVisitorJavaLangObjectNullCommentMobileAppStringsVisitorJavaLangObjectJavaLangStringModelLanguageWordsMobileAppStringsContextVisitor : commentCustomerName;
    }

    if ((dirtyFlags & 0x5L) != 0) {
        // The ic_guest drawable goes along with the avatar string, which is null when the comment
        // or its customer is missing.
        BindingAdapters.loadImage(this.avatarImage, commentCustomerAvatar, ContextCompat.getDrawable(this.avatarImage.getContext(), R.drawable.ic_guest), 0);
        // One flag drives two views, and a null comment hides both because the flag stays false.
        BindingAdapters.setVisible(this.rootContainer, commentShowReplayContainer);
        BindingAdapters.setVisible(this.thumbnail, commentShowReplayContainer);
        BindingAdapters.setVisible(this.titleText, commentShowRatingContainer);
        TextViewBindingAdapter.setText(this.dateText, commentCustomerCity);
        TextViewBindingAdapter.setText(this.nameText, commentContent);
        TextViewBindingAdapter.setText(this.bodyText, commentCommentDate);
        TextViewBindingAdapter.setText(this.repliesText, comment2Content);
        TextViewBindingAdapter.setText(this.reportText, commentReplayDate);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // titleText takes its text from the words but its visibility from the comment in the 0x5
        // block, so either change alone updates only one of the two.
        TextViewBindingAdapter.setText(this.titleText, comment2HasOrder);
    }
    // Only invalidateAll sets 0x4, so the background and the fixed status text are applied once
    // per full refresh and never on setter calls.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.applyBackground(this.titleText, ViewDataBinding.getColorFromResource(this.titleText, com.aynmacom.com.R.color.lighter_border), 0.0F, 0, 16.0F, 0.0F, 0.0F, 0);
        TextViewBindingAdapter.setText(this.statusText, "Demo Store");
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs on any of the three bits, matching the mask under which the name was chosen.
        TextViewBindingAdapter.setText(this.likesText, commentCustomerNameJavaLangObjectNullCommentCustomerNameJavaLangObjectJavaLangStringModelCustomerContextName);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Routes by BR id; an unknown id changes nothing and returns false, so the caller knows the
    // variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.comment == variableId) {
      setComment((com.elmerio.model.components.Comment) variable);
    }
    else if (BR.languageWords == variableId) {
      setLanguageWords((com.elmerio.model.LanguageWords) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}

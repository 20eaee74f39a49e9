package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.components.Comment;

/**
 * Base for a comment row. comment and languageWords are variables the subclass binds through the
 * abstract setters.
 */
public abstract  class CommentItemBinding extends ViewDataBinding {

    public final de.hdodenhof.circleimageview.CircleImageView staticAvatar;
    public final com.iarcuschin.simpleratingbar.SimpleRatingBar staticRatingBar;
    public final androidx.constraintlayout.widget.ConstraintLayout commentContainer;
    public final android.widget.ImageView commentThumbnail;
    public final com.elmerio.widgets.ElmerioTextView commentTitle;
    public final com.elmerio.widgets.ElmerioTextView commentTitleOne;
    public final com.elmerio.widgets.ElmerioTextView createdBy;
    public final com.elmerio.widgets.ElmerioTextView productCommentContent;
    public final com.elmerio.widgets.ElmerioTextView productCommentLikeCount;
    public final com.elmerio.widgets.ElmerioTextView productCommentRepliesCount;
    public final com.elmerio.widgets.ElmerioTextView productCommentReportCount;
    public final com.elmerio.widgets.ElmerioTextView tvStatus;

    /**
     * Direct assignment sets no dirty flag. Use setComment so the row rebinds.
     */
    public Comment comment;

    /**
     * The same applies here: go through setLanguageWords.
     */
    public com.elmerio.model.LanguageWords languageWords;

    public CommentItemBinding(Object _bindingComponent, View _root
        , de.hdodenhof.circleimageview.CircleImageView staticAvatar
        , com.iarcuschin.simpleratingbar.SimpleRatingBar staticRatingBar
        , androidx.constraintlayout.widget.ConstraintLayout commentContainer
        , android.widget.ImageView commentThumbnail
        , com.elmerio.widgets.ElmerioTextView commentTitle
        , com.elmerio.widgets.ElmerioTextView commentTitleOne
        , com.elmerio.widgets.ElmerioTextView createdBy
        , com.elmerio.widgets.ElmerioTextView productCommentContent
        , com.elmerio.widgets.ElmerioTextView productCommentLikeCount
        , com.elmerio.widgets.ElmerioTextView productCommentRepliesCount
        , com.elmerio.widgets.ElmerioTextView productCommentReportCount
        , com.elmerio.widgets.ElmerioTextView tvStatus
        ) {
        // 0 observed-field slots, so the row cannot watch LiveData fields.
        super(_bindingComponent, _root, 0);
        this.staticAvatar = staticAvatar;
        this.staticRatingBar = staticRatingBar;
        this.commentContainer = commentContainer;
        this.commentThumbnail = commentThumbnail;
        this.commentTitle = commentTitle;
        this.commentTitleOne = commentTitleOne;
        this.createdBy = createdBy;
        this.productCommentContent = productCommentContent;
        this.productCommentLikeCount = productCommentLikeCount;
        this.productCommentRepliesCount = productCommentRepliesCount;
        this.productCommentReportCount = productCommentReportCount;
        this.tvStatus = tvStatus;
    }

    public abstract void setComment(Comment comment);
    public abstract void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords);

}

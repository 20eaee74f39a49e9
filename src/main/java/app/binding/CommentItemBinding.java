/*
 * Declares the holder for a comment item's views: twelve view references fixed at construction,
 * plus the comment and LanguageWords variables whose setters are left abstract for a subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.components.Comment;

public abstract  class CommentItemBinding extends ViewDataBinding {

    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    public final com.iarcuschin.simpleratingbar.SimpleRatingBar staticRatingBar;
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    public final android.widget.ImageView thumbnail;
    public final com.elmerio.widgets.ElmerioTextView titleText;
    public final com.elmerio.widgets.ElmerioTextView dateText;
    public final com.elmerio.widgets.ElmerioTextView nameText;
    public final com.elmerio.widgets.ElmerioTextView bodyText;
    public final com.elmerio.widgets.ElmerioTextView likesText;
    public final com.elmerio.widgets.ElmerioTextView repliesText;
    public final com.elmerio.widgets.ElmerioTextView reportText;
    public final com.elmerio.widgets.ElmerioTextView statusText;

    /**
     * Returned as is by getComment; it stays null until something assigns it.
     */
    protected Comment mComment;

    /**
     * Follows the same pattern as mComment: getLanguageWords simply returns whatever was last
     * stored here.
     */
    protected com.elmerio.model.LanguageWords mLanguageWords;

    public CommentItemBinding(Object _bindingComponent, View _root
        , de.hdodenhof.circleimageview.CircleImageView avatarImage
        , com.iarcuschin.simpleratingbar.SimpleRatingBar staticRatingBar
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , android.widget.ImageView thumbnail
        , com.elmerio.widgets.ElmerioTextView titleText
        , com.elmerio.widgets.ElmerioTextView dateText
        , com.elmerio.widgets.ElmerioTextView nameText
        , com.elmerio.widgets.ElmerioTextView bodyText
        , com.elmerio.widgets.ElmerioTextView likesText
        , com.elmerio.widgets.ElmerioTextView repliesText
        , com.elmerio.widgets.ElmerioTextView reportText
        , com.elmerio.widgets.ElmerioTextView statusText
        ) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.staticRatingBar = staticRatingBar;
        this.rootContainer = rootContainer;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.bodyText = bodyText;
        this.likesText = likesText;
        this.repliesText = repliesText;
        this.reportText = reportText;
        this.statusText = statusText;
    }

    /**
     * Abstract, so the concrete binding decides how storing a comment leads to a rebind.
     */
    public abstract void setComment(Comment comment);

    public Comment getComment() {
        return mComment;
    }

    /**
     * Abstract in the same way as setComment; the getter below only reads mLanguageWords.
     */
    public abstract void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords);

    public com.elmerio.model.LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

}

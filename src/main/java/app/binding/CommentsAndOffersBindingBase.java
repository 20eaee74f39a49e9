/*
 * Base for a comments-and-offers section binding. The constructor stores the separator, container,
 * comment list, title, empty-state text and send-comment cell as final fields and reserves no
 * observable-field slots. languageWords and viewModel are plain fields that subclasses fill
 * through the two abstract setters, where a rebind would be scheduled.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class CommentsAndOffersBindingBase extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ElmerioTextView emptyView;
    public LanguageWords languageWords;
    public final View separator;
    public final SendCommentCell sendCommentCell;
    public final ElmerioTextView titleView;
    /**
     * Holds the value given to setViewModel and stays null until that setter runs.
     */
    public CommentsAndOffersViewModel viewModel;
    public final RecyclerView commentsList;

    /**
     * Arguments are stored in the order received, so commentsList is the third view argument,
     * after separator and container.
     */
    public CommentsAndOffersBindingBase(Object _bindingComponent, View _root, View separator,
                                        ConstraintLayout container, RecyclerView commentsList,
                                        ElmerioTextView titleView, ElmerioTextView emptyView,
                                        SendCommentCell sendCommentCell) {
        super(_bindingComponent, _root, 0);

        this.separator = separator;
        this.container = container;
        this.commentsList = commentsList;
        this.titleView = titleView;
        this.emptyView = emptyView;
        this.sendCommentCell = sendCommentCell;
    }

    public abstract void setLanguageWords(LanguageWords LanguageWords);

    public abstract void setViewModel(CommentsAndOffersViewModel CommentsAndOffersViewModel);

}

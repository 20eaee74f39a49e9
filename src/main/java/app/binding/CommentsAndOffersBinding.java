/*
 * Abstract binding for a comments section that holds its list, divider and title views. It also
 * holds two layout variables, a CommentsAndOffersViewModel and a LanguageWords object, whose
 * setters are left to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class CommentsAndOffersBinding extends ViewDataBinding {
  public final RecyclerView commentsList;

  public final View divider;

  public final ElmerioTextView title;

  public CommentsAndOffersViewModel viewModel;

  public LanguageWords words;

  public CommentsAndOffersBinding(Object _bindingComponent, View _root,
      RecyclerView commentsList, View divider, ElmerioTextView title) {
    // Zero observable fields are tracked by this base class.
    super(_bindingComponent, _root, 0);
    this.commentsList = commentsList;
    this.divider = divider;
    this.title = title;
  }

  public abstract void setViewModel(CommentsAndOffersViewModel viewModel);

  public abstract void setWords(LanguageWords words);

}

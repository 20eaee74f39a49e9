/*
 * Abstract binding for an intro-images screen that holds four views handed in by a subclass and
 * two bindable variables whose setters are left abstract.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.activities.introImages.IntroImagesViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioTextView;

public abstract class IntroImagesBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ElmerioTextView titleText;

  @NonNull
  public final ElmerioTextView skipText;

  @NonNull
  public final PagerIndicator pagerIndicator;

  @NonNull
  public final RecyclerView introList;

  @Bindable
  public LanguageWords mWords;

  @Bindable
  public IntroImagesViewModel mViewModel;

  public IntroImagesBinding(Object _bindingComponent, View _root,
      ElmerioTextView titleText, ElmerioTextView skipText, PagerIndicator pagerIndicator,
      RecyclerView introList) {
    // No observable fields are tracked, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.skipText = skipText;
    this.pagerIndicator = pagerIndicator;
    this.introList = introList;
  }

  /**
   * Subclasses implement both setters; the fields above only hold the values.
   */
  public abstract void setWords(@Nullable LanguageWords words);

  public abstract void setViewModel(@Nullable IntroImagesViewModel viewModel);
}

/*
 * Holds typed references to the six views of a brand details layout, plus a LanguageWords slot
 * that subclasses fill through setWords. It observes no live fields, since the constructor passes
 * a count of zero.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class BrandDetailsBaseBinding extends ViewDataBinding {

    public final ElmerioTextView bodyText;
    public final ElmerioTextWithIconView counter1;
    public final ElmerioTextWithIconView counter2;
    public final ElmerioTextView counterTitleLabel;
    public final ElmerioTextView tvCounter;
    public final ElmerioTextView tvServedLabel;
    public LanguageWords mWords;

    /**
     * Parameter order is not field order: counter1 comes before bodyText, so a subclass must pass
     * the views in this list's order.
     */
    public BrandDetailsBaseBinding(Object _bindingComponent, View _root,  ElmerioTextWithIconView counter1,  ElmerioTextView bodyText,  ElmerioTextWithIconView counter2,  ElmerioTextView counterTitleLabel,  ElmerioTextView tvCounter,  ElmerioTextView tvServedLabel) {
        super(_bindingComponent, _root, 0);
        this.bodyText = bodyText;
        this.counter1 = counter1;
        this.counter2 = counter2;
        this.counterTitleLabel = counterTitleLabel;
        this.tvCounter = tvCounter;
        this.tvServedLabel = tvServedLabel;
    }
    public abstract void setWords(LanguageWords Words);
}

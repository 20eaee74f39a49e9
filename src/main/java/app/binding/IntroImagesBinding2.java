/*
 * Concrete binding for the intro images screen: it fills two text views from LanguageWords and
 * attaches the view model's adapter to the intro list. setWords and setViewModel each store their
 * value, set their own dirty bit and request a rebind. executeBindings then copies and clears the
 * bits under the lock and updates only the views whose inputs changed. Bit 0x1 marks the words,
 * 0x2 the view model and 0x4 a full invalidation; the constructor sets 0x4, so the first pass sets
 * the texts, backgrounds and adapter together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import app.intro.IntroAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.AppUiUtilsKt;
import com.aynmacom.com.R;
import com.elmerio.controller.activities.introImages.IntroImagesViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioTextView;
import databinding.ActivityIntroImagesBinding;

public final class IntroImagesBinding2 extends ActivityIntroImagesBinding {

    /**
     * Maps ids of views without binding expressions to slots 4 to 7; mapBindings fills slots 0 to
     * 3 from the bound views, with slot 0 holding the root.
     */
    public static final SparseIntArray VIEW_IDS;

    static  {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.pager_indicator, 4);
        VIEW_IDS.put(R.id.barrier, 5);
        VIEW_IDS.put(R.id.guide_line_25, 6);
        VIEW_IDS.put(R.id.guide_line_75, 7);
    }


    public long dirtyFlags = -1;

    public IntroImagesBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indices 0 through 7, matching the highest index read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private IntroImagesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2],
                (PagerIndicator) bindings[4], (RecyclerView) bindings[1]);
        Barrier barrier = (Barrier) bindings[5];
        Guideline guideLine25 = (Guideline) bindings[6];
        Guideline guideLine75 = (Guideline) bindings[7];

        // Clears the tags that mapBindings used to locate the bound views.
        this.titleText.setTag(null);
        this.skipText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.introList.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Sets dirty bit 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Field dirty flag support and bind executions

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        final LanguageWords mWords = this.mWords;
        final IntroImagesViewModel mViewModel = this.mViewModel;
        // Mask 5 is 0x1 or 0x4, so the texts are recomputed after setWords or a full invalidation.
        // Example: after only setWords, dirty is 1. Then 5&1 is 1 and the texts update, while 6&1
        // and 4&1 are 0, so the adapter and backgrounds are left alone.
        final long mask_0_0 = 5&dirty;
        // Each lookup in the chain yields null when its input is null or the mask is clear, so
        // missing words set both texts to null rather than throwing.
        final LanguageWords.CommonWords commonWords = mask_0_0 != 0?mWords != null?mWords.getCommon():null:null;
        final LanguageWords.MobileApp mobileApp = mask_0_0 != 0?mWords != null?mWords.getMobileApp():null:null;
        final LanguageWords.ElmerioHashMap commonWordsElements = mask_0_0 != 0?commonWords != null?commonWords.getElements():null:null;
        final LanguageWords.ElmerioHashMap mobileAppStrings = mask_0_0 != 0?mobileApp != null?mobileApp.getStrings():null:null;
        // Mask 6 is 0x2 or 0x4, so the adapter is rebound after setViewModel or a full
        // invalidation.
        final long mask_0_1 = 6&dirty;
        final IntroAdapter vmAdapter = mask_0_1 != 0?mViewModel != null?mViewModel.getAdapter$app_automation_appRelease():null:null;
        final java.lang.String commonWordsElementsInt1 = mask_0_0 != 0?commonWordsElements != null?commonWordsElements.get("skip"):null:null;
        final java.lang.String mobileAppStringsInt1 = mask_0_0 != 0?mobileAppStrings != null?mobileAppStrings.get("start_trip"):null:null;

        // Mask 4 is only the full-invalidation bit. Colors and shape backgrounds are therefore
        // applied on the first pass and after invalidateAll, not after setWords or setViewModel
        // alone.
        final long mask_1_2 = 4&dirty;
        final int buttonBackgroundColor = mask_1_2 != 0?AppUiUtilsKt.getButtonBackgroundColor():0;
        // The color resource is resolved through the skip text view.
        final int transparentGrayColor = mask_1_2 != 0?ViewDataBinding.getColorFromResource(this.skipText, R.color.transparent_gray):0;
        if (mask_0_0 != 0) {
            // The title shows the start_trip entry from the mobile app strings, and the skip view
            // shows the skip entry from the common elements.
            TextViewBindingAdapter.setText(this.titleText, mobileAppStringsInt1)
            ;
            TextViewBindingAdapter.setText(this.skipText, commonWordsElementsInt1)
            ;
        }
        if (mask_1_2 != 0) {
            BindingAdapters.setShapeBackground(this.titleText, buttonBackgroundColor, 0f, 0, 8f, 0f, 0f, 0)
            ;
            BindingAdapters.setShapeBackground(this.skipText, transparentGrayColor, 0f, 0, 32f, 0f, 0f, 0)
            ;
        }
        if (mask_0_1 != 0) {
            // A null view model or a clear mask gives a null adapter here, but this call only runs
            // when mask 6 matches.
            BindingAdapters.bindAdapter(this.introList, vmAdapter)
            ;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, so pending 0x1 and 0x2 bits are
            // dropped. Masks 5 and 6 both include 0x4, so the texts and adapter still rebind.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public void setWords(com.elmerio.model.LanguageWords words) {
        // The field is written before the dirty bit is set, so the executeBindings this schedules
        // reads the new value.
        this.mWords = words;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with this property id before requesting the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.elmerio.controller.activities.introImages.IntroImagesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the languageWords and viewModel ids. The cast throws
        // ClassCastException if the value has the wrong type.
        if (BR.languageWords == variableId) {
            setWords((com.elmerio.model.LanguageWords) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.elmerio.controller.activities.introImages.IntroImagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds the profile-editing screen. The constructor maps 22 view slots from the layout, a two-bit
 * dirty mask records changes, and each rebind sets six field labels from LanguageWords. The
 * first-name, last-name, birthday and gender labels come from pages.profile, and the email and
 * mobile labels from common.elements. setLanguageWords marks bit 0x1, and invalidateAll resets the
 * mask to 0x2. executeBindings takes and clears the mask under the instance lock before writing
 * the texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aynmacom.com.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EditProfileBinding extends EditProfileBaseBinding {

    /**
     * Lists the 15 views located by id, at slots 7 to 21. Slots 0 to 6 are the tagged views: the
     * ScrollView at 0 and the six labels. Together they give mapBindings its count of 22.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put((int)R.id.main_container, (int)7);
        sViewsWithIds.put((int)R.id.user_image_container, (int)8);
        sViewsWithIds.put((int)R.id.iv_user_image, (int)9);
        sViewsWithIds.put((int)R.id.edit_icon, (int)10);
        sViewsWithIds.put((int)R.id.et_first_name, (int)11);
        sViewsWithIds.put((int)R.id.et_last_name, (int)12);
        sViewsWithIds.put((int)R.id.tv_birth_day, (int)13);
        sViewsWithIds.put((int)R.id.tv_gender, (int)14);
        sViewsWithIds.put((int)R.id.edit_phone_no_container, (int)15);
        sViewsWithIds.put((int)R.id.et_phone_no, (int)16);
        sViewsWithIds.put((int)R.id.phone_no_arrow_icon, (int)17);
        sViewsWithIds.put((int)R.id.edit_email_container, (int)18);
        sViewsWithIds.put((int)R.id.et_email, (int)19);
        sViewsWithIds.put((int)R.id.email_arrow_icon, (int)20);
        sViewsWithIds.put((int)R.id.progress_container, (int)21);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;
    public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.elmerio.widgets.ElmerioIcons) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.elmerio.widgets.ElmerioIcons) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (com.elmerio.widgets.ElmerioEditText) bindings[11]
            , (com.elmerio.widgets.ElmerioEditText) bindings[12]
            , (com.elmerio.widgets.ElmerioEditText) bindings[16]
            , (com.elmerio.widgets.ElmerioTextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (com.elmerio.widgets.ElmerioIcons) bindings[17]
            , (com.elmerio.view.ConstraintLoadingView) bindings[21]
            , (com.elmerio.widgets.ElmerioTextView) bindings[3]
            , (com.elmerio.widgets.ElmerioTextView) bindings[4]
            , (com.elmerio.widgets.ElmerioTextView) bindings[13]
            , (com.elmerio.widgets.ElmerioTextView) bindings[6]
            , (com.elmerio.widgets.ElmerioTextView) bindings[14]
            , (com.elmerio.widgets.ElmerioTextView) bindings[2]
            , (com.elmerio.widgets.ElmerioTextView) bindings[5]
            );
        // Clears the tags of every tagged view. The root ScrollView at slot 0 is reached through
        // the array, because no field holds it.
        this.firstNameLabel.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.birthdayLabel.setTag(null);
        this.genderLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.lastNameLabel.setTag(null);
        this.mobileLabel.setTag(null);
        // Stores this binding on the root under R.id.dataBinding before scheduling the first full
        // bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 bit is dropped, because 0x2 already causes
                // every label to be rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords) {
        this.languageWords = LanguageWords;
        synchronized(this) {
            // Marks only the languageWords bit; executeBindings handles it the same way as a full
            // refresh, since both blocks use mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 4 and then asks for a rebind; the labels themselves
        // change only later, in executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here observes fields, so no field change can dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps a setter's bit, set during this pass, for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String elementsEmail = null;
        com.elmerio.model.LanguageWords.CommonWords CommonWords = null;
        java.lang.String pagesProfileGender = null;
        java.lang.String pagesProfileFirstName = null;
        java.lang.String pagesProfileLastName = null;
        java.lang.String elementsMobile = null;
        com.elmerio.model.LanguageWords.PagesWords PagesWords = null;
        java.lang.String pagesProfileBirthday = null;
        com.elmerio.model.LanguageWords LanguageWords = languageWords;
        com.elmerio.model.LanguageWords.ElmerioHashMap CommonWordsElements = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap pagesProfile = null;

        // The two lookup chains are independent: a null common leaves email and mobile null while
        // the profile words can still be read, and the reverse.
        if ((dirtyFlags & 0x3L) != 0) {



                if (LanguageWords != null) {
                    // read LanguageWords.common
                    CommonWords = LanguageWords.getCommon();
                    // read LanguageWords.pages
                    PagesWords = LanguageWords.getPages();
                }


                if (CommonWords != null) {
                    // read LanguageWords.common.elements
                    CommonWordsElements = CommonWords.getElements();
                }
                // read LanguageWords.pages.profile
                if (PagesWords != null) {
                    pagesProfile = PagesWords.getProfile();
                }


                if (CommonWordsElements != null) {
                    // read LanguageWords.common.elements.get("mobile")
                    elementsMobile = CommonWordsElements.get("mobile");
                    // read LanguageWords.common.elements.get("email")
                    elementsEmail = CommonWordsElements.get("email");
                }
                // read LanguageWords.pages.profile.get("gender")
                if (pagesProfile != null) {
                    pagesProfileGender = pagesProfile.get("gender");
                    // read LanguageWords.pages.profile.get("last_name")
                    pagesProfileLastName = pagesProfile.get("last_name");
                    // read LanguageWords.pages.profile.get("birthday")
                    pagesProfileBirthday = pagesProfile.get("birthday");
                    // read LanguageWords.pages.profile.get("first_name")
                    pagesProfileFirstName = pagesProfile.get("first_name");
                }
        }
        // Both bits lead here. Flags 0x2 from invalidateAll give 0x2 & 0x3 = 2, and flags 0x1 from
        // setLanguageWords give 1, so every pass writes all six labels, with null for any word
        // that was missing.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.firstNameLabel, pagesProfileFirstName);
            TextViewBindingAdapter.setText(this.birthdayLabel, pagesProfileBirthday);
            TextViewBindingAdapter.setText(this.genderLabel, pagesProfileGender);
            TextViewBindingAdapter.setText(this.emailLabel, elementsEmail);
            TextViewBindingAdapter.setText(this.lastNameLabel, pagesProfileLastName);
            TextViewBindingAdapter.setText(this.mobileLabel, elementsMobile);
        }
    }
    /* flag mapping
        flag 0 (0x1L): languageWords
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the languageWords id; any other id returns false and changes nothing.
        if (BR.languageWords == variableId) {
            setLanguageWords((com.elmerio.model.LanguageWords) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

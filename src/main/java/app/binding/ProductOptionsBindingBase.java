package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView.DateTimeInputContainer;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioCheckBox;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Base for the product option inputs: a checkbox, date and time inputs, phone and email fields, a
 * label and two hints. The words and the user are set through the abstract setters.
 */
public abstract class ProductOptionsBindingBase extends ViewDataBinding{

        public com.elmerio.model.LanguageWords mWords;
        public com.elmerio.model.User mUser;

        public ProductOptionsBindingBase(Object _bindingComponent, View _root, ElmerioCheckBox checkBox, LinearLayoutCompat dateContainer, DateTimeInputContainer dateTimeInput, LinearLayoutCompat timeContainer, ElmerioEditText dateEdit, MobileInputView phoneInput, ElmerioEditText emailEdit, ElmerioTextView labelText, ElmerioTextView firstHint, ElmerioTextView secondHint) {
            // Zero local fields means neither the words nor the user is observed for change
            // callbacks. A new value reaches the views only through its setter.
            super(_bindingComponent, _root, 0);

            this.checkBox = checkBox;
            this.dateContainer = dateContainer;
            this.dateTimeInput = dateTimeInput;
            this.timeContainer = timeContainer;
            this.dateEdit = dateEdit;
            this.phoneInput = phoneInput;
            this.emailEdit = emailEdit;
            this.labelText = labelText;
            this.firstHint = firstHint;
            this.secondHint = secondHint;
        }
            public final ElmerioCheckBox checkBox;
            public final LinearLayoutCompat dateContainer;
            public final DateTimeInputContainer dateTimeInput;
            public final LinearLayoutCompat timeContainer;
            public final ElmerioEditText dateEdit;
            public final MobileInputView phoneInput;
            public final ElmerioEditText emailEdit;
            public final ElmerioTextView labelText;
            public final ElmerioTextView firstHint;
            public final ElmerioTextView secondHint;

        public abstract void setWords(com.elmerio.model.LanguageWords words);

        public abstract void setUser(com.elmerio.model.User user);

        public com.elmerio.model.User getUser() {
            return mUser;
        }
        }

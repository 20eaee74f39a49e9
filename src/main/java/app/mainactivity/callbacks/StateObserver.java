/*
 * Observer shared by three owners, picked by kind. Kind 0 reports a MainActivity request's
 * progress and outcome, 1 forwards every Resource to a SignInViewModel's auth listener, and any
 * other kind loads a page of comments into an AllCommentsFragment. owner is cast according to
 * kind, so a mismatched pair throws ClassCastException on the first change.
 */
package app.mainactivity.callbacks;

import androidx.lifecycle.Observer;

import app.cart.Resource;
import app.comments.CommentsAdapter;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.fragments.auth.signIn.SignInViewModel;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.model.components.Pagination;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import app.status.ApiStatus2;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;

public final class StateObserver implements Observer {
    public final int kind;
    public final Object owner;

    public StateObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) owner;
                Resource theResponse = (Resource) o;
                // Ordinal 2 shows the loader and 3 hides it. Ordinal 1 sends the error's
                // getArrayErrorMessages string to l_2.L, skipping it if the data, the error or the
                // message is null.
                int status = ApiStatus2.ordinal(theResponse.status);
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            if (status == 3) {
                                activity.handleFragmentFunction(FragmentFunctionType.HideLoader, null);
                            }
                        } else {
                            activity.handleFragmentFunction(FragmentFunctionType.ShowLoader, null);
                        }
                    } else {
                        BaseModel model = (BaseModel) theResponse.data;
                        if (model != null) {
                            BaseModel.Error error = model.getError();
                            if (error != null) {
                                String message = error.getArrayErrorMessages$app_automation_appRelease();
                                if (message != null) {
                                    androidx.activity.l_2.L(activity, message, 2);
                                }
                            }
                        }
                    }
                } else {
                    // Ordinal 0 shows a success toast with the products-page word for
                    // notify_availability_success. getProducts must return a HashMap, and a
                    // missing key gives a null message.
                    activity.handleFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast,
                            ((HashMap) activity.getLanguageWords().getPages().getProducts()).get("notify_availability_success"));
                }
                return;
            }
            case 1: {
                SignInViewModel viewModel = (SignInViewModel) owner;
                Resource theResponse = (Resource) o;
                Function1 listener = viewModel.getOnAuthEvent();
                if (listener != null) {
                    // The whole Resource goes through unfiltered, so the listener also sees
                    // loading and failure states. With no listener set, it is dropped.
                    listener.invoke(theResponse);
                }
                return;
            }
            default: {
                AllCommentsFragment fragment = (AllCommentsFragment) owner;
                ResponseListModel model = (ResponseListModel) o;
                ((AllCommentsViewModel) fragment.getViewModel()).setLoadingMore(false);
                AllCommentsViewModel viewModel = (AllCommentsViewModel) fragment.getViewModel();
                Pagination pagination;
                // A null response or pagination is replaced by a fresh Pagination, so the page
                // read below comes from a non-null object.
                if (model == null || (pagination = model.getPagination()) == null) {
                    pagination = new Pagination();
                }
                viewModel.setPagination(pagination);
                CommentsAdapter adapter = ((AllCommentsViewModel) fragment.getViewModel()).getCommentList();
                // Missing data becomes an empty list, so the adapter still gets a submit call.
                ArrayList data = model != null ? model.getData() : null;
                if (data == null) {
                    data = new ArrayList<>();
                }
                // The page is read back from the pagination just stored, so the adapter sees this
                // response's page. schema must not be null for getRtl.
                int currentPage = ((AllCommentsViewModel) fragment.getViewModel()).getPagination().getCurrentPage();
                LanguageWords words = fragment.getLanguageWords();
                SchemaModel.Supported currentLang = fragment.schema;
                adapter.submitList(data, currentPage, words, currentLang.getRtl());
                return;
            }
        }
    }
}

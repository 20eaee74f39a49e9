/*
 * Bundles several unrelated callbacks behind one class: the int type chosen at construction picks
 * the branch that onChanged and a() take, and target is cast to whatever object that branch works
 * on. sendRequest casts target to a z7.c_2 and posts the request body gzipped as JSON over
 * HttpURLConnection. It turns the HTTP outcome into a z7.c_2.b_2 holding the status code, an
 * optional redirect URL and a wait value read from a 200 body. onChanged pushes observed values
 * into fragments, activities or view models. run() records an impression for the message held by
 * target, then notifies listeners on an executor.
 */
package app.compat;

import com.google.android.datatransport.runtime.logging.Logging;
import io.sentry.Scope;
import io.sentry.ScopeCallback;

import app.extensions.AppHelpers;

import app.analytics2.AnalyticsEvents;
import app.analytics2.FragmentFunctionListener;
import app.binding.SearchBaseBinding;
import app.cart.Resource;
import app.status.ApiStatus2;
import app.products.ProductListAdapter;
import app.settings.about.SettingsAdapter;

import androidx.lifecycle.Observer;

import com.google.firebase.encoders.EncodingException;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.FolderFragment;
import com.elmerio.bases.BaseActivity;
import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.activities.search.SearchActivity;
import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.main.settings.SettingsFragment;
import com.elmerio.controller.fragments.main.settings.SettingsViewModel;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment;
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment;
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantViewModel;
import com.elmerio.controller.fragments.restaurant.restaurantBranches.RestaurantBranchesViewModel;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.User;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;
import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.SmartlookBase;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pb.b1_2;
import pb.n0_2;

// Shared callback object; the behaviour of each callback depends on the type it was created with.
public final class DispatchingCallback implements io.reactivex.functions.Action, lf_2.b_2, ScopeCallback, Observer {
    /**
     * Selects the branch taken by onChanged and a(); sendRequest and run() ignore it. Values 0 to
     * 7 each have their own onChanged case, and any other value falls to the default case.
     */
    public final int type;
    /**
     * Cast on each use to the class the chosen branch expects, so a type paired with a target of
     * another class throws ClassCastException at the first callback that reads it.
     */
    public final Object target;

    // Posts the gzipped JSON request and maps the outcome to a response (400 on encoding errors, 500 on connection errors).
    public Object sendRequest(Object obj) throws IOException {
        // Both casts run before any connection is opened, so a wrong target or request class fails
        // early; requireNonNull then rejects a null target, which the cast alone would let
        // through.
        z7.c_2 backend = (z7.c_2) this.target;
        z7.c_2.a_2 request = (z7.c_2.a_2) obj;
        Objects.requireNonNull(backend);
        Logging.i("CctTransportBackend", "Making request to: %s", request.a);
        // openConnection here and getResponseCode below sit outside the try blocks, so their
        // IOExceptions propagate to the caller instead of becoming a 400 or 500 result.
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.g);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically; a 301, 302 or 307 is handed back below with
        // its Location, leaving the caller to decide whether to resend.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.6"));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String c = request.c;
        // A null request.c means the X-Goog-Api-Key header is left out entirely rather than sent
        // empty.
        if (c != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", c);
        }
        // getOutputStream is a resource of this try, so a failure to connect while opening it is
        // caught below too; closing both streams when the block ends finishes the gzip data before
        // getResponseCode is called.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            za.e_2 config = backend.a.a;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            // The encoder writes request.b into the buffered writer using the four settings taken
            // from backend.a.a.
            za.f_2 encoder = new za.f_2(bufferedWriter, config.a, config.b, config.c, config.d);
            encoder.f(request.b);
            encoder.h();
            // The BufferedWriter is not a resource of the try, so this flush is what moves its
            // buffered characters into the gzip stream before that stream is closed; without it
            // the body could be cut short.
            encoder.b.flush();
        } catch (ConnectException | UnknownHostException ex) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
            return new z7.c_2.b_2(500, null, 0L);
        } catch (EncodingException | IOException ex) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", ex);
            return new z7.c_2.b_2(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
        Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // A redirect returns the Location header parsed as a URL with a 0 wait; a Location that is
        // not a valid URL makes new URL throw, and that exception propagates.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new z7.c_2.b_2(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 code, for example 404 or 503, is returned as is with no URL and a 0
        // wait, and the body is never read.
        if (responseCode != 200) {
            return new z7.c_2.b_2(responseCode, null, 0L);
        }
        // The body is gunzipped only when the response's Content-Encoding header equals exactly
        // gzip; any other value, or no header, reads it raw.
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            // a8.n_2.a parses the body from the reader, and the a field of the resulting a8.h_2
            // becomes the third value of the 200 result.
            long nextRequestWait = ((a8.h_2) a8.n_2.a(new BufferedReader(new InputStreamReader(inputStream2)))).a;
            return new z7.c_2.b_2(responseCode, null, nextRequestWait);
        }
    }

    @Override
    public void onChanged(Object o) {
        // The observed value o is cast per case as well, so each type expects exactly one value
        // class from the data it observes.
        switch (this.type) {
            case 0: {
                FolderFragment fragment = (FolderFragment) this.target;
                sd.f_2 state = (sd.f_2) o;
                // The folder list is rebuilt only when state.a is an sd.a_2.c_2 and state.b has
                // images; otherwise binding.d is hidden and the adapter keeps its previous
                // contents.
                if (state.a instanceof sd.a_2.c_2 && !state.b.isEmpty()) {
                    // Group the loaded images into folders by bucket id, keeping the first-seen order.
                    LinkedHashMap<Long, sd.b_2> folders = new LinkedHashMap<>();
                    for (sd.d_2 image : (List<sd.d_2>) state.b) {
                        long bucketId = image.f;
                        String bucketName = image.g;
                        // Example: images with bucket ids 5, 7, 5 give two folders in the order 5
                        // then 7, folder 5 holding the first and third image; each folder's name
                        // comes from the first image seen in that bucket.
                        sd.b_2 folder = folders.get(bucketId);
                        if (folder == null) {
                            folder = new sd.b_2(bucketId, bucketName);
                            folders.put(bucketId, folder);
                        }
                        folder.c.add(image);
                    }
                    ArrayList<sd.b_2> list = new ArrayList<>(folders.values());
                    td.c_2 adapter = fragment.g;
                    // An unset adapter throws the Kotlin uninitialized-property exception naming
                    // folderAdapter; the throw null after it is not reached because that call
                    // always throws.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderAdapter");
                        throw null;
                    }
                    // Clearing before addAll replaces rather than appends, so a repeated emission
                    // does not duplicate folders.
                    adapter.d.clear();
                    adapter.d.addAll(list);
                    adapter.notifyDataSetChanged();
                    pd.b_2 binding = fragment.d;
                    Objects.requireNonNull(binding);
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE throughout this case.
                    binding.d.setVisibility(0);
                } else {
                    pd.b_2 binding = fragment.d;
                    Objects.requireNonNull(binding);
                    binding.d.setVisibility(8);
                }
                pd.b_2 binding = fragment.d;
                Objects.requireNonNull(binding);
                // binding.b is shown only for the c_2 state with no images and binding.c only for
                // sd.a_2.a_3; since binding.d needs images, binding.b and binding.d are never
                // visible together.
                binding.b.setVisibility(state.a instanceof sd.a_2.c_2 && state.b.isEmpty() ? 0 : 8);
                binding.c.setVisibility(state.a instanceof sd.a_2.a_3 ? 0 : 8);
                return;
            }
            case 1: {
                BaseActivity activity = (BaseActivity) this.target;
                String message = (String) o;
                androidx.activity.l_2.L(activity, message, 2);
                return;
            }
            case 2: {
                BaseActivity activity = (SearchActivity) this.target;
                ArrayList list = (ArrayList) o;
                CharSequence text = ((SearchBaseBinding) activity.getBinding()).etSearch.getText();
                // Results are applied only while the search field holds text; a list arriving
                // after the field is cleared is dropped and the adapter stays as it was.
                if (text.length() > 0) {
                    AnalyticsEvents.INSTANCE.logEvent2("search_product");
                    AnalyticsEvents.INSTANCE.logScreenView("MainActivity", "\u0646\u062a\u0627\u0626\u062c \u0627\u0644\u0628\u062d\u062b");
                    ProductListAdapter adapter = ((SearchViewModel) activity.getViewModel()).getProductsAdapter();
                    // The list is handed over with the current page number from the view model's
                    // pagination, and the search is then logged with the field's text read afresh.
                    adapter.updateProducts(list, ((SearchViewModel) activity.getViewModel()).getPagination().getCurrentPage());
                    AnalyticsEvents.INSTANCE.logSearch(((SearchBaseBinding) activity.getBinding()).etSearch.getText().toString(), activity);
                }
                return;
            }
            case 3: {
                CardViewModel viewModel = (CardViewModel) this.target;
                Resource resource = (Resource) o;
                Function1 callback = viewModel.getOnError();
                // Without a registered onError callback the resource is dropped.
                if (callback != null) {
                    callback.invoke(resource);
                }
                return;
            }
            case 4: {
                NewBaseFragment fragment = (SettingsFragment) this.target;
                Resource resource = (Resource) o;
                int status = resource.status;
                // Unlike case 5, this compares status to ApiStatus2.SUCCESS directly; any other
                // status, or a response without a User, leaves the adapter untouched.
                if (status == ApiStatus2.SUCCESS) {
                    ResponseModel model = (ResponseModel) resource.data;
                    User data;
                    if (model != null) {
                        data = (User) model.getData();
                    } else {
                        data = null;
                    }
                    if (data != null) {
                        User.Mobile phone = data.getPhone();
                        Object number = phone != null ? phone.getNumber() : null;
                        // The adapter is refreshed only when the phone number's string form is
                        // longer than 3 characters: 1234 passes, while 123 or a missing phone does
                        // not.
                        if (number != null && String.valueOf(number).length() > 3) {
                            SettingsAdapter adapter = ((SettingsViewModel) fragment.getViewModel()).getAdapter();
                            adapter.user = data;
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
            case 5: {
                BaseFragment fragment = (ShoppingFeedFragment) this.target;
                Resource resource = (Resource) o;
                // The status is mapped through ApiStatus2.ordinal: 0 opens the details and hides
                // the loader, 1 requests the failure toast, 2 shows the loader, and any other
                // value does nothing.
                int status = ApiStatus2.ordinal(resource.status);
                if (status == 0) {
                    ResponseModel model = (ResponseModel) resource.data;
                    if (model != null) {
                        ProductDetails data = (ProductDetails) model.getData();
                        if (data != null) {
                            AppHelpers.openProductDetails(fragment, data);
                        }
                    }
                    // The loader is hidden for status 0 even when the response carries no
                    // ProductDetails, so a null payload still ends the loading state.
                    FragmentFunctionListener listener = fragment.functionListener;
                    if (listener != null) {
                        listener.onFragmentFunction(FragmentFunctionType.HideLoader, null);
                    }
                } else if (status == 1) {
                    BaseModel model = (BaseModel) resource.data;
                    BaseModel.Error error;
                    if (model != null) {
                        error = model.getError();
                    } else {
                        error = null;
                    }
                    FragmentFunctionListener listener = fragment.functionListener;
                    if (listener != null) {
                        listener.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, error != null ? error.getMessage() : null);
                    }
                } else if (status == 2) {
                    FragmentFunctionListener listener = fragment.functionListener;
                    if (listener != null) {
                        listener.onFragmentFunction(FragmentFunctionType.ShowLoader, null);
                    }
                }
                return;
            }
            case 6: {
                NewBaseFragment fragment = (ProductsRestaurantFragment) this.target;
                ArrayList list = (ArrayList) o;
                ((ProductsRestaurantViewModel) fragment.getViewModel()).getProductsAdapter().setItems(list);
                return;
            }
            case 7: {
                RestaurantBranchesViewModel viewModel = (RestaurantBranchesViewModel) this.target;
                Resource resource = (Resource) o;
                Function1 callback = viewModel.getOnAction();
                if (callback != null) {
                    callback.invoke(resource);
                }
                return;
            }
            // Every type outside 0 to 7 lands here, so the target must then be a
            // ProductsCategoryViewModel; its onItemEvent callback, when set, receives the
            // resource.
            default: {
                ProductsCategoryViewModel viewModel = (ProductsCategoryViewModel) this.target;
                Resource resource = (Resource) o;
                Function1 callback = viewModel.getOnItemEvent();
                if (callback != null) {
                    callback.invoke(resource);
                }
                return;
            }
        }
    }

    @Override
    public void run() {
        // run() ignores type and always treats target as a pb.z_2, reading its f and h fields.
        pb.z_2 owner = (pb.z_2) this.target;
        b1_2 client = owner.f;
        tb.i_2 message = owner.h;
        Objects.requireNonNull(client);
        // When message.b.c is true the impression step is skipped entirely, but the listener loop
        // below still runs.
        if (!message.b.c) {
            client.c.getId().addOnSuccessListener(new n0_2(client, message));
            boolean isConversion = false;
            switch (message.a) {
                case CARD: {
                    tb.f_2 card = (tb.f_2) message;
                    // For a CARD the impression counts as a conversion only when client.c returns
                    // false for both card.g and card.h; one true result keeps it false.
                    boolean firstMissing = !client.c(card.g);
                    boolean secondMissing = !client.c(card.h);
                    if (firstMissing && secondMissing) {
                        isConversion = true;
                    }
                    break;
                }
                // MODAL, BANNER and IMAGE_ONLY each negate client.c on a single field of their own
                // message class.
                case MODAL:
                    isConversion = !client.c(((tb.j_2) message).g);
                    break;
                case BANNER:
                    isConversion = !client.c(((tb.c_2) message).g);
                    break;
                case IMAGE_ONLY:
                    isConversion = !client.c(((tb.h_2) message).e);
                    break;
                // Any other message type logs a warning and keeps isConversion false, so the
                // impression is still recorded.
                default:
                    AppHelpers.logWarning("Unable to determine if impression should be counted as conversion.");
                    break;
            }
            // The impression is recorded under the event name fiam_impression with the flag
            // computed above, whatever the message type.
            client.d(message, "fiam_impression", isConversion);
        }
        // Each listener in client.f.d is notified on the shared pb.o_2.f executor rather than on
        // this thread, one task per listener carrying the same message and the argument 2.
        for (pb.o_2.e_2 listener : (Collection<pb.o_2.e_2>) client.f.d.values()) {
            ThreadPoolExecutor executor = pb.o_2.f;
            Objects.requireNonNull(listener);
            executor.execute(new q3.b_2(listener, message, 2));
        }
    }

    /**
     * Stores both values unchanged; whether they fit together is tested only by the casts in each
     * callback.
     */
    public DispatchingCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public String a() {
        // Type 3 treats target as a List for Smartlook.F0, unlike onChanged case 3 which needs a
        // CardViewModel; every other type, including 0, treats target as a String for
        // SmartlookBase.t.
        switch (this.type) {
            case 3:
                return Smartlook.F0((List) this.target);
            default:
                return SmartlookBase.t((String) this.target);
        }
    }

    @Override
    public void run(Scope page) {
    }
}

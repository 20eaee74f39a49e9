/*
 * Serves many callback interfaces through one object that holds a target and a kind. Each callback
 * casts the target to the type it works on, and run, onActivityResult and onChanged switch on kind
 * to choose the target type and behaviour. The largest path builds an RxJava pipeline that answers
 * an in-app messaging trigger with campaigns, taken from cache or fetched together with
 * impressions and installation data. The other methods react to activity results, refreshes and
 * observed values by showing toasts, navigating or starting loads, report to Sentry through a
 * scope, or store a deferred analytics instance or a span.
 */
package app.events;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.firebase.inappmessaging.internal.ImpressionsErrorLogger;
import com.google.firebase.inappmessaging.internal.ContentFilter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import actions.UiAction;

import com.google.firebase.inappmessaging.internal.LogConsumer;

import camera.CaptureCallback;

import com.google.android.gms.tasks.Task;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.nguyenhoanglam.imagepicker.widget.ImagePickerToolbar;
import com.elmerio.bases.ActionHost;
import com.elmerio.controller.activities.mainActivity.QRCodeFragment;
import com.elmerio.controller.fragments.main.categories.CategoriesFragment;
import com.elmerio.controller.fragments.main.categories.CategoriesViewModel;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.ProductsCategory;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.ProductItem;
import com.elmerio.model.components.order.SendCommentResponse;
import com.elmerio.model.enums.FragmentFunctionType;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import databinding.QrCodeBinding;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.reactivex.functions.Function;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;


import com.google.firebase.inappmessaging.internal.AnalyticsHolder;
import com.google.firebase.inappmessaging.internal.CacheFilter;
import com.google.firebase.inappmessaging.internal.CacheHitHandler;
import com.google.firebase.inappmessaging.internal.CacheLoader;
import com.google.firebase.inappmessaging.internal.CacheSaver;
import com.google.firebase.inappmessaging.internal.CampaignCache;
import com.google.firebase.inappmessaging.internal.CampaignFetcher;
import com.google.firebase.inappmessaging.internal.DeviceInfo;
import com.google.firebase.inappmessaging.internal.FetchErrorLogger;
import com.google.firebase.inappmessaging.internal.InstallationFetcher;
import com.google.firebase.inappmessaging.internal.MessageStreamManager;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import app.analytics2.FragmentFunctionListener;

import com.google.firebase.inappmessaging.internal.DebugLog;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeFilter;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybePeek;
import io.reactivex.internal.operators.maybe.MaybeToFlowable;
import io.reactivex.internal.operators.maybe.MaybeSubscribeOn;
import io.reactivex.internal.operators.maybe.MaybeZipArray;

import app.restaurant.menuactions.MenuProductDetailsCoroutineKt;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.listeners3.ResponseObserver;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;


import app.prefs.GenericCache;

import com.google.firebase.inappmessaging.internal.CampaignsResponse;
import com.google.firebase.inappmessaging.internal.ImpressionsList;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;

import qr.QrResultTask;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;

import com.elmerio.repo.ProductsRequests;

import app.cart.Resource;

import retrofit2.HttpException;

import androidx.lifecycle.LifecycleOwnerKt;

import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;

import app.status.ApiStatus2;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.firebase.inappmessaging.internal.StoreCallback;

import io.reactivex.internal.fuseable.FuseToFlowable;

import com.google.firebase.inappmessaging.internal.TaskBridge;
import com.google.firebase.inappmessaging.internal.TriggerHandler;

import io.sentry.Sentry;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.SentryLevel;

import unnamed.StringBuilderUtils;
import android.preference.PreferenceManager;

public final class ResultHandler implements SynchronizationGuard.CriticalSection, Function, Deferred.DeferredHandler, ActivityResultCallback,
        ScopeCallback, SwipeRefreshLayout.OnRefreshListener, Observer {

    /**
     * Cast on each call; the type it must have depends on which callback is invoked and, for the
     * switching methods, on kind.
     */
    public final Object target;
    /**
     * Selects the branch in run (4, 7, other), onActivityResult (3, other) and onChanged (0, 1, 2,
     * other); apply, handle, onRefresh and execute ignore it.
     */
    public final int kind;

    public ResultHandler(final Object target, final int id) {
        this.kind = id;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        // The installation id and token tasks are requested as soon as apply runs, while the rest
        // of the pipeline does nothing until the returned Flowable is subscribed.
        final MessageStreamManager manager = (MessageStreamManager) this.target;
        final String trigger = (String) o;
        final CampaignCache cache = manager.campaignCache;
        Objects.requireNonNull(cache);
        final CacheLoader loader = new CacheLoader(cache);
        // The in-memory cache is read through a callable, so a null result from the loader
        // completes empty instead of emitting.
        final Maybe cached = new MaybeFromCallable<>(loader);
        final Maybe stored = cache.storage.read(CampaignsResponse.parser());
        final CacheSaver saver = new CacheSaver(cache);
        Objects.requireNonNull(stored);
        final Consumer noOp = Functions.emptyConsumer();
        final Action none = Functions.EMPTY_ACTION;
        // The stored CampaignsResponse is read only when the memory cache is empty. MaybePeek's
        // slots are onSubscribe, onSuccess, onError, onComplete, onAfterTerminate and onDispose,
        // so the saver sees each stored response that loads.
        final Maybe cacheOrStorage = cached.switchIfEmpty(new MaybePeek<>(stored, noOp, saver, noOp, none, none, none));
        final CacheFilter filter = new CacheFilter(cache);
        // Whatever came from memory or storage must pass CacheFilter; a rejected value makes the
        // stream complete empty.
        final MaybeFilter filtered = new MaybeFilter<>(cacheOrStorage, filter);
        final StoreCallback storeCallback = new StoreCallback(cache, 0);
        // StoreCallback sits in the onError slot, so it runs only when reading or filtering the
        // cache fails.
        final MaybePeek peeked = new MaybePeek<>(filtered, noOp, noOp, storeCallback, none, none, none);
        final LogConsumer logConsumer = LogConsumer.INSTANCE;
        // LogConsumer sits in the onSuccess slot and FetchErrorLogger in the onError slot.
        // onErrorResumeNext then turns any error into an empty completion, so in the cache branch
        // a failed cache read falls through to a fetch instead of ending the stream.
        final MaybePeek logged = new MaybePeek<>(peeked, noOp, logConsumer, noOp, none, none, none);
        final FetchErrorLogger errorLogger = FetchErrorLogger.INSTANCE;
        final Maybe cachedCampaigns = new MaybePeek<>(logged, noOp, noOp, errorLogger, none, none, none).onErrorResumeNext(MaybeEmpty.INSTANCE);
        final CacheHitHandler cacheHitHandler = new CacheHitHandler(manager, 0);
        final ContentFilter w = new ContentFilter(manager, 2);
        final TriggerHandler triggerHandler = new TriggerHandler(manager, trigger, 1);
        // The fetcher receives the ContentFilter and TriggerHandler built for this manager and
        // trigger, and it is the last flatMap step in both branches.
        final CampaignFetcher fetcher = new CampaignFetcher(manager, trigger, w, triggerHandler);
        final Maybe impressions = manager.impressionStore.getImpressions();
        final ImpressionsErrorLogger b1 = ImpressionsErrorLogger.INSTANCE;
        Objects.requireNonNull(impressions);
        // Downstream, impressions never fail or come back empty: an error is logged and replaced,
        // and an empty result becomes the default ImpressionsList, so the fetch always has a list
        // to work with.
        final Maybe allImpressions = new MaybePeek<>(impressions, noOp, noOp, b1, none, none, none)
                .defaultIfEmpty(ImpressionsList.getDefaultInstance())
                .onErrorResumeNext(Maybe.just(ImpressionsList.getDefaultInstance()));
        final Task<String> id = manager.installations.getId();
        final TaskBridge idBridge = new TaskBridge(id, 2);
        final MaybeCreate idSource = new MaybeCreate<>(idBridge);
        final Task token = manager.installations.getToken(false);
        final TaskBridge tokenBridge = new TaskBridge(token, 2);
        final MaybeCreate tokenSource = new MaybeCreate<>(tokenBridge);
        final Function combiner = Functions.toFunction(InstallationIdResult::create);
        final MaybeSource[] sources = {idSource, tokenSource};
        // Zip emits an InstallationIdResult only when both the id and token sources succeed. If
        // either completes empty the pair completes empty, and an error from either ends it with
        // that error.
        final MaybeZipArray zipped = new MaybeZipArray<>(sources, combiner);
        final Scheduler io = manager.schedulers.io;
        Objects.requireNonNull(io, "scheduler is null");
        // Subscription to the installation pair moves to the manager's io scheduler; a null
        // scheduler fails at once with "scheduler is null".
        final MaybeSubscribeOn installation = new MaybeSubscribeOn<>(zipped, io);
        final InstallationFetcher installationFetcher = new InstallationFetcher(manager, installation, 0);
        final DeviceInfo deviceInfo = manager.deviceInfo;
        Flowable result;
        // Fresh installs skip the cache on the foreground trigger, otherwise test devices always skip it
        if (deviceInfo.freshInstall ? trigger.equals("ON_FOREGROUND") : deviceInfo.testDevice) {
            DebugLog.info(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                    Boolean.valueOf(manager.deviceInfo.testDevice), Boolean.valueOf(manager.deviceInfo.freshInstall)));
            // Forced path: impressions, then installation data, then the campaign fetch, with no
            // cache lookup at all.
            final MaybeFlatten withInstallation = new MaybeFlatten<>(allImpressions, installationFetcher);
            final MaybeFlatten fetched = new MaybeFlatten<>(withInstallation, fetcher);
            // Uses a fusable source's own conversion when it offers one, otherwise wraps it in
            // MaybeToFlowable, as Maybe.toFlowable does.
            result = (Object) fetched instanceof FuseToFlowable ? ((FuseToFlowable) (Object) fetched).fuseToFlowable()
                    : new MaybeToFlowable<>(fetched);
        } else {
            DebugLog.debug("Attempting to fetch campaigns using cache");
            final MaybeFlatten withInstallation = new MaybeFlatten<>(allImpressions, installationFetcher);
            // Cache path: a cached campaign response is used when present. Only when the cache
            // yields nothing does the impression and installation chain run, with CacheHitHandler
            // called on its success.
            final Maybe cachedOrFetched = cachedCampaigns.switchIfEmpty(new MaybePeek<>(withInstallation, noOp, cacheHitHandler, noOp, none, none, none));
            // A cache hit and the fallback result both go through the same fetcher step.
            final MaybeFlatten fetched = new MaybeFlatten<>(cachedOrFetched, fetcher);
            result = (Object) fetched instanceof FuseToFlowable ? ((FuseToFlowable) (Object) fetched).fuseToFlowable()
                    : new MaybeToFlowable<>(fetched);
        }
        return result;
    }

    @Override
    public void handle(final Provider provider) {
        final AnalyticsHolder holder = (AnalyticsHolder) this.target;
        Objects.requireNonNull(holder);
        // Runs once the deferred analytics provider is available and stores the instance it
        // returns on the holder; a null holder fails before get() is called.
        holder.analytics = provider.get();
    }

    @Override
    public void run(final Scope scope) {
        switch (this.kind) {
            case 4: {
                // Kind 4: tags the scope with the failed request's URL, sets the level to WARNING
                // and reports the HttpException itself.
                final HttpException exception = (HttpException) this.target;
                final retrofit2.Response<?> response = exception.response();
                Response rawResponse;
                Request request;
                HttpUrl url;
                // Each link from the Retrofit response to its OkHttp request may be missing; any
                // null leaves url null, which the tag records as the text "null".
                if (response != null && (rawResponse = response.raw()) != null && (request = rawResponse.request()) != null) {
                    url = request.url();
                } else {
                    url = null;
                }
                scope.setTag("REQUEST", String.valueOf(url));
                scope.setLevel(SentryLevel.WARNING);
                Sentry.getCurrentHub().captureException(exception);
                return;
            }
            case 7: {
                // Kind 7: reports an INFO message, not an exception, made of a fixed prefix
                // followed by l_2.i applied to the option.
                final ProductItem.Option option = (ProductItem.Option) this.target;
                final int defaultIndex = ProductOptionBottomSheetFragment.DEFAULT_VALUE;
                scope.setLevel(SentryLevel.INFO);
                Sentry.captureMessage(StringBuilderUtils.newBuilder("exception to productOrder model: ")
                        .append(androidx.activity.l_2.i(option)).toString());
                return;
            }
            // Any other kind: the target must be an AtomicReference, which receives the scope's
            // current span, possibly null, so the span is available outside the callback.
            default: {
                ((AtomicReference) this.target).set(scope.getSpan());
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Each pull-to-refresh asks the categories view model to fetch again, handing it the
        // fragment.
        final CategoriesFragment categoriesFragment = (CategoriesFragment) this.target;
        final int defaultIndex = CategoriesFragment.defaultIndex;
        ((CategoriesViewModel) categoriesFragment.getViewModel()).fetchCategories(categoriesFragment);
    }

    @Override
    public final void onActivityResult(final Object o) {
        switch (this.kind) {
            case 3: {
                final ImagePickerActivity imagePickerActivity = (ImagePickerActivity) this.target;
                final ActivityResult result = (ActivityResult) o;
                final int l = ImagePickerActivity.l;

                // Kind 3: -1 is Activity.RESULT_OK; only then is saveImage called, with a
                // CaptureCallback bound to the activity, and any other result is ignored.
                if (result.getResultCode() == -1) {
                    imagePickerActivity.g.saveImage(imagePickerActivity, imagePickerActivity.e, new CaptureCallback(imagePickerActivity));
                }
                return;
            }
            default: {
                final MenuFragment menuFragment = (MenuFragment) this.target;
                final ActivityResult result = (ActivityResult) o;
                final int initialCategoryIndex = MenuFragment.initialCategoryIndex;

                // Default kind: a product comes back as JSON in the "product" extra. A non-OK
                // result, a missing intent or extra, an unparsed product or a detached fragment
                // (null context) each end the handler without doing anything.
                if (result.getResultCode() == -1) {
                    final Intent data = result.getData();
                    if (data != null) {
                        final String productJson = data.getStringExtra("product");
                        if (productJson != null) {
                            final Product product = (Product) androidx.appcompat.widget.o_2.c(productJson, Product.class);
                            if (product != null) {
                                final Context context = menuFragment.getContext();
                                if (context != null) {
                                    final Object preferences = GenericCache.getInstance();
                                    final Long id = product.getId();
                                    // Cached details are looked up per product id, e.g. id 57
                                    // reads the key "product_details_api57" from the default
                                    // shared preferences (mode 0 is MODE_PRIVATE).
                                    final String key = "product_details_api" + id.longValue();
                                    final SharedPreferences sharedPreferences = context.getSharedPreferences(
                                            PreferenceManager.getDefaultSharedPreferencesName(context), 0);
                                    final String stored = sharedPreferences.getString(key, "");
                                    final String json = stored != null ? stored : "";
                                    final StringReader stringReader = new StringReader(json);
                                    final JsonReader reader = new JsonReader(stringReader);
                                    // A missing key yields an empty string, and Gson returns null
                                    // for an empty document rather than throwing, so that case
                                    // lands in the null branch below. Leniency lets in JSON that
                                    // strict parsing would reject.
                                    reader.setLenient(true);
                                    Object parsed = new Gson().fromJson(reader, ProductDetails.class);
                                    if (parsed == null) {
                                        parsed = null;
                                    }
                                    final ProductDetails details = (ProductDetails) (parsed == null ? null : parsed);
                                    if (details == null) {
                                        // Nothing cached for this product: load the details into the view model
                                        final MenuViewModel model = (MenuViewModel) menuFragment.getViewModel();
                                        // The request is tied to the fragment's view lifecycle
                                        // owner, not to the fragment itself.
                                        final LifecycleOwner viewLifecycleOwner = menuFragment.getViewLifecycleOwner();
                                        final Long productId = product.getId();
                                        final long requestId = productId != null ? productId.longValue() : 0L;
                                        new ProductsRequests().fetchProducts(0, requestId, "", 1,
                                                "", "", 20, null, "", "", "", "", "", null, 0L, 0L)
                                                .observe(viewLifecycleOwner, new ResponseObserver(model, 1));
                                    } else {
                                        // With cached details no request is made; a coroutine in
                                        // the fragment's lifecycle scope hands them to
                                        // menuProductDetailsCoroutine, so it is cancelled along
                                        // with that scope.
                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(menuFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                (scope, continuation) -> MenuProductDetailsCoroutineKt.menuProductDetailsCoroutine(menuFragment, details, continuation));
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onChanged(final Object o) {
        switch (this.kind) {
            case 0: {
                final ImagePickerActivity imagePickerActivity = (ImagePickerActivity) this.target;
                final ArrayList list = (ArrayList) o;
                final int l = ImagePickerActivity.l;

                final ImagePickerToolbar toolbar = imagePickerActivity.d.toolbar;

                // The done button is shown when the config asks for it, otherwise only with a selection
                final boolean showDone = imagePickerActivity.e.alwaysShowDone || !list.isEmpty();

                final View doneText = toolbar.e;
                doneText.setVisibility(showDone ? View.VISIBLE : View.GONE);
                return;
            }
            case 1: {
                final ActionHost host = (ActionHost) this.target;
                // Kind 1: a Failure action becomes the failure toast with its message and returns
                // early, so it never reaches handleAction; every other action goes to
                // handleAction.
                final UiAction action = (UiAction) o;
                final int defaultIndex = ActionHost.defaultIndex;

                if (action instanceof UiAction.Failure) {
                    host.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, ((UiAction.Failure) action).message);
                    return;
                }
                host.handleAction(action);
                return;
            }
            case 2: {
                final QRCodeFragment qrCodeFragment = (QRCodeFragment) this.target;
                final Resource state = (Resource) o;
                final int defaultCode = QRCodeFragment.defaultCode;

                // Kind 2: ordinal 0 carries the product lookup result, 3 shows the loading view
                // and 2 hides it; any other ordinal changes nothing.
                switch (ApiStatus2.ordinal(state.status)) {
                    case 0: {
                        final Object value = state.data;
                        final ResponseListModel productsCategory = (ProductsCategory) (value == null ? null : value);
                        // A null model or a null product list does nothing; the not-found path
                        // below runs only for a non-null but empty list.
                        if (productsCategory != null) {
                            final ArrayList items = productsCategory.getData();
                            if (items == null) {
                                break;
                            }
                            // Only the first product is used: with three matches, the first one's
                            // id, name and JSON go into the bundle for the product details screen.
                            if (!items.isEmpty()) {
                                final String name = ((Product) items.get(0)).getName();
                                final Long id = ((Product) items.get(0)).getId();
                                final long longValue = id;
                                final String productJson = androidx.activity.l_2.i(items.get(0));

                                final Bundle bundle = new Bundle();
                                bundle.putLong("product_id", longValue);
                                bundle.putString("the_title", name);
                                bundle.putString("product", productJson);

                                NavHostFragment.findNavController(qrCodeFragment)
                                        .navigate(com.aynmacom.com.R.id.action_QRCodeFragment_to_productDetailsFragment, bundle, null);
                                break;
                            }
                            // Empty list: if a listener is set, it shows the localized
                            // "this_product_not_found" text as a failure toast. QrResultTask is
                            // then started in the fragment's lifecycle scope whether or not the
                            // toast was shown.
                            final FragmentFunctionListener listener = qrCodeFragment.functionListener;
                            if (listener != null) {
                                listener.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast,
                                        ((HashMap) qrCodeFragment.getLanguageWords().getMobileApp().getStrings())
                                                .get((Object) "this_product_not_found"));
                            }
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(qrCodeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QrResultTask(qrCodeFragment, null));
                            break;
                        }
                        break;
                    }
                    case 3: {
                        ((QrCodeBinding) qrCodeFragment.getBinding()).loadingView.showLoading();
                        break;
                    }
                    case 2: {
                        ((QrCodeBinding) qrCodeFragment.getBinding()).loadingView.hideLoading();
                        break;
                    }
                }
                return;
            }
            default: {
                final CommentsAndOffersFragment commentsAndOffersFragment = (CommentsAndOffersFragment) this.target;
                final Resource state = (Resource) o;
                final int defaultIndex = CommentsAndOffersFragment.DEFAULT_INT;
                // Default kind: status 1 shows a success toast with the response message, and
                // status 2 a failure toast with the error's message text; any other status is
                // ignored.
                final int status = state.status;
                if (status == 1) {
                    final Object value = state.data;
                    final ResponseModel responseModel = (ResponseModel) (value == null ? null : value);
                    SendCommentResponse data;
                    if (responseModel != null) {
                        data = (SendCommentResponse) responseModel.getData();
                    } else {
                        data = null;
                    }
                    final FragmentFunctionListener listener = commentsAndOffersFragment.functionListener;
                    if (listener != null) {
                        // A missing model or data still sends the toast call, with a null message.
                        listener.onFragmentFunction(FragmentFunctionType.ShowElmerioSuccessToast, data != null ? data.getMessage() : null);
                    }
                } else if (status == 2) {
                    final Object value = state.data;
                    final BaseModel baseModel = (BaseModel) (value == null ? null : value);
                    String arrayErrorMessages = null;
                    if (baseModel != null) {
                        final BaseModel.Error error = baseModel.getError();
                        if (error != null) {
                            arrayErrorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                        }
                    }
                    final FragmentFunctionListener listener = commentsAndOffersFragment.functionListener;
                    if (listener != null) {
                        // Likewise, a missing model or error sends a null message.
                        listener.onFragmentFunction(FragmentFunctionType.ShowElmerioFailedToast, arrayErrorMessages);
                    }
                }
                return;
            }
        }
    }

    @Override
    public Object execute() {
        // The target must be an EventStore. RetryRunnable runs this clean-up inside the guard
        // before each upload attempt.
        return ((EventStore) this.target).cleanUp();
    }
}

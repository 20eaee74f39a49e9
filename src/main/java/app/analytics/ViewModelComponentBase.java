package app.analytics;

/**
 * Groups the fragment injector interfaces and the fragment factory entry point.
 * FragmentComponentImpl implements every one, so adding an interface here needs a matching inject
 * method there.
 */
public abstract class ViewModelComponentBase implements bases.BaseBottomSheetFragmentInjector, bases.BaseDialogFragmentInjector,
        bases.BaseFragmentInjector, registeruser.RegisterUserFragmentInjector,
        registrationwebview.RegistrationWebViewFragmentInjector, signin.SignInFragmentInjector, cart.CartFragmentInjector,
        categories.CategoriesFragmentInjector, notifications.NotificationsFragmentInjector,
        settings.SettingsFragmentInjector, addnewaddress.AddNewAddressFragmentInjector, menu.MenuFragmentInjector,
        allcomments.AllCommentsFragmentInjector, orderdetails.OrderDetailsFragmentInjector,
        pageinfo.PageInfoFragmentInjector, productdetails.ProductOptionBottomSheetFragmentInjector,
        productdetails.WebViewBottomSheetFragmentInjector, sendasgift.SendAsGiftBottomSheetFragmentInjector,
        sizeguide.SizeGuideDetailsFragmentInjector, subcontrollers.CommentsAndOffersFragmentInjector,
        subcontrollers.ProductInfoFragmentInjector, ratingdetails.RatingDetailsFragmentInjector,
        viewmodels.ViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}

package app.observers

/**
 * An event a view model sends to its fragment or activity. ShowCommonErrorMessage is shown as an
 * error toast by the base fragment; every other event goes to handleAction.
 */
abstract class FragmentEvent {
    class ShowCommonErrorMessage(@JvmField val errorMessage: String?) : FragmentEvent()
}

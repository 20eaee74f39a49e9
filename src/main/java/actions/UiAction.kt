package actions

/**
 * Something a view model asks its screen to do. A failure carries the message its error toast shows.
 */
abstract class UiAction {

    class Failure(@JvmField val message: String?) : UiAction()
}

/*
 * A no-op String handler: the lambda accepts any string and ignores it.
 */
package app.payment

val EmptyStringHandler = { str: String ->

}

/*
 * Holds the name of an outcome, which may be null, together with its channel number.
 */
package app.outcome

class OutcomeEvent(
    val name: String?,
    val channel: Int,
)

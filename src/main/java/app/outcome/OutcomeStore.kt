/*
 * Declares storage for outcome records and notification ids. It covers saving, updating, removing
 * and listing unsent events, keeping a notification id set, and filtering attribution items for an
 * outcome name.
 */
package app.outcome

import app.attribution.AttributionItem
import com.onesignal.OneSignalApiResponseHandler as p3_2

interface OutcomeStore {

    fun clear()

    /**
     * Completion is reported through the OneSignal response handler passed as asyncCallback, since
     * the method returns nothing.
     */
    fun saveOutcome(
        outcomeName: String,
        notifChannel: Int,
        event: OutcomeRecord,
        asyncCallback: p3_2,
    )

    fun saveEvent(event: OutcomeRecord)
    fun removeEvent(event: OutcomeRecord)
    fun updateEvent(event: OutcomeRecord)
    fun getUnsentEvents(): List<OutcomeRecord>

    /**
     * Both the set and its elements may be null.
     */
    fun saveNotificationIds(notificationIds: Set<String?>?)
    fun getNotificationIds(): Set<String?>?

    fun filterOutcomes(
        name: String,
        influences: List<AttributionItem?>,
    ): List<AttributionItem>
}

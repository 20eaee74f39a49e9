// Stand-in for the Intercom SDK's conversation model (io.intercom.android:intercom-sdk, not served):
// only the type that the app's merged click listener passes along.
package io.intercom.android.sdk.models;

public class Conversation {
}

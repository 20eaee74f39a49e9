// Stand-in for the Intercom SDK's help-center collection list rows (io.intercom.android:intercom-sdk,
// not served): only the collection row type that the app's merged click listener casts to.
package io.intercom.android.sdk.helpcenter.collections;

public abstract class CollectionListRow {

    public static final class CollectionRow extends CollectionListRow {
    }
}

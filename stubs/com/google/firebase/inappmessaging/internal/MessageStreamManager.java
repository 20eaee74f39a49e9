// Stand-in for Firebase In-App Messaging's InAppMessageStreamManager (not served): only the parts the
// campaign stream reads are kept.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.installations.FirebaseInstallationsApi;

/**
 * Only keeps five collaborators; the library's InAppMessageStreamManager also builds the message
 * stream, which this stub does not.
 */
public final class MessageStreamManager {
    public final CampaignCache campaignCache;
    public final ImpressionStorageClient impressionStore;
    public final FirebaseInstallationsApi installations;
    public final Schedulers schedulers;
    public final DeviceInfo deviceInfo;

    public MessageStreamManager(CampaignCache campaignCache, ImpressionStorageClient impressionStore,
            FirebaseInstallationsApi installations, Schedulers schedulers, DeviceInfo deviceInfo) {
        this.campaignCache = campaignCache;
        this.impressionStore = impressionStore;
        this.installations = installations;
        this.schedulers = schedulers;
        this.deviceInfo = deviceInfo;
    }
}

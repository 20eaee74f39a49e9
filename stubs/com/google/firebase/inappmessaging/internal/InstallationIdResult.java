// Stand-in for Firebase In-App Messaging's InstallationIdResult (not served): the installation id and
// its token, fetched together.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.installations.InstallationTokenResult;

public final class InstallationIdResult {
    final String installationId;
    final InstallationTokenResult installationTokenResult;

    private InstallationIdResult(String installationId, InstallationTokenResult installationTokenResult) {
        this.installationId = installationId;
        this.installationTokenResult = installationTokenResult;
    }

    public static InstallationIdResult create(String installationId, InstallationTokenResult installationTokenResult) {
        return new InstallationIdResult(installationId, installationTokenResult);
    }
}

// Stand-in for the OneSignal push SDK: the callback of its REST requests.
package com.onesignal;

public interface OneSignalApiResponseHandler {
    void onSuccess(String response);

    void onFailure(int statusCode, String response, Throwable throwable);
}

/*
 * Wraps an ImagePickerActivity and the permissions to ask for. showRationale and requestPermission
 * make the same system request with code 1001, so the activity gets one request code whichever
 * path was taken. onGranted passes control back to the activity, and onPermanentlyDenied builds a
 * new dialog on the activity each time it is called.
 */
package app.clicks2;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.util3.PermissionRequester;

import com.aynmacom.com.R;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

/**
 * Answers the storage permission check of the image picker: once granted the images are loaded,
 * otherwise the permission is requested, and after a permanent denial the app settings are offered.
 */
public final class TagListAdapter implements PermissionRequester.PermissionCallback {

    private final ImagePickerActivity activity;
    private final String[] permissions;

    public TagListAdapter(ImagePickerActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override public void showRationale() {
        // No explanation is shown before asking again.
        activity.requestPermissions(permissions, 1001);
    }

    @Override public void requestPermission() {
        activity.requestPermissions(permissions, 1001);
    }

    @Override public void onGranted() {
        activity.o();
    }

    @Override public void onPermanentlyDenied() {
        // Cancel only dismisses the dialog. OK dismisses it and opens this package's details page
        // in system settings. Nothing in this class reacts when the user returns.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.imagepicker_msg_no_external_storage_permission)
                .setNegativeButton(R.string.imagepicker_action_cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.imagepicker_action_ok, (dialog, which) -> {
                    dialog.dismiss();
                    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
                })
                .show();
    }
}

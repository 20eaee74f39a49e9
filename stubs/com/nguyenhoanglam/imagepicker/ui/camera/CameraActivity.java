// Stand-in for ImagePicker (com.github.nguyenhoanglam:ImagePicker 1.6, not served): takes one photo with the
// device camera into MediaStore and returns it as a list of Image. The class field i, the config d, the image
// saver e, the permission dialog f, the capture start p() and the finishing o() carry the names the app's
// camera callbacks call.
package com.nguyenhoanglam.imagepicker.ui.camera;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.camera.ImageCapture;

public class CameraActivity extends Activity {
    public static int i;
    private static final int REQUEST_PERMISSION = 1001;
    private static final int REQUEST_CAPTURE = 1002;

    public ImagePickerConfig d;
    public final ImageCapture e = new ImageCapture();
    public AlertDialog f;
    private Uri imageUri;
    private String imageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d = (ImagePickerConfig) getIntent().getSerializableExtra(ImagePickerActivity.EXTRA_CONFIG);
        if (d == null) {
            d = new ImagePickerConfig();
        }
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            p();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            p();
        } else {
            o(this, new ArrayList<>());
        }
    }

    /** Starts the camera app with a new MediaStore row to write the photo to. */
    public void p() {
        imageName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (imageUri == null || intent.resolveActivity(getPackageManager()) == null) {
            o(this, new ArrayList<>());
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        ArrayList<Image> images = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            images.add(new Image(imageUri, imageName, 0, d.subDirectory));
        } else if (imageUri != null) {
            getContentResolver().delete(imageUri, null, null);
        }
        o(this, images);
    }

    @Override
    protected void onDestroy() {
        if (f != null && f.isShowing()) {
            f.dismiss();
        }
        super.onDestroy();
    }

    /** Ends the activity with the taken images, an empty list when there is none. */
    public static void o(CameraActivity activity, ArrayList<Image> images) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(ImagePickerActivity.EXTRA_IMAGES, images);
        activity.setResult(RESULT_OK, data);
        activity.finish();
    }
}

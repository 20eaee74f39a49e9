// Stand-in for ImagePicker (com.github.nguyenhoanglam:ImagePicker 1.6, not served): a plain grid of the
// device's images from MediaStore; the picked images come back as a list of Image. The picker's view model f,
// its image loading o(), the class field l, the binding d, the config e and the camera saver g carry the
// names the app's merged listeners call.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig;
import com.nguyenhoanglam.imagepicker.widget.ImagePickerToolbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.camera.ImageCapture;
import pickerbinding.ImagePickerActivityBinding;

/**
 * Lists every MediaStore image in one three-column grid with no folder pages, and finishes with
 * the picks on a single-mode tap or the toolbar's e button; the library's picker works through
 * folder and image fragments.
 */
public class ImagePickerActivity extends Activity {
    public static final String EXTRA_CONFIG = "ImagePickerConfig";
    public static final String EXTRA_IMAGES = "ImagePickerImages";
    public static int l;

    public ImagePickerActivityBinding d;
    public ImagePickerConfig e;
    public ImagePickerViewModel f;
    public final ImageCapture g = new ImageCapture();
    private final ArrayList<Image> images = new ArrayList<>();
    private final ImageGridAdapter adapter = new ImageGridAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e = (ImagePickerConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (e == null) {
            e = new ImagePickerConfig();
        }
        f = new ImagePickerViewModel();
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onImageClick(images.get(position), view));
        d = new ImagePickerActivityBinding(new ImagePickerToolbar(this));
        d.toolbar.e.setOnClickListener(view -> finishWith(f.c().getValue()));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(d.toolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        o();
    }

    /** Loads the device's images into the grid. */
    public void o() {
        images.clear();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA};
        // Without storage permission the query throws SecurityException and the grid stays empty;
        // this stub never asks for the permission, unlike the library.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // the app reads a picked image as a file (File(uri.path)): the image's file where the media store names one
                Uri uri = cursor.getString(4) != null ? Uri.fromFile(new File(cursor.getString(4)))
                        : ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                images.add(new Image(uri, cursor.getString(1), cursor.getLong(2), cursor.getString(3)));
            }
        } catch (SecurityException exception) {
            images.clear();
        }
        adapter.notifyDataSetChanged();
    }

    private void onImageClick(Image image, View view) {
        ArrayList<Image> selected = f.c().getValue();
        if (!e.isMultipleMode) {
            ArrayList<Image> one = new ArrayList<>();
            one.add(image);
            finishWith(one);
        } else if (selected.remove(image)) {
            f.c().setValue(selected);
            view.setAlpha(1f);
        } else if (selected.size() < e.maxSize) {
            selected.add(image);
            f.c().setValue(selected);
            view.setAlpha(0.5f);
        }
    }

    public void finishWith(ArrayList<Image> result) {
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_IMAGES, result));
        finish();
    }

    private final class ImageGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            int size = parent.getWidth() / 3;
            view.setLayoutParams(new GridView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setBackgroundColor(Color.LTGRAY);
            Image image = images.get(position);
            if ("file".equals(image.getUri().getScheme())) {
                try (FileInputStream in = new FileInputStream(image.getUri().getPath())) {
                    view.setImageBitmap(BitmapFactory.decodeStream(in));
                } catch (IOException e) {
                    view.setImageDrawable(null);
                }
            } else {
                view.setImageURI(image.getUri());
            }
            view.setContentDescription(image.getName());
            view.setAlpha(f.c().getValue().contains(image) ? 0.5f : 1f);
            return view;
        }
    }
}

/*
 * Stand-in for com.jaiselrahman.filepicker's FilePickerActivity (the library is served by no
 * registry): lists the device's videos, images, audio or files (MediaStore) as its Configurations
 * ask, and returns the one the user taps as a list of MediaFile under MEDIA_FILES.
 */
package com.jaiselrahman.filepicker.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jaiselrahman.filepicker.config.Configurations;
import com.jaiselrahman.filepicker.model.MediaFile;
import com.telteza.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FilePickerActivity extends Activity {
    public static final String CONFIGS = "CONFIGS";
    public static final String MEDIA_FILES = "MEDIA_FILES";

    private static final int REQUEST_PERMISSION = 1;

    private Configurations configs;
    private final ArrayList<MediaFile> files = new ArrayList<>();
    private ListView list;
    private TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filepicker_activity);
        configs = getIntent().getParcelableExtra(CONFIGS);
        if (configs == null) configs = new Configurations.Builder().build();
        list = findViewById(R.id.filepicker_list);
        empty = findViewById(R.id.filepicker_empty);
        // A tap closes the picker at once and returns a one-item list, and neither maxSelection
        // nor image capture is read here, while the library's picker lets the user mark several
        // files (up to maxSelection) and offers a camera entry when image capture is enabled.
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<MediaFile> chosen = new ArrayList<>();
            chosen.add(files.get(position));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(MEDIA_FILES, chosen));
            finish();
        });
        String[] missing = missingPermissions();
        if (configs.isCheckPermission() && missing.length > 0) {
            ActivityCompat.requestPermissions(this, missing, REQUEST_PERMISSION);
        } else {
            loadFiles();
        }
    }

    private String[] missingPermissions() {
        List<String> wanted = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 33 && getApplicationInfo().targetSdkVersion >= 33) {
            if (configs.isShowVideos()) wanted.add(Manifest.permission.READ_MEDIA_VIDEO);
            if (configs.isShowImages()) wanted.add(Manifest.permission.READ_MEDIA_IMAGES);
            if (configs.isShowAudios()) wanted.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            wanted.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        List<String> missing = new ArrayList<>();
        for (String p : wanted) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        return missing.toArray(new String[0]);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) loadFiles();
    }

    private void loadFiles() {
        files.clear();
        if (configs.isShowVideos()) query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false);
        if (configs.isShowImages()) query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        if (configs.isShowAudios()) query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, false);
        if (configs.isShowFiles()) query(MediaStore.Files.getContentUri("external"), true);
        List<String> names = new ArrayList<>();
        for (MediaFile f : files) names.add(f.getName());
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        empty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Adds the rows of one MediaStore table; bySuffix keeps only names ending in a configured suffix. */
    private void query(Uri uri, boolean bySuffix) {
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE};
        try (Cursor c = getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (c == null) return;
            while (c.moveToNext()) {
                String path = c.getString(0);
                String name = c.getString(1);
                long size = c.getLong(2);
                if (path == null) continue;
                if (name == null) name = path.substring(path.lastIndexOf('/') + 1);
                if (configs.isSkipZeroSizeFiles() && size <= 0) continue;
                if (configs.getRootPath() != null && !path.startsWith(configs.getRootPath())) continue;
                if (bySuffix && !hasSuffix(name)) continue;
                files.add(new MediaFile(path, name, size, c.getString(3)));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private boolean hasSuffix(String name) {
        String lower = name.toLowerCase(Locale.US);
        for (String s : configs.getSuffixes()) {
            if (lower.endsWith("." + s.toLowerCase(Locale.US))) return true;
        }
        return false;
    }
}

/*
 * Stand-in for the EasyPhotos picker library (not served here): written from this app's calls only.
 * The picker: a grid of the images in MediaStore; a tap selects or unselects one, up to the
 * count, and the done button returns the selected paths.
 */
package com.huantansheng.easyphotos.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;

import java.io.File;
import java.util.ArrayList;

public class EasyPhotosActivity extends AppCompatActivity {
    public static final String EXTRA_COUNT = "count";
    public static final String RESULT_PATHS = "paths";
    public static ImageEngine imageEngine;
    private final ArrayList<String> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        setTitle("选择照片");
        ArrayList<String> paths = new ArrayList<>();
        // The library's picker groups photos by album and can take one with the camera; this stub
        // lists every MediaStore image in one grid, newest first.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                image.setLayoutParams(new GridView.LayoutParams(size, size));
                image.setPadding(6, 6, 6, 6);
                image.setBackgroundColor(selected.contains(getItem(position)) ? Color.rgb(0, 150, 255) : Color.TRANSPARENT);
                imageEngine.loadPhoto(getContext(), Uri.fromFile(new File(getItem(position))), image);
                return image;
            }
        });
        Button done = new Button(this);
        done.setText("完成(0/" + count + ")");
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            if (!selected.remove(path) && selected.size() < count) {
                selected.add(path);
            }
            done.setText("完成(" + selected.size() + "/" + count + ")");
            ((ArrayAdapter<?>) grid.getAdapter()).notifyDataSetChanged();
        });
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(RESULT_PATHS, selected));
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
        layout.addView(done);
        setContentView(layout);
    }
}

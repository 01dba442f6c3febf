/*
 * Stand-in for the image-edit library (not served here); an image editor is not rebuilt. It shows
 * the picture, and its save button writes it to the output path and returns RESULT_OK.
 */
package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileOutputStream;
import java.io.IOException;

public class EditImageActivity extends AppCompatActivity {
    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";

    public static void start(Context context, String editImagePath, String outputPath, int requestCode) {
        Intent intent = new Intent(context, EditImageActivity.class)
                .putExtra(FILE_PATH, editImagePath)
                .putExtra(EXTRA_OUTPUT, outputPath);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("修图");
        Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(FILE_PATH));
        String output = getIntent().getStringExtra(EXTRA_OUTPUT);
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> {
            try (FileOutputStream out = new FileOutputStream(output)) {
                // This stub writes the picture back just as it was decoded, recompressed as a JPEG
                // at quality 95. The library's editor instead lets the user change the picture
                // first, then saves that edited result.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT, output));
                finish();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(image, new LinearLayout.LayoutParams(-1, 0, 1));
        layout.addView(save);
        setContentView(layout);
    }
}

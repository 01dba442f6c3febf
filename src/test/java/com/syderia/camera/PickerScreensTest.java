/*
 * Covers the two flows that go through the EasyPhotos picker. The collage screen fills a chosen
 * template's slots with the picked photos and saves the result. MainActivity's edit button passes
 * one picked photo to EditImageActivity along with an output path. setUp empties the app folders
 * and adds three JPEGs to MediaStore for the picker to show. Screens.pick answers the picker and
 * hands its result back to the activity that opened it.
 */
package com.syderia.camera;

import static com.syderia.camera.Screens.answerPermissions;
import static com.syderia.camera.Screens.findText;
import static com.syderia.camera.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syderia.camera.ui.mime.album.ImagePingJieActivity;
import com.syderia.camera.ui.mime.main.MainActivity;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import vco.wujijinyidsfsi.ffl.R;

/** The two screens that go through the photo picker: collage and photo edit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerScreensTest {
    @Before
    public void setUp() throws Exception {
        Screens.emptyAppFolders();
        // Three pictures mean picker positions 0 to 2 exist.
        Screens.mediaStoreImages("a.jpg", "b.jpg", "c.jpg");
    }

    @Test
    public void collageFillsTheChosenTemplateInOrderAndSavesIt() throws Exception {
        ImagePingJieActivity collage = Robolectric.buildActivity(ImagePingJieActivity.class).setup().get();
        // This template holds four slots in two rows of two.
        tap(findText(collage.getWindow().getDecorView(), "模板4"));
        tap(collage.findViewById(R.id.tv_pick));
        // Three photos are picked, so slots 0 to 2 get images and slot 3 stays empty.
        Screens.pick(collage, 2, 0, 1);
        ViewGroup template = (ViewGroup) ((ViewGroup) collage.findViewById(R.id.fl_template)).getChildAt(0);
        ImageView[] slots = new ImageView[4];
        for (int i = 0; i < 4; i++) {
            // i / 2 picks the row and i % 2 the column; for example, i = 3 gives row 1, column 1.
            slots[i] = (ImageView) ((ViewGroup) template.getChildAt(i / 2)).getChildAt(i % 2);
        }
        // The slots load their images asynchronously, so the test polls.
        Screens.waitFor(() -> slots[0].getDrawable() != null && slots[1].getDrawable() != null && slots[2].getDrawable() != null);
        assertNull(slots[3].getDrawable());

        tap(collage.findViewById(R.id.tv_pick));
        // A second pick of one photo refills slot 0 and clears every other slot.
        Screens.pick(collage, 1);
        Screens.waitFor(() -> slots[0].getDrawable() != null);
        assertNull("a slot with no picked photo is emptied", slots[1].getDrawable());
        assertNull(slots[2].getDrawable());

        // Saving writes one non-empty file to the photo folder, shows a toast and inserts a row
        // into MediaStore images.
        tap(collage.findViewById(R.id.tv_save));
        File[] saved = new File(MainActivity.PHOTO_PATHS).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals("已保存到相册", Screens.latestToast());
        assertTrue(shadowOf(collage.getContentResolver()).getInsertStatements().stream()
                .anyMatch(s -> s.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())));
    }

    private MainActivity openPickerFromEditButton() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The edit button first shows the permission popup; confirming and granting opens the
        // picker.
        tap(main.findViewById(R.id.repair));
        answerPermissions(main, true);
        return main;
    }

    @Test
    public void editOpensThePickedPhotoAndSavesItToANewFile() throws Exception {
        MainActivity main = openPickerFromEditButton();
        String picked = Screens.pick(main, 1).get(0);
        // The editor is started for a result with the picked path and a separate output path.
        Intent edit = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(picked, edit.getStringExtra(EditImageActivity.FILE_PATH));
        File output = new File(edit.getStringExtra(EditImageActivity.EXTRA_OUTPUT));
        // The output's folder must already exist before the editor writes to it.
        assertTrue(output.getParentFile().isDirectory());

        // The editor is built from the same intent, so it loads the picked photo.
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        assertNotNull(((ImageView) ((ViewGroup) ((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getDrawable());
        // Saving writes the edited photo to the output path and sets RESULT_OK.
        tap(findText(editor.getWindow().getDecorView(), "保存"));
        assertTrue(output.length() > 0);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
    }

    @Test
    public void leavingThePickerOpensNoEditor() {
        MainActivity main = openPickerFromEditButton();
        // Leaving the picker with nothing chosen sends back no photo, so no editor is started.
        Screens.pick(main);
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }
}

/*
 * Checks the album screen: the "mode" extra picks the photo folder (0) or the video folder (1),
 * the grid's adapter lists the files found there, and tapping a video starts VideoPlayActivity
 * with that file. Each test empties both folders, creates its files, then builds a fresh
 * AlbumActivity so the grid reflects them. The second test follows the play intent into the player
 * and checks its button and its tap.
 */
package com.syderia.camera;

import static com.syderia.camera.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.VideoView;

import com.syderia.camera.ui.mime.album.AlbumActivity;
import com.syderia.camera.ui.mime.album.VideoPlayActivity;
import com.syderia.camera.ui.mime.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import vco.wujijinyidsfsi.ffl.R;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    @Before
    public void setUp() {
        // Files left by earlier tests in the same run would otherwise change the counts asserted
        // below.
        Screens.emptyAppFolders();
    }

    /**
     * Runs the activity through create, start and resume with the given mode; as asserted below, 0
     * lists photos and 1 lists videos.
     */
    private AlbumActivity open(int mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class).putExtra("mode", mode);
        return Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
    }

    @Test
    public void albumShowsThePhotosOrTheVideosAndPlaysATappedVideo() throws Exception {
        // With both folders emptied, video mode shows no items.
        GridView empty = open(1).findViewById(R.id.grid);
        assertEquals(0, empty.getAdapter().getCount());

        // jpegFile writes a real JPEG and returns its absolute path; wrapping it back into a File
        // lets it compare equal to the adapter's item.
        File photo = new File(Screens.jpegFile(new File(MainActivity.PHOTO_PATHS, "1.jpg")));
        File video = new File(MainActivity.VIDEO_PATHS, "2.mp4");
        // createNewFile returns false if the file already existed, so this also proves the folder
        // was empty; an empty file is enough to be listed.
        assertTrue(video.createNewFile());
        // Photo mode shows the jpg but not the mp4, so the count is 1.
        GridView photos = open(0).findViewById(R.id.grid);
        assertEquals(1, photos.getAdapter().getCount());
        assertEquals(photo, photos.getAdapter().getItem(0));

        AlbumActivity album = open(1);
        GridView videos = album.findViewById(R.id.grid);
        assertEquals(video, videos.getAdapter().getItem(0));
        // Passing the item's own view at position 0 fires the grid's item click listener as a tap
        // would.
        videos.performItemClick(videos.getAdapter().getView(0, null, videos), 0, 0);
        Intent play = shadowOf(album).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The file travels as a Serializable extra, so it arrives equal to the File that was
        // listed.
        assertEquals(video, play.getSerializableExtra("videoFilePath"));
    }

    @Test
    public void playerPlaysOnItsButtonAndLeavesOnATap() throws Exception {
        File video = new File(MainActivity.VIDEO_PATHS, "3.mp4");
        assertTrue(video.createNewFile());
        AlbumActivity album = open(1);
        // startPlay only records the intent on the album's shadow; follow then builds the player
        // from it.
        VideoPlayActivity.startPlay(album, video);
        VideoPlayActivity player = (VideoPlayActivity) Screens.follow(album);
        VideoView view = player.findViewById(R.id.video_player);

        // The play button sets the path on the VideoView and starts it, hiding both the button and
        // the cover image.
        tap(player.findViewById(R.id.video_player_button));
        assertEquals(video.getPath(), shadowOf(view).getVideoPath());
        assertTrue(view.isPlaying());
        assertEquals(View.GONE, player.findViewById(R.id.video_player_button).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.video_img).getVisibility());

        // A tap on the playing view brings the cover back and finishes the player.
        tap(view);
        assertEquals(View.VISIBLE, player.findViewById(R.id.video_img).getVisibility());
        assertTrue(player.isFinishing());
    }
}

/*
 * Robolectric tests of the watermark bubbles on MainActivity's camera view: the panel buttons that
 * add bubbles, how bubbles answer drags, taps and corner touches, and the double-tap dialog that
 * edits a bubble's text within its limit. setUp grants the camera and audio permissions before
 * building the activity and starts the event clock. touch() advances that clock by 1000 ms per
 * gesture so separate taps never pair up, and a test that wants a double tap moves it back itself.
 */
package com.syderia.camera;

import static com.syderia.camera.Screens.answerPermissions;
import static com.syderia.camera.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syderia.camera.ui.mime.main.MainActivity;
import com.syderia.camera.widget.view.stickerview.BubbleTextView;
import com.syderia.camera.widget.view.stickerview.TextInputDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import vco.wujijinyidsfsi.ffl.R;

@RunWith(RobolectricTestRunner.class)
public class WatermarkTest {
    private MainActivity main;
    private ViewGroup camera;
    /**
     * Event time in uptime milliseconds for the next gesture's down.
     */
    private long time;

    @Before
    public void setUp() {
        Screens.grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        camera = main.findViewById(R.id.camera);
        time = SystemClock.uptimeMillis();
    }

    /**
     * Depth-first walk in child order that appends to found and returns that same list; it does
     * not look inside a bubble.
     */
    private List<BubbleTextView> bubbles(View view, List<BubbleTextView> found) {
        if (view instanceof BubbleTextView) {
            found.add((BubbleTextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                bubbles(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private List<BubbleTextView> bubbles() {
        return bubbles(camera, new ArrayList<>());
    }

    /**
     * Opens the watermark panel, taps the given button and checks the panel closed again, then
     * returns the last bubble in the tree, taken as the new one; with no bubble at all, get(-1)
     * throws IndexOutOfBoundsException.
     */
    private BubbleTextView addFromPanel(int id) {
        tap(main.findViewById(R.id.point));
        assertEquals(View.VISIBLE, main.findViewById(R.id.watermark).getVisibility());
        tap(main.findViewById(id));
        assertEquals(View.GONE, main.findViewById(R.id.watermark).getVisibility());
        List<BubbleTextView> all = bubbles();
        return all.get(all.size() - 1);
    }

    /**
     * A finger down at x, y, moved to (if elsewhere) and lifted at upX, upY, given in the bubbles' own coordinates
     * (each bubble covers the camera view) and sent through the activity's window as the screen does.
     */
    private void touch(float x, float y, float upX, float upY) {
        // Offsets by the camera view's place in the window, since dispatchTouchEvent on the
        // activity takes window coordinates.
        int[] at = new int[2];
        camera.getLocationInWindow(at);
        main.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        // Without a move event, a touch that ends where it began is a plain tap.
        if (upX != x || upY != y) {
            main.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, at[0] + upX, at[1] + upY, 0));
        }
        main.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, at[0] + upX, at[1] + upY, 0));
        // Down, move and up fall 0, 10 and 20 ms after time, and the next gesture starts 1000 ms
        // later.
        time += 1000;
        // Runs whatever the touch posted to the main looper before the test checks its effect.
        ShadowLooper.idleMainLooper();
    }

    private void tapBubble(BubbleTextView bubble) {
        touch(bubble.getWidth() / 2f, bubble.getHeight() / 2f, bubble.getWidth() / 2f, bubble.getHeight() / 2f);
    }

    @Test
    public void textAndDateButtonsAddBubbles() {
        assertEquals("双击编辑文字", addFromPanel(R.id.w_div).getmStr());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), addFromPanel(R.id.w_date).getmStr());
        assertEquals(2, bubbles().size());
    }

    @Test
    public void positionAddsTheAddressOfTheLastLocation() {
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, granting the permission sends the user to the location settings
        // and adds no bubble.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        tap(main.findViewById(R.id.point));
        tap(main.findViewById(R.id.w_position));
        answerPermissions(main, true);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        assertTrue(bubbles().isEmpty());

        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tap(main.findViewById(R.id.point));
        tap(main.findViewById(R.id.w_position));
        assertTrue("no last location, no bubble", bubbles().isEmpty());

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        // Gives the manager a last known GPS fix for the next tap on the position button.
        shadowOf(locations).simulateLocation(here);
        // Robolectric's geocoder knows no address, so the place is shown by its coordinates.
        assertEquals("► 31.23000, 121.47000", addFromPanel(R.id.w_position).getmStr());
    }

    @Test
    public void bubbleMovesTogglesComesToFrontAndIsRemovedByItsCorner() {
        BubbleTextView first = addFromPanel(R.id.w_div);
        BubbleTextView second = addFromPanel(R.id.w_date);
        // The activity's own list, read by reflection, so later checks see it change; it starts in
        // the order the bubbles were added.
        List<View> order = ReflectionHelpers.getField(main, "mViews");
        assertEquals(List.of(first, second), order);

        float x = first.getWidth() / 2f, y = first.getHeight() / 2f;
        List<Integer> cameraTouches = new ArrayList<>();
        // The listener logs each action and returns false (add gives true, && false), so it never
        // consumes the event; any entry means a touch reached the camera view.
        camera.setOnTouchListener((view, event) -> cameraTouches.add(event.getActionMasked()) && false);
        // The drag moves the front bubble, the second one added, by 100 and 50. Afterwards a tap
        // at the centre reaches the first bubble and one at the offset reaches the second, and
        // each tap moves its bubble to the end of mViews.
        touch(x, y, x + 100, y + 50);
        assertFalse("a drag is no tap", second.getInEdit());
        touch(x, y, x, y);
        assertTrue("the front bubble moved off the other", first.getInEdit());
        assertFalse(second.getInEdit());
        assertEquals(List.of(second, first), order);
        touch(x + 100, y + 50, x + 100, y + 50);
        assertTrue(second.getInEdit());
        assertEquals(List.of(first, second), order);
        assertTrue("the bubbles kept their touches", cameraTouches.isEmpty());
        touch(x, y - 100, x, y - 100);
        assertEquals("a touch outside every bubble is the camera's",
                List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), cameraTouches);
        assertTrue(first.getInEdit() && second.getInEdit());

        // Rebuilds the second bubble's text box, with text width and height each plus 20 dp at 18
        // dp text, centred where the drag left it, and aims at its top-right corner. At density 1
        // with text 100 px wide, right is x + 100 + 60.
        Paint paint = new Paint();
        float density = main.getResources().getDisplayMetrics().density;
        paint.setTextSize(18 * density);
        float right = x + 100 + (paint.measureText(second.getmStr()) + 20 * density) / 2;
        float top = y + 50 - (paint.getFontMetrics().descent - paint.getFontMetrics().ascent + 20 * density) / 2;
        touch(right, top, right, top);
        assertEquals(List.of(first), order);
        assertEquals(List.of(first), bubbles());
    }

    @Test
    public void doubleTapEditsTheTextWithinTheLimit() {
        BubbleTextView bubble = addFromPanel(R.id.w_div);
        tapBubble(bubble);
        // Puts the second tap's down 100 ms after the first tap's down and 80 ms after its up,
        // close enough to count as a double tap.
        time -= 900;
        tapBubble(bubble);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TextInputDialog && dialog.isShowing());
        EditText input = dialog.findViewById(R.id.et_bubble_input);
        TextView count = dialog.findViewById(R.id.tv_show_count);
        assertEquals("", input.getText().toString());

        // 34 characters leave -1 of the limit, so the counter turns red, and done refuses with a
        // toast and keeps the dialog open.
        input.setText("天".repeat(34));
        assertEquals("-1", count.getText().toString());
        assertEquals(main.getColor(R.color.red_e73a3d), count.getCurrentTextColor());
        tap(dialog.findViewById(R.id.tv_action_done));
        assertEquals(main.getString(R.string.over_text_limit), Screens.latestToast());
        assertTrue(dialog.isShowing());

        input.setText("today 今天");
        // These 8 characters leave 28 of 33, so the counter charges them as 5 rather than by their
        // length.
        assertEquals(String.valueOf(33 - 5), count.getText().toString());
        tap(dialog.findViewById(R.id.tv_action_done));
        assertFalse(dialog.isShowing());
        assertEquals("today 今天", bubble.getmStr());

        tapBubble(bubble);
        time -= 900;
        tapBubble(bubble);
        assertSame(dialog.getClass(), ShadowDialog.getLatestDialog().getClass());
        assertEquals("today 今天", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_bubble_input)).getText().toString());
    }
}

/*
 * Checks the generated data-binding mapper: a layout from outside the app yields null, an app
 * layout needs a tag on its root view, a tag naming a different layout is rejected, and a tag maps
 * back to its layout id, with null giving 0.
 */
package com.syderia.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vco.wujijinyidsfsi.ffl.R;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void bindsOnlyItsOwnLayoutsWithTheirRootTag() {
        View view = new View(RuntimeEnvironment.getApplication());
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_my)).getMessage());
        // The tag names activity_main while activity_my is requested, so the mismatch throws
        // IllegalArgumentException instead of the missing-tag error.
        view.setTag("layout/activity_main_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_my));
        assertEquals(R.layout.activity_main, mapper.getLayoutId("layout/activity_main_0"));
        assertEquals(0, mapper.getLayoutId(null));
    }

}

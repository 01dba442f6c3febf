/*
 * Maps binding requests for twenty-two layouts to their concrete binding classes. getDataBinder
 * first translates the caller's layoutId through INTERNAL_LAYOUT_ID_LOOKUP into a local constant
 * from 1 to 22. The switch then checks the view's tag against the single accepted tag string
 * before it constructs the matching binding. getLayoutId works the other way, from tag string to
 * layout id, through LayoutTagLookup. convertBrIdToString turns numeric property ids into names
 * through BrIdLookup, and collectDependencies names three further mappers from other packages.
 */
package com.syderia.camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syderia.camera.databinding.ActivityAlbumBindingImpl;
import com.syderia.camera.databinding.ActivityImagePingJieBindingImpl;
import com.syderia.camera.databinding.ActivityLauncherBindingImpl;
import com.syderia.camera.databinding.ActivityMainBindingImpl;
import com.syderia.camera.databinding.ActivityMyBindingImpl;
import com.syderia.camera.databinding.ActivityVideoPlayBindingImpl;
import com.syderia.camera.databinding.FraMainOneBindingImpl;
import com.syderia.camera.databinding.FraMainThreeBindingImpl;
import com.syderia.camera.databinding.FraMainTwoBindingImpl;
import com.syderia.camera.databinding.IncludeTitlebarBindingImpl;
import com.syderia.camera.databinding.LayoutImgPingjieHaibao1BindingImpl;
import com.syderia.camera.databinding.LayoutImgPingjieHaibao2BindingImpl;
import com.syderia.camera.databinding.LayoutImgPingjieHaibao3BindingImpl;
import com.syderia.camera.databinding.LayoutImgPingjieHaibao4BindingImpl;
import com.syderia.camera.databinding.LayoutImgPingjieHaibao5BindingImpl;
import com.syderia.camera.databinding.LayoutImgPingjieHaibao6BindingImpl;
import com.syderia.camera.databinding.LayoutImgPingjieMoban1BindingImpl;
import com.syderia.camera.databinding.LayoutImgPingjieMoban2BindingImpl;
import com.syderia.camera.databinding.LayoutImgPingjieMoban3BindingImpl;
import com.syderia.camera.databinding.LayoutImgPingjieMoban4BindingImpl;
import com.syderia.camera.databinding.LayoutImgPingjieMoban5BindingImpl;
import com.syderia.camera.databinding.LayoutImgPingjieMoban6BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vco.wujijinyidsfsi.ffl.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so that 0, which SparseIntArray.get returns for a missing key, can mean a
   * layout this mapper does not handle. Each value must stay unique and must match exactly one
   * case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYALBUM = 1;

  private static final int LAYOUT_ACTIVITYIMAGEPINGJIE = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMY = 5;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 6;

  private static final int LAYOUT_FRAMAINONE = 7;

  private static final int LAYOUT_FRAMAINTHREE = 8;

  private static final int LAYOUT_FRAMAINTWO = 9;

  private static final int LAYOUT_INCLUDETITLEBAR = 10;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO1 = 11;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO2 = 12;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO3 = 13;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO4 = 14;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO5 = 15;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO6 = 16;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN1 = 17;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN2 = 18;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN3 = 19;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN4 = 20;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN5 = 21;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN6 = 22;

  /**
   * Keys are the layoutId values callers pass in, and values are the local constants above. The
   * capacity of 22 equals the number of puts below. Adding a layout therefore needs a new
   * constant, a put here, a case in the switch and a tag in LayoutTagLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Filled once when the class is initialized, before any method can read the table. Every
    // constant from 1 to 22 appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_ping_jie, LAYOUT_ACTIVITYIMAGEPINGJIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_1, LAYOUT_LAYOUTIMGPINGJIEHAIBAO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_2, LAYOUT_LAYOUTIMGPINGJIEHAIBAO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_3, LAYOUT_LAYOUTIMGPINGJIEHAIBAO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_4, LAYOUT_LAYOUTIMGPINGJIEHAIBAO4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_5, LAYOUT_LAYOUTIMGPINGJIEHAIBAO5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_6, LAYOUT_LAYOUTIMGPINGJIEHAIBAO6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_1, LAYOUT_LAYOUTIMGPINGJIEMOBAN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_2, LAYOUT_LAYOUTIMGPINGJIEMOBAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_3, LAYOUT_LAYOUTIMGPINGJIEMOBAN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_4, LAYOUT_LAYOUTIMGPINGJIEMOBAN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_5, LAYOUT_LAYOUTIMGPINGJIEMOBAN5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_6, LAYOUT_LAYOUTIMGPINGJIEMOBAN6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, sized for its three entries, and keeps the mappers in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. So 7 yields "titleStr", while 9 or any
    // negative id yields null. The first call here also runs BrIdLookup's static initializer.
    return BrIdLookup.keys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put in the table comes back as 0. The guard below then skips the
    // switch, and the method returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. A view with no tag at all fails with
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with a layout/ prefix and an _0 suffix.
      // Any other tag for a known layout throws IllegalArgumentException quoting the tag received,
      // for example layout/activity_main_1 for activity_main.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUM: {
          // equals is called on the string literal, so a tag of any type is compared without a
          // cast, and a non-String tag simply fails the match.
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPINGJIE: {
          if ("layout/activity_image_ping_jie_0".equals(tag)) {
            return new ActivityImagePingJieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_ping_jie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // Trace: activity_main maps to local id 4 and lands in this case. The tag
          // layout/activity_main_0 then produces an ActivityMainBindingImpl built from this
          // component and view.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMY: {
          if ("layout/activity_my_0".equals(tag)) {
            return new ActivityMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        // The three fra_main layouts use the same check. Their local ids are 7 for one, 8 for
        // three and 9 for two, so they follow the alphabetical order of the names, not the number
        // words.
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_titlebar_0".equals(tag)) {
            return new IncludeTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar is invalid. Received: " + tag);
        }
        // The six haibao layouts hold local ids 11 to 16 in name order, so haibao_3 maps to 13.
        // Each accepted tag carries the layout's own number before the trailing _0, as in
        // layout/layout_img_pingjie_haibao_3_0.
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO1: {
          if ("layout/layout_img_pingjie_haibao_1_0".equals(tag)) {
            return new LayoutImgPingjieHaibao1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO2: {
          if ("layout/layout_img_pingjie_haibao_2_0".equals(tag)) {
            return new LayoutImgPingjieHaibao2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO3: {
          if ("layout/layout_img_pingjie_haibao_3_0".equals(tag)) {
            return new LayoutImgPingjieHaibao3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO4: {
          if ("layout/layout_img_pingjie_haibao_4_0".equals(tag)) {
            return new LayoutImgPingjieHaibao4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO5: {
          if ("layout/layout_img_pingjie_haibao_5_0".equals(tag)) {
            return new LayoutImgPingjieHaibao5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO6: {
          if ("layout/layout_img_pingjie_haibao_6_0".equals(tag)) {
            return new LayoutImgPingjieHaibao6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_6 is invalid. Received: " + tag);
        }
        // The six moban layouts continue at 17 to 22, so moban_1 is 17 and moban_6 is 22. Tags
        // follow the same pattern as the haibao cases.
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN1: {
          if ("layout/layout_img_pingjie_moban_1_0".equals(tag)) {
            return new LayoutImgPingjieMoban1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN2: {
          if ("layout/layout_img_pingjie_moban_2_0".equals(tag)) {
            return new LayoutImgPingjieMoban2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN3: {
          if ("layout/layout_img_pingjie_moban_3_0".equals(tag)) {
            return new LayoutImgPingjieMoban3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN4: {
          if ("layout/layout_img_pingjie_moban_4_0".equals(tag)) {
            return new LayoutImgPingjieMoban4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN5: {
          if ("layout/layout_img_pingjie_moban_5_0".equals(tag)) {
            return new LayoutImgPingjieMoban5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN6: {
          if ("layout/layout_img_pingjie_moban_6_0".equals(tag)) {
            return new LayoutImgPingjieMoban6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_6 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Every local id
    // from 1 to 22 has a case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map lookup, even though HashMap itself would accept
    // a null key.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null, which becomes 0 instead of being unboxed, since unboxing null
    // would throw NullPointerException. A known tag such as layout/fra_main_one_0 returns the
    // fra_main_one layout id.
    Integer tmpVal = LayoutTagLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below is always in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is examined, and only for a known layout; a missing tag throws.
    // Otherwise the method reaches null for every layout, because no case here builds a binding
    // from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The nested class means the string-to-id map is built on the first use from getLayoutId, under
   * Java's class initialization rules. Its keys must equal the tag strings checked in
   * getDataBinder character for character, or the two lookups disagree.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(22);

    static {
      // Each value is the same layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so a tag
      // resolved here feeds back into getDataBinder to reach its case.
      layoutIds.put("layout/activity_album_0", R.layout.activity_album);
      layoutIds.put("layout/activity_image_ping_jie_0", R.layout.activity_image_ping_jie);
      layoutIds.put("layout/activity_launcher_0", R.layout.activity_launcher);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_my_0", R.layout.activity_my);
      layoutIds.put("layout/activity_video_play_0", R.layout.activity_video_play);
      layoutIds.put("layout/fra_main_one_0", R.layout.fra_main_one);
      layoutIds.put("layout/fra_main_three_0", R.layout.fra_main_three);
      layoutIds.put("layout/fra_main_two_0", R.layout.fra_main_two);
      layoutIds.put("layout/include_titlebar_0", R.layout.include_titlebar);
      layoutIds.put("layout/layout_img_pingjie_haibao_1_0", R.layout.layout_img_pingjie_haibao_1);
      layoutIds.put("layout/layout_img_pingjie_haibao_2_0", R.layout.layout_img_pingjie_haibao_2);
      layoutIds.put("layout/layout_img_pingjie_haibao_3_0", R.layout.layout_img_pingjie_haibao_3);
      layoutIds.put("layout/layout_img_pingjie_haibao_4_0", R.layout.layout_img_pingjie_haibao_4);
      layoutIds.put("layout/layout_img_pingjie_haibao_5_0", R.layout.layout_img_pingjie_haibao_5);
      layoutIds.put("layout/layout_img_pingjie_haibao_6_0", R.layout.layout_img_pingjie_haibao_6);
      layoutIds.put("layout/layout_img_pingjie_moban_1_0", R.layout.layout_img_pingjie_moban_1);
      layoutIds.put("layout/layout_img_pingjie_moban_2_0", R.layout.layout_img_pingjie_moban_2);
      layoutIds.put("layout/layout_img_pingjie_moban_3_0", R.layout.layout_img_pingjie_moban_3);
      layoutIds.put("layout/layout_img_pingjie_moban_4_0", R.layout.layout_img_pingjie_moban_4);
      layoutIds.put("layout/layout_img_pingjie_moban_5_0", R.layout.layout_img_pingjie_moban_5);
      layoutIds.put("layout/layout_img_pingjie_moban_6_0", R.layout.layout_img_pingjie_moban_6);
    }
  }

  /**
   * Holds property names keyed by numeric id and is read only by convertBrIdToString. Id 0 is
   * _all, and the other names run from 1 to 8.
   */
  private static class BrIdLookup {
    static final SparseArray<String> keys = new SparseArray<String>(9);

    static {
      // Entries are put out of numeric order, which SparseArray accepts because it keeps its keys
      // sorted. OnClickListener at 1 and onClickListener at 5 are distinct names that differ only
      // in case.
      keys.put(1, "OnClickListener");
      keys.put(0, "_all");
      keys.put(2, "funcationIndex");
      keys.put(3, "modelIndex");
      keys.put(4, "modelRes");
      keys.put(5, "onClickListener");
      keys.put(6, "onClickModel");
      keys.put(7, "titleStr");
      keys.put(8, "titleStrRight");
    }
  }
}

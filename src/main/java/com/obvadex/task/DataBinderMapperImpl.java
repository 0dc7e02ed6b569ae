/*
 * Maps the task module's data-binding layouts to their generated binding classes and supplies the
 * lookup tables the data-binding runtime queries. A layout resource id is first turned into a
 * local index from 1 to 3 through layoutIdMap. The root view's tag must then match the expected
 * "layout/<name>_0" string before the matching binding implementation is built. getLayoutId does
 * the reverse lookup from tag string to resource id, and convertBrIdToString turns a
 * binding-variable id into its name. collectDependencies lists the mappers of other modules, so
 * lookups this mapper cannot answer can be tried there.
 */
package com.obvadex.task;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.media.optimize.StringUtils;
import com.obvadex.task.databinding.TaskAwardDialogBindingImpl;
import com.obvadex.task.databinding.TaskFragmentBindingImpl;
import com.obvadex.task.databinding.TaskListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case numbers used in getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, so 0 means the layout does not belong to this
   * module.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(R.layout.task_award_dialog, 1);
    layoutIdMap.put(R.layout.task_fragment, 2);
    layoutIdMap.put(R.layout.task_list_item, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Layouts from other modules fall through to return null without their tag being read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A matched layout whose root view has no tag cannot be checked against the expected name,
        // so it is rejected outright.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Example: for R.layout.task_fragment, layoutIdMap gives 2, the tag
          // "layout/task_fragment_0" matches, and a TaskFragmentBindingImpl is returned. Any other
          // tag throws an IllegalArgumentException that names the tag received.
          if ("layout/task_award_dialog_0".equals(tag)) {
            return new TaskAwardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for task_award_dialog is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/task_fragment_0".equals(tag)) {
            return new TaskFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for task_fragment is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/task_list_item_0".equals(tag)) {
            return new TaskListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for task_list_item is invalid. Received: ", tag));
        }
        // This is reached only for an index outside 1 to 3, which layoutIdMap never holds.
        default: return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(view == null || view.length == 0) {
      return null;
    }
    final int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout. After the check this
      // overload returns null for every input.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/task_list_item_0" gives R.layout.task_list_item. An unknown tag gets null
    // from the HashMap and is turned into 0, so the unboxing never sees null.
    final Integer tmpVal = com.obvadex.task.DataBinderMapperImpl.LayoutIdLookup.INSTANCE.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdLookup {
    /**
     * These tag strings are the same ones getDataBinder compares against, so a new layout must be
     * added to both places and to layoutIdMap.
     */
    public static final HashMap<String, Integer> INSTANCE = new HashMap<String, Integer>(3);

    static {
      INSTANCE.put("layout/task_award_dialog_0", R.layout.task_award_dialog);
      INSTANCE.put("layout/task_fragment_0", R.layout.task_fragment);
      INSTANCE.put("layout/task_list_item_0", R.layout.task_list_item);
    }
  }

  public static class BrIdLookup {
    /**
     * Position n holds the name of binding variable id n, as convertBrIdToString reads it. "_all"
     * is at 0 and the other 41 names follow in alphabetical order, which fills the capacity of 42
     * exactly.
     */
    public static final SparseArray<String> INSTANCE = new SparseArray<String>(42);

    static {
      INSTANCE.put(0, "_all");
      INSTANCE.put(1, "activeAppUseAvailable");
      INSTANCE.put(2, "activeAppUseTimeNum");
      INSTANCE.put(3, "activeExchangeNum");
      INSTANCE.put(4, "activeReward");
      INSTANCE.put(5, "activeShareAvailable");
      INSTANCE.put(6, "activeShareNum");
      INSTANCE.put(7, "activeSignInAvailable");
      INSTANCE.put(8, "activeSignInNum");
      INSTANCE.put(9, "activeVideoAvailable");
      INSTANCE.put(10, "activeVideoNum");
      INSTANCE.put(11, "apk_url");
      INSTANCE.put(12, "appUseTime");
      INSTANCE.put(13, "award");
      INSTANCE.put(14, "awardScore");
      INSTANCE.put(15, "bean");
      INSTANCE.put(16, "cdkeyurl");
      INSTANCE.put(17, "channel");
      INSTANCE.put(18, "clickProxy");
      INSTANCE.put(19, "clockInPlayVideoLimit");
      INSTANCE.put(20, "customerServiceQQ");
      INSTANCE.put(21, "force_upgrade");
      INSTANCE.put(22, "headImg");
      INSTANCE.put(23, "inviteCode");
      INSTANCE.put(24, "inviteNum");
      INSTANCE.put(25, "invitePercentage");
      INSTANCE.put(26, "invitePlayVideoNum");
      INSTANCE.put(27, "inviteRewardMax");
      INSTANCE.put(28, "inviteRewardMin");
      INSTANCE.put(29, "mobile");
      INSTANCE.put(30, "openId");
      INSTANCE.put(31, "package_name");
      INSTANCE.put(32, "progress");
      INSTANCE.put(33, "scoreExActiveLimit");
      INSTANCE.put(34, "taskBean");
      INSTANCE.put(35, "taskVm");
      INSTANCE.put(36, "updataBean");
      INSTANCE.put(37, "upgrade_info");
      INSTANCE.put(38, "url");
      INSTANCE.put(39, "userName");
      INSTANCE.put(40, "version_code");
      INSTANCE.put(41, "vm");
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id that has no entry, and that null is passed straight
    // back.
    String tmpVal = com.obvadex.task.DataBinderMapperImpl.BrIdLookup.INSTANCE.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.adsdk.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.common.DataBinderMapperImpl());
    result.add(new com.obvadex.resource.DataBinderMapperImpl());
    result.add(new com.helper.adhelper.DataBinderMapperImpl());
    return result;
  }
}

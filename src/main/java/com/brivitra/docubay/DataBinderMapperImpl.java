/*
 * Maps six layout resources, and the view tags that mark them, to their binding classes.
 * getDataBinder turns a resource id into a small internal constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag to choose between the default and
 * the sw600dp binding for that layout. getLayoutId goes the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids
 * through InnerBrLookup. All three tables are filled once in static initialisers and only read
 * afterwards.
 */
package com.brivitra.docubay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivitra.docubay.databinding.CommonBottomsheetBindingImpl;
import com.brivitra.docubay.databinding.CommonBottomsheetBindingSw600dpImpl;
import com.brivitra.docubay.databinding.DailyBayItemBindingImpl;
import com.brivitra.docubay.databinding.DailyBayItemBindingSw600dpImpl;
import com.brivitra.docubay.databinding.DailyBayItemHBindingImpl;
import com.brivitra.docubay.databinding.DailyBayItemHBindingSw600dpImpl;
import com.brivitra.docubay.databinding.FreeBayBindingImpl;
import com.brivitra.docubay.databinding.FreeBayBindingSw600dpImpl;
import com.brivitra.docubay.databinding.ItemLayoutDocbayBindingImpl;
import com.brivitra.docubay.databinding.ItemLayoutDocbayBindingSw600dpImpl;
import com.brivitra.docubay.databinding.ItemLayoutFreebayBindingImpl;
import com.brivitra.docubay.databinding.ItemLayoutFreebayBindingSw600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of these six.
   */
  private static final int LAYOUT_COMMONBOTTOMSHEET = 1;

  private static final int LAYOUT_DAILYBAYITEM = 2;

  private static final int LAYOUT_DAILYBAYITEMH = 3;

  private static final int LAYOUT_FREEBAY = 4;

  private static final int LAYOUT_ITEMLAYOUTDOCBAY = 5;

  private static final int LAYOUT_ITEMLAYOUTFREEBAY = 6;

  /**
   * Key is the resource id and value is the internal constant above, with one entry per layout,
   * six in all.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_bottomsheet, LAYOUT_COMMONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_bay_item, LAYOUT_DAILYBAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_bay_item_h, LAYOUT_DAILYBAYITEMH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_bay, LAYOUT_FREEBAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_docbay, LAYOUT_ITEMLAYOUTDOCBAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_freebay, LAYOUT_ITEMLAYOUTFREEBAY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new one-element list on each call, holding a fresh mapper from the androidx
    // baseAdapters package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id that is not in the table yields 0, fails the > 0 test and falls through to
    // return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for known layouts; a known layout whose root view has no tag
      // throws RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONBOTTOMSHEET: {
          // Each case needs an exact tag match. For example, "layout-sw600dp/common_bottomsheet_0"
          // picks the sw600dp binding and "layout/common_bottomsheet_0" the default one. Any other
          // tag, such as a daily_bay_item tag on this layout id, throws IllegalArgumentException.
          if ("layout-sw600dp/common_bottomsheet_0".equals(tag)) {
            return new CommonBottomsheetBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/common_bottomsheet_0".equals(tag)) {
            return new CommonBottomsheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYBAYITEM: {
          if ("layout-sw600dp/daily_bay_item_0".equals(tag)) {
            return new DailyBayItemBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/daily_bay_item_0".equals(tag)) {
            return new DailyBayItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for daily_bay_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYBAYITEMH: {
          if ("layout-sw600dp/daily_bay_item_h_0".equals(tag)) {
            return new DailyBayItemHBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/daily_bay_item_h_0".equals(tag)) {
            return new DailyBayItemHBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for daily_bay_item_h is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEBAY: {
          // This case tests the default tag first, but both tests are exact equality checks, so
          // the order does not change which binding is built.
          if ("layout/free_bay_0".equals(tag)) {
            return new FreeBayBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/free_bay_0".equals(tag)) {
            return new FreeBayBindingSw600dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for free_bay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTDOCBAY: {
          if ("layout-sw600dp/item_layout_docbay_0".equals(tag)) {
            return new ItemLayoutDocbayBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/item_layout_docbay_0".equals(tag)) {
            return new ItemLayoutDocbayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_docbay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTFREEBAY: {
          if ("layout-sw600dp/item_layout_freebay_0".equals(tag)) {
            return new ItemLayoutFreebayBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/item_layout_freebay_0".equals(tag)) {
            return new ItemLayoutFreebayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_freebay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Callers get 0 both for a null tag and for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Both folder variants of a tag map to the same resource id. For example, "layout/free_bay_0"
    // and "layout-sw600dp/free_bay_0" both return R.layout.free_bay, which getDataBinder then
    // splits again by tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The switch below has no cases, so every call that
      // passes the tag check returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not stored, so only id 0 gives a name, "_all".
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * Capacity 1, matching the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor leaves the static sKeys table as the only way to use this class.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds twelve entries, two tags (default and sw600dp) for each of the six layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout-sw600dp/common_bottomsheet_0", com.brivitra.docubay.R.layout.common_bottomsheet);
      sKeys.put("layout/common_bottomsheet_0", com.brivitra.docubay.R.layout.common_bottomsheet);
      sKeys.put("layout-sw600dp/daily_bay_item_0", com.brivitra.docubay.R.layout.daily_bay_item);
      sKeys.put("layout/daily_bay_item_0", com.brivitra.docubay.R.layout.daily_bay_item);
      sKeys.put("layout-sw600dp/daily_bay_item_h_0", com.brivitra.docubay.R.layout.daily_bay_item_h);
      sKeys.put("layout/daily_bay_item_h_0", com.brivitra.docubay.R.layout.daily_bay_item_h);
      sKeys.put("layout/free_bay_0", com.brivitra.docubay.R.layout.free_bay);
      sKeys.put("layout-sw600dp/free_bay_0", com.brivitra.docubay.R.layout.free_bay);
      sKeys.put("layout-sw600dp/item_layout_docbay_0", com.brivitra.docubay.R.layout.item_layout_docbay);
      sKeys.put("layout/item_layout_docbay_0", com.brivitra.docubay.R.layout.item_layout_docbay);
      sKeys.put("layout-sw600dp/item_layout_freebay_0", com.brivitra.docubay.R.layout.item_layout_freebay);
      sKeys.put("layout/item_layout_freebay_0", com.brivitra.docubay.R.layout.item_layout_freebay);
    }

    private InnerLayoutIdLookup() {
    }
  }
}

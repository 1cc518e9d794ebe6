/*
 * Turns a layout resource id and its inflated root view into the matching generated binding for
 * the 34 layouts this module owns. layoutIds maps each R.layout id to a local code from 1 to 34,
 * and getDataBinder switches on that code. It checks that the root view carries the exact
 * "layout/<name>_0" tag and then constructs the binding class. InnerLayoutIdLookup.sKeys maps the
 * same tag strings back to resource ids for getLayoutId. Ids not in layoutIds give null, so the
 * mappers named by collectDependencies can handle them. The constants, the layoutIds entries, the
 * switch cases and the sKeys entries must all describe the same set of layouts.
 */
package com.vallaro.localisation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DialogSavedAddressBindingImpl;
import unnamed.FragmentBaseMapBindingImpl;
import unnamed.FragmentCollectionMapBindingImpl;
import unnamed.FragmentDeliveryBindingImpl;
import unnamed.FragmentDeliveryMapBindingImpl;
import unnamed.FragmentDineInSelfCollectMapBindingImpl;
import unnamed.FragmentFindAPizzaHutCollectMapBindingImpl;
import unnamed.FragmentSavedAddressBindingImpl;
import unnamed.IncludeCollectionMapBottomSheetPinBindingImpl;
import unnamed.IncludeCollectionMapBottomSheetSearchBindingImpl;
import unnamed.IncludeDeliveryMapBottomSheetPinBindingImpl;
import unnamed.IncludeDeliveryMapBottomSheetSearchBindingImpl;
import unnamed.IncludeDineInMapBottomSheetPinBindingImpl;
import unnamed.IncludeFindAPizzaHutBottomSheetPinBindingImpl;
import unnamed.IncludeItemSavedLocationNameBindingImpl;
import unnamed.IncludeItemSavedLocationNoNameBindingImpl;
import unnamed.ItemAddressErrorDialogBindingImpl;
import unnamed.ItemCollectionMapNearByOutletBindingImpl;
import unnamed.ItemFindAHutCollectionMapNearByOutletBindingImpl;
import unnamed.ItemGoogleSearchAddressBindingImpl;
import unnamed.ItemLastChoiceAddressBindingImpl;
import unnamed.ItemNearestHutLayoutBindingImpl;
import unnamed.ItemOutletAddressBindingImpl;
import unnamed.ItemResultOutletBindingImpl;
import unnamed.ItemSavedAddressBindingImpl;
import unnamed.ItemSavedOutletBindingImpl;
import unnamed.ItemSearchAddressBindingImpl;
import unnamed.ItemZipCodeBindingImpl;
import unnamed.LayoutSearchAddressErrorDialogBindingImpl;
import unnamed.SearchAddressBindingImpl;
import unnamed.SearchZipCodeBindingImpl;
import unnamed.TabZipCodeAddressBindingImpl;
import unnamed.View2TabBindingImpl;
import unnamed.ViewOutletNaviagatorBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The codes only need to be distinct and non-zero, because SparseIntArray.get answers 0 for a
   * missing key and getDataBinder treats 0 as not owned here.
   */
  private static final int LAYOUT_DIALOGSAVEDADDRESS = 1;

  private static final int LAYOUT_FRAGMENTBASEMAP = 2;

  private static final int LAYOUT_FRAGMENTCOLLECTIONMAP = 3;

  private static final int LAYOUT_FRAGMENTDELIVERY = 4;

  private static final int LAYOUT_FRAGMENTDELIVERYMAP = 5;

  private static final int LAYOUT_FRAGMENTDINEINSELFCOLLECTMAP = 6;

  private static final int LAYOUT_FRAGMENTFINDAPIZZAHUTCOLLECTMAP = 7;

  private static final int LAYOUT_FRAGMENTSAVEDADDRESS = 8;

  /**
   * Codes 9 to 14 are the bottom-sheet include layouts. Each has its own code even where two names
   * differ only in the pin or search suffix, so each one resolves to its own binding class.
   */
  private static final int LAYOUT_INCLUDECOLLECTIONMAPBOTTOMSHEETPIN = 9;

  private static final int LAYOUT_INCLUDECOLLECTIONMAPBOTTOMSHEETSEARCH = 10;

  private static final int LAYOUT_INCLUDEDELIVERYMAPBOTTOMSHEETPIN = 11;

  private static final int LAYOUT_INCLUDEDELIVERYMAPBOTTOMSHEETSEARCH = 12;

  private static final int LAYOUT_INCLUDEDINEINMAPBOTTOMSHEETPIN = 13;

  private static final int LAYOUT_INCLUDEFINDAPIZZAHUTBOTTOMSHEETPIN = 14;

  /**
   * Codes 15 and 16 are separate layouts for a saved location with and without a name. The layout
   * id passed in picks the case, and the view's tag must then agree with it.
   */
  private static final int LAYOUT_INCLUDEITEMSAVEDLOCATIONNAME = 15;

  private static final int LAYOUT_INCLUDEITEMSAVEDLOCATIONNONAME = 16;

  private static final int LAYOUT_ITEMADDRESSERRORDIALOG = 17;

  private static final int LAYOUT_ITEMCOLLECTIONMAPNEARBYOUTLET = 18;

  private static final int LAYOUT_ITEMFINDAHUTCOLLECTIONMAPNEARBYOUTLET = 19;

  private static final int LAYOUT_ITEMGOOGLESEARCHADDRESS = 20;

  private static final int LAYOUT_ITEMLASTCHOICEADDRESS = 21;

  private static final int LAYOUT_ITEMNEARESTHUTLAYOUT = 22;

  private static final int LAYOUT_ITEMOUTLETADDRESS = 23;

  private static final int LAYOUT_ITEMRESULTOUTLET = 24;

  private static final int LAYOUT_ITEMSAVEDADDRESS = 25;

  private static final int LAYOUT_ITEMSAVEDOUTLET = 26;

  private static final int LAYOUT_ITEMSEARCHADDRESS = 27;

  private static final int LAYOUT_ITEMZIPCODE = 28;

  private static final int LAYOUT_LAYOUTSEARCHADDRESSERRORDIALOG = 29;

  private static final int LAYOUT_SEARCHADDRESS = 30;

  private static final int LAYOUT_SEARCHZIPCODE = 31;

  private static final int LAYOUT_TABZIPCODEADDRESS = 32;

  private static final int LAYOUT_VIEW2TAB = 33;

  /**
   * The highest code, 34, equals the capacity given to layoutIds and sKeys. A new layout would
   * take 35 and need a layoutIds entry, a switch case and an sKeys entry.
   */
  private static final int LAYOUT_VIEWOUTLETNAVIAGATOR = 34;

  /**
   * Keyed by R.layout resource id and valued by local code. It is filled once in the static block
   * when the class initialises, and both getDataBinder overloads read it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(34);

  static {
    // Each put pairs a resource id with its code. If a resource id is missing here, getDataBinder
    // returns null for it even when sKeys holds its tag.
    layoutIds.put(R.layout.dialog_saved_address, LAYOUT_DIALOGSAVEDADDRESS);
    layoutIds.put(R.layout.fragment_base_map, LAYOUT_FRAGMENTBASEMAP);
    layoutIds.put(R.layout.fragment_collection_map, LAYOUT_FRAGMENTCOLLECTIONMAP);
    layoutIds.put(R.layout.fragment_delivery, LAYOUT_FRAGMENTDELIVERY);
    layoutIds.put(R.layout.fragment_delivery_map, LAYOUT_FRAGMENTDELIVERYMAP);
    layoutIds.put(R.layout.fragment_dine_in_self_collect_map, LAYOUT_FRAGMENTDINEINSELFCOLLECTMAP);
    layoutIds.put(R.layout.fragment_find_a_pizza_hut_collect_map, LAYOUT_FRAGMENTFINDAPIZZAHUTCOLLECTMAP);
    layoutIds.put(R.layout.fragment_saved_address, LAYOUT_FRAGMENTSAVEDADDRESS);
    layoutIds.put(R.layout.include_collection_map_bottom_sheet_pin, LAYOUT_INCLUDECOLLECTIONMAPBOTTOMSHEETPIN);
    layoutIds.put(R.layout.include_collection_map_bottom_sheet_search, LAYOUT_INCLUDECOLLECTIONMAPBOTTOMSHEETSEARCH);
    layoutIds.put(R.layout.include_delivery_map_bottom_sheet_pin, LAYOUT_INCLUDEDELIVERYMAPBOTTOMSHEETPIN);
    layoutIds.put(R.layout.include_delivery_map_bottom_sheet_search, LAYOUT_INCLUDEDELIVERYMAPBOTTOMSHEETSEARCH);
    layoutIds.put(R.layout.include_dine_in_map_bottom_sheet_pin, LAYOUT_INCLUDEDINEINMAPBOTTOMSHEETPIN);
    layoutIds.put(R.layout.include_find_a_pizza_hut_bottom_sheet_pin, LAYOUT_INCLUDEFINDAPIZZAHUTBOTTOMSHEETPIN);
    layoutIds.put(R.layout.include_item_saved_location_name, LAYOUT_INCLUDEITEMSAVEDLOCATIONNAME);
    layoutIds.put(R.layout.include_item_saved_location_no_name, LAYOUT_INCLUDEITEMSAVEDLOCATIONNONAME);
    layoutIds.put(R.layout.item_address_error_dialog, LAYOUT_ITEMADDRESSERRORDIALOG);
    layoutIds.put(R.layout.item_collection_map_near_by_outlet, LAYOUT_ITEMCOLLECTIONMAPNEARBYOUTLET);
    layoutIds.put(R.layout.item_find_a_hut_collection_map_near_by_outlet, LAYOUT_ITEMFINDAHUTCOLLECTIONMAPNEARBYOUTLET);
    layoutIds.put(R.layout.item_google_search_address, LAYOUT_ITEMGOOGLESEARCHADDRESS);
    layoutIds.put(R.layout.item_last_choice_address, LAYOUT_ITEMLASTCHOICEADDRESS);
    layoutIds.put(R.layout.item_nearest_hut_layout, LAYOUT_ITEMNEARESTHUTLAYOUT);
    layoutIds.put(R.layout.item_outlet_address, LAYOUT_ITEMOUTLETADDRESS);
    layoutIds.put(R.layout.item_result_outlet, LAYOUT_ITEMRESULTOUTLET);
    layoutIds.put(R.layout.item_saved_address, LAYOUT_ITEMSAVEDADDRESS);
    layoutIds.put(R.layout.item_saved_outlet, LAYOUT_ITEMSAVEDOUTLET);
    layoutIds.put(R.layout.item_search_address, LAYOUT_ITEMSEARCHADDRESS);
    layoutIds.put(R.layout.item_zip_code, LAYOUT_ITEMZIPCODE);
    layoutIds.put(R.layout.layout_search_address_error_dialog, LAYOUT_LAYOUTSEARCHADDRESSERRORDIALOG);
    layoutIds.put(R.layout.search_address, LAYOUT_SEARCHADDRESS);
    layoutIds.put(R.layout.search_zip_code, LAYOUT_SEARCHZIPCODE);
    layoutIds.put(R.layout.tab_zip_code_address, LAYOUT_TABZIPCODEADDRESS);
    layoutIds.put(R.layout.view_2_tab, LAYOUT_VIEW2TAB);
    // Last of the 34 puts, so filling the table stays within the initial capacity.
    layoutIds.put(R.layout.view_outlet_naviagator, LAYOUT_VIEWOUTLETNAVIAGATOR);
  }

  /**
   * Lists the mappers of the data binding base adapters and of three other modules. The merged
   * mapper that loads this class consults them as well, so a layout id absent from layoutIds may
   * still be resolved there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vallaro.analytics.DataBinderMapperImpl());
    result.add(new com.vallaro.common.DataBinderMapperImpl());
    result.add(new com.vallaro.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: layoutId R.layout.fragment_delivery gives code 4, the root tag must equal
   * "layout/fragment_delivery_0", and a FragmentDeliveryBindingImpl is returned. A view tagged
   * "layout/fragment_delivery_map_0" that is passed with that same id lands in case 4 and throws
   * IllegalArgumentException, so no wrong binding is built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Translates the global resource id into the local code, which is 0 for any id not put in the
    // static block.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only owned layouts reach the tag check, so a foreign id returns null without touching view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched against any layout, so the call fails outright
      // instead of returning null and letting another mapper be tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, and every code stored in layoutIds has a
      // case. Once a known code enters the switch, no path reaches the final return null.
      switch(localizedLayoutId) {
        // The literal is the receiver of equals, so a tag of any type can be compared without a
        // cast; a non-String tag never matches and ends in the throw.
        case  LAYOUT_DIALOGSAVEDADDRESS: {
          if ("layout/dialog_saved_address_0".equals(tag)) {
            return new DialogSavedAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_saved_address is invalid. Received: " + tag);
        }
        // Each map fragment has its own tag, so a view inflated from one of them is rejected if it
        // is passed with another's layout id.
        case  LAYOUT_FRAGMENTBASEMAP: {
          if ("layout/fragment_base_map_0".equals(tag)) {
            return new FragmentBaseMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONMAP: {
          if ("layout/fragment_collection_map_0".equals(tag)) {
            return new FragmentCollectionMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERY: {
          if ("layout/fragment_delivery_0".equals(tag)) {
            return new FragmentDeliveryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
        }
        // The tag "layout/fragment_delivery_map_0" starts like fragment_delivery's tag, but equals
        // compares whole strings, so codes 4 and 5 never accept each other's views.
        case  LAYOUT_FRAGMENTDELIVERYMAP: {
          if ("layout/fragment_delivery_map_0".equals(tag)) {
            return new FragmentDeliveryMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDINEINSELFCOLLECTMAP: {
          if ("layout/fragment_dine_in_self_collect_map_0".equals(tag)) {
            return new FragmentDineInSelfCollectMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dine_in_self_collect_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDAPIZZAHUTCOLLECTMAP: {
          if ("layout/fragment_find_a_pizza_hut_collect_map_0".equals(tag)) {
            return new FragmentFindAPizzaHutCollectMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_a_pizza_hut_collect_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDADDRESS: {
          if ("layout/fragment_saved_address_0".equals(tag)) {
            return new FragmentSavedAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_address is invalid. Received: " + tag);
        }
        // Codes 9 to 14 repeat this pattern, each with its include layout's own tag string and
        // binding class.
        case  LAYOUT_INCLUDECOLLECTIONMAPBOTTOMSHEETPIN: {
          if ("layout/include_collection_map_bottom_sheet_pin_0".equals(tag)) {
            return new IncludeCollectionMapBottomSheetPinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_collection_map_bottom_sheet_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOLLECTIONMAPBOTTOMSHEETSEARCH: {
          if ("layout/include_collection_map_bottom_sheet_search_0".equals(tag)) {
            return new IncludeCollectionMapBottomSheetSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_collection_map_bottom_sheet_search is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDELIVERYMAPBOTTOMSHEETPIN: {
          if ("layout/include_delivery_map_bottom_sheet_pin_0".equals(tag)) {
            return new IncludeDeliveryMapBottomSheetPinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_delivery_map_bottom_sheet_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDELIVERYMAPBOTTOMSHEETSEARCH: {
          if ("layout/include_delivery_map_bottom_sheet_search_0".equals(tag)) {
            return new IncludeDeliveryMapBottomSheetSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_delivery_map_bottom_sheet_search is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDINEINMAPBOTTOMSHEETPIN: {
          if ("layout/include_dine_in_map_bottom_sheet_pin_0".equals(tag)) {
            return new IncludeDineInMapBottomSheetPinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_dine_in_map_bottom_sheet_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFINDAPIZZAHUTBOTTOMSHEETPIN: {
          if ("layout/include_find_a_pizza_hut_bottom_sheet_pin_0".equals(tag)) {
            return new IncludeFindAPizzaHutBottomSheetPinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_find_a_pizza_hut_bottom_sheet_pin is invalid. Received: " + tag);
        }
        // Passing the no_name layout id with a view tagged
        // "layout/include_item_saved_location_name_0" falls into case 16 and throws, because the
        // two tags differ.
        case  LAYOUT_INCLUDEITEMSAVEDLOCATIONNAME: {
          if ("layout/include_item_saved_location_name_0".equals(tag)) {
            return new IncludeItemSavedLocationNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_item_saved_location_name is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMSAVEDLOCATIONNONAME: {
          if ("layout/include_item_saved_location_no_name_0".equals(tag)) {
            return new IncludeItemSavedLocationNoNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_item_saved_location_no_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSERRORDIALOG: {
          if ("layout/item_address_error_dialog_0".equals(tag)) {
            return new ItemAddressErrorDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_address_error_dialog is invalid. Received: " + tag);
        }
        // The two near-by outlet item layouts, codes 18 and 19, are distinct cases despite their
        // similar names, and matching is by exact tag.
        case  LAYOUT_ITEMCOLLECTIONMAPNEARBYOUTLET: {
          if ("layout/item_collection_map_near_by_outlet_0".equals(tag)) {
            return new ItemCollectionMapNearByOutletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_map_near_by_outlet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDAHUTCOLLECTIONMAPNEARBYOUTLET: {
          if ("layout/item_find_a_hut_collection_map_near_by_outlet_0".equals(tag)) {
            return new ItemFindAHutCollectionMapNearByOutletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_find_a_hut_collection_map_near_by_outlet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOGLESEARCHADDRESS: {
          if ("layout/item_google_search_address_0".equals(tag)) {
            return new ItemGoogleSearchAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_google_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTCHOICEADDRESS: {
          if ("layout/item_last_choice_address_0".equals(tag)) {
            return new ItemLastChoiceAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_last_choice_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARESTHUTLAYOUT: {
          if ("layout/item_nearest_hut_layout_0".equals(tag)) {
            return new ItemNearestHutLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_nearest_hut_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTLETADDRESS: {
          if ("layout/item_outlet_address_0".equals(tag)) {
            return new ItemOutletAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_outlet_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTOUTLET: {
          if ("layout/item_result_outlet_0".equals(tag)) {
            return new ItemResultOutletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_result_outlet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDADDRESS: {
          if ("layout/item_saved_address_0".equals(tag)) {
            return new ItemSavedAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_address is invalid. Received: " + tag);
        }
        // item_saved_address (25) and item_saved_outlet (26) sit next to each other. Swapping
        // their codes in layoutIds would send each view to the other's case, where the tag check
        // throws.
        case  LAYOUT_ITEMSAVEDOUTLET: {
          if ("layout/item_saved_outlet_0".equals(tag)) {
            return new ItemSavedOutletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_outlet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHADDRESS: {
          if ("layout/item_search_address_0".equals(tag)) {
            return new ItemSearchAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_address is invalid. Received: " + tag);
        }
        // item_zip_code (28) and search_zip_code (31) are distinct layouts with distinct tags and
        // binding classes.
        case  LAYOUT_ITEMZIPCODE: {
          if ("layout/item_zip_code_0".equals(tag)) {
            return new ItemZipCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_zip_code is invalid. Received: " + tag);
        }
        // Code 29's name itself begins with layout_, so its tag reads
        // "layout/layout_search_address_error_dialog_0"; this is the prefix plus the name.
        case  LAYOUT_LAYOUTSEARCHADDRESSERRORDIALOG: {
          if ("layout/layout_search_address_error_dialog_0".equals(tag)) {
            return new LayoutSearchAddressErrorDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_address_error_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHADDRESS: {
          if ("layout/search_address_0".equals(tag)) {
            return new SearchAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHZIPCODE: {
          if ("layout/search_zip_code_0".equals(tag)) {
            return new SearchZipCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_zip_code is invalid. Received: " + tag);
        }
        case  LAYOUT_TABZIPCODEADDRESS: {
          if ("layout/tab_zip_code_address_0".equals(tag)) {
            return new TabZipCodeAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tab_zip_code_address is invalid. Received: " + tag);
        }
        // view_2_tab keeps its digit in the tag and in the binding class name.
        case  LAYOUT_VIEW2TAB: {
          if ("layout/view_2_tab_0".equals(tag)) {
            return new View2TabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_2_tab is invalid. Received: " + tag);
        }
        // Last case, code 34. The name is spelled Naviagator as it stands, and that same spelling
        // must appear in layoutIds and sKeys for the lookups to meet.
        case  LAYOUT_VIEWOUTLETNAVIAGATOR: {
          if ("layout/view_outlet_naviagator_0".equals(tag)) {
            return new ViewOutletNaviagatorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_outlet_naviagator is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no code for layoutId, for example a resource id that belongs
    // to one of the dependency mappers.
    return null;
  }

  /**
   * For a binding built from several root views. Null or empty input gives null, and an owned
   * layout id whose first view has no tag throws. Every other call returns null, since no case
   * here builds a binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with 0 meaning the layout is not owned here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the rest of the array is not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: "layout/item_zip_code_0" yields R.layout.item_zip_code.
   * A null tag or a tag not in sKeys gives 0, the same value that marks an unknown layout in
   * layoutIds.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing waits for the null test because HashMap.get returns null for a missing key, and
    // unboxing that null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // No BR variable table in this module (as in notification's mapper).
    return null;
  }

  /**
   * The nested class holds the tag map, so it is built when InnerLayoutIdLookup is first used,
   * such as by getLayoutId, rather than when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 34 matches the 34 entries. Its keys are exactly the tags accepted by the
     * getDataBinder cases, so renaming a tag in one place means renaming it in the other.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the same R.layout
      // id that layoutIds uses as a key.
      sKeys.put("layout/dialog_saved_address_0", R.layout.dialog_saved_address);
      sKeys.put("layout/fragment_base_map_0", R.layout.fragment_base_map);
      sKeys.put("layout/fragment_collection_map_0", R.layout.fragment_collection_map);
      sKeys.put("layout/fragment_delivery_0", R.layout.fragment_delivery);
      sKeys.put("layout/fragment_delivery_map_0", R.layout.fragment_delivery_map);
      sKeys.put("layout/fragment_dine_in_self_collect_map_0", R.layout.fragment_dine_in_self_collect_map);
      sKeys.put("layout/fragment_find_a_pizza_hut_collect_map_0", R.layout.fragment_find_a_pizza_hut_collect_map);
      sKeys.put("layout/fragment_saved_address_0", R.layout.fragment_saved_address);
      sKeys.put("layout/include_collection_map_bottom_sheet_pin_0", R.layout.include_collection_map_bottom_sheet_pin);
      sKeys.put("layout/include_collection_map_bottom_sheet_search_0", R.layout.include_collection_map_bottom_sheet_search);
      sKeys.put("layout/include_delivery_map_bottom_sheet_pin_0", R.layout.include_delivery_map_bottom_sheet_pin);
      sKeys.put("layout/include_delivery_map_bottom_sheet_search_0", R.layout.include_delivery_map_bottom_sheet_search);
      sKeys.put("layout/include_dine_in_map_bottom_sheet_pin_0", R.layout.include_dine_in_map_bottom_sheet_pin);
      sKeys.put("layout/include_find_a_pizza_hut_bottom_sheet_pin_0", R.layout.include_find_a_pizza_hut_bottom_sheet_pin);
      sKeys.put("layout/include_item_saved_location_name_0", R.layout.include_item_saved_location_name);
      sKeys.put("layout/include_item_saved_location_no_name_0", R.layout.include_item_saved_location_no_name);
      sKeys.put("layout/item_address_error_dialog_0", R.layout.item_address_error_dialog);
      sKeys.put("layout/item_collection_map_near_by_outlet_0", R.layout.item_collection_map_near_by_outlet);
      sKeys.put("layout/item_find_a_hut_collection_map_near_by_outlet_0", R.layout.item_find_a_hut_collection_map_near_by_outlet);
      sKeys.put("layout/item_google_search_address_0", R.layout.item_google_search_address);
      sKeys.put("layout/item_last_choice_address_0", R.layout.item_last_choice_address);
      sKeys.put("layout/item_nearest_hut_layout_0", R.layout.item_nearest_hut_layout);
      sKeys.put("layout/item_outlet_address_0", R.layout.item_outlet_address);
      sKeys.put("layout/item_result_outlet_0", R.layout.item_result_outlet);
      sKeys.put("layout/item_saved_address_0", R.layout.item_saved_address);
      sKeys.put("layout/item_saved_outlet_0", R.layout.item_saved_outlet);
      sKeys.put("layout/item_search_address_0", R.layout.item_search_address);
      sKeys.put("layout/item_zip_code_0", R.layout.item_zip_code);
      sKeys.put("layout/layout_search_address_error_dialog_0", R.layout.layout_search_address_error_dialog);
      sKeys.put("layout/search_address_0", R.layout.search_address);
      sKeys.put("layout/search_zip_code_0", R.layout.search_zip_code);
      sKeys.put("layout/tab_zip_code_address_0", R.layout.tab_zip_code_address);
      sKeys.put("layout/view_2_tab_0", R.layout.view_2_tab);
      // Last entry. A layout added to layoutIds without a line here still binds through
      // getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_outlet_naviagator_0", R.layout.view_outlet_naviagator);
    }
  }
}

/*
 * Connects this module's layout resources to their generated data-binding classes in both
 * directions. getDataBinder turns an R.layout id into a dense local id through a sparse table,
 * checks the root view's tag against the expected "layout/<name>_0" string, and constructs the
 * matching binding implementation. getLayoutId goes the other way, from tag string to R.layout id,
 * through a hash map built on first use, and convertBrIdToString names the five binding variable
 * ids. Unknown ids and tags yield null or 0 rather than an exception, while a known layout with a
 * missing or wrong tag throws. collectDependencies hands back two further mappers to consult
 * alongside this one.
 */
package com.ixlevex.convertpdftoimage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's abstract mapper. Instances hold no fields of their own, so
 * every lookup goes through the static tables and any number of instances behave the same. Adding
 * a layout takes four coordinated edits: a new LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Leaving out the lookup put or the case makes getDataBinder return null for
 * that layout, and leaving out the tag entry makes getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The layout constants run 1 to 91 without gaps or repeats. The 0 value is reserved to mean "not
   * found", because SparseIntArray.get returns 0 for missing keys. Two layouts sharing a value
   * would send both to the same switch case.
   */
  private static final int LAYOUT_ACTIVITYADDTEXT = 1;

  /**
   * Each constant is a compile-time int, which is what lets it serve as a case label in
   * getDataBinder. Case labels within one switch must be distinct, so a repeated value is rejected
   * at compile time rather than silently merging two layouts into one case.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEPDF = 2;

  private static final int LAYOUT_ACTIVITYCOLORPICKER = 3;

  private static final int LAYOUT_ACTIVITYCOMPLETE = 4;

  private static final int LAYOUT_ACTIVITYDATEFORMATTER = 5;

  private static final int LAYOUT_ACTIVITYDELETEPDFPAGE = 6;

  private static final int LAYOUT_ACTIVITYDIGITALSIGNATURE = 7;

  private static final int LAYOUT_ACTIVITYDISCLOSER = 8;

  private static final int LAYOUT_ACTIVITYDISPLAYSELECTEDIMAGE = 9;

  private static final int LAYOUT_ACTIVITYDOCUMENTVIEWER = 10;

  private static final int LAYOUT_ACTIVITYEDITIMAGE = 11;

  private static final int LAYOUT_ACTIVITYFAVLIST = 12;

  private static final int LAYOUT_ACTIVITYFILTER = 13;

  private static final int LAYOUT_ACTIVITYFILTERIMAGE = 14;

  private static final int LAYOUT_ACTIVITYFREEHAND = 15;

  private static final int LAYOUT_ACTIVITYGALLERY = 16;

  private static final int LAYOUT_ACTIVITYGENERATEDPDF = 17;

  private static final int LAYOUT_ACTIVITYICON = 18;

  private static final int LAYOUT_ACTIVITYIMAGERESULT = 19;

  /**
   * LAYOUT_ACTIVITYIMAGEVIWER and the next constant, LAYOUT_ACTIVITYIMAGEVIEW, differ only in
   * spelling. They stand for the separate layouts activity_image_viwer and activity_imageview,
   * each with its own tag and binding class, so an edit to one must not be copied onto the other.
   */
  private static final int LAYOUT_ACTIVITYIMAGEVIWER = 20;

  private static final int LAYOUT_ACTIVITYIMAGEVIEW = 21;

  private static final int LAYOUT_ACTIVITYLOCKUNLOCKPDF = 22;

  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMERGEPDF = 24;

  private static final int LAYOUT_ACTIVITYOPENPDF = 25;

  private static final int LAYOUT_ACTIVITYOPTION = 26;

  private static final int LAYOUT_ACTIVITYPAINT = 27;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 28;

  private static final int LAYOUT_ACTIVITYPDFMAIN = 29;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 30;

  private static final int LAYOUT_ACTIVITYPRO = 31;

  private static final int LAYOUT_ACTIVITYPROGRESS = 32;

  private static final int LAYOUT_ACTIVITYSCANIDCARD = 33;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 35;

  private static final int LAYOUT_ACTIVITYSPLITPDF = 36;

  private static final int LAYOUT_ACTIVITYSTAMPS = 37;

  private static final int LAYOUT_ACTIVITYVIEWPDF = 38;

  /**
   * From here the constants move past the activity_ layouts to dialogs, sheets, list items and
   * other views, and the count continues unbroken. Up to signature_item the values follow the
   * resource names in alphabetical order, the same order as the static block below.
   */
  private static final int LAYOUT_ADDTEXTDIALOG = 39;

  private static final int LAYOUT_BOTTOMSHEETPDFSORT = 40;

  private static final int LAYOUT_COLORPICKERDIALOG = 41;

  private static final int LAYOUT_CUSTOMIMAGEFORMAT = 42;

  private static final int LAYOUT_CUSTOMMAINVIEW = 43;

  private static final int LAYOUT_CUSTOMPDFOPTION = 44;

  private static final int LAYOUT_CUSTOMPOPUP = 45;

  private static final int LAYOUT_CUSTOMSPINNERITEMS = 46;

  private static final int LAYOUT_CUSTOMSPLITPOPUP = 47;

  private static final int LAYOUT_DIALOGBOTTOM = 48;

  private static final int LAYOUT_DIALOGBRIGHTNESS = 49;

  private static final int LAYOUT_DIALOGCHANGES = 50;

  private static final int LAYOUT_DIALOGCONVERTPDFIMAGE = 51;

  private static final int LAYOUT_DIALOGDELETE = 52;

  private static final int LAYOUT_DIALOGEXIT = 53;

  private static final int LAYOUT_DIALOGFEEDBACK = 54;

  private static final int LAYOUT_DIALOGLOCKUNLOCK = 55;

  private static final int LAYOUT_DIALOGNETWORK = 56;

  private static final int LAYOUT_DIALOGPERMISSIONS = 57;

  private static final int LAYOUT_DIALOGPICKIMAGE = 58;

  private static final int LAYOUT_DIALOGREWARD = 59;

  private static final int LAYOUT_DIALOGSAVE = 60;

  private static final int LAYOUT_DIALOGSIGNATURE = 61;

  private static final int LAYOUT_DIALOGSORTING = 62;

  private static final int LAYOUT_DIALOGSPLITSAVE = 63;

  private static final int LAYOUT_DISCARDDIALOG = 64;

  private static final int LAYOUT_DRAWER = 65;

  private static final int LAYOUT_ERRORDIALOG = 66;

  private static final int LAYOUT_FILEALERTDIALOG = 67;

  private static final int LAYOUT_FOLDERVIEW = 68;

  private static final int LAYOUT_IMAGECARD = 69;

  private static final int LAYOUT_ITEMALLPDF = 70;

  private static final int LAYOUT_ITEMCOLORSELECTION = 71;

  private static final int LAYOUT_ITEMDATEFORMAT = 72;

  private static final int LAYOUT_ITEMFILTER = 73;

  private static final int LAYOUT_ITEMICON = 74;

  private static final int LAYOUT_ITEMPDF = 75;

  private static final int LAYOUT_ITEMSTAMP = 76;

  private static final int LAYOUT_ITEMTEXT = 77;

  private static final int LAYOUT_LISTIMAGE = 78;

  private static final int LAYOUT_NODATA = 79;

  private static final int LAYOUT_PAGERIMAGE = 80;

  private static final int LAYOUT_PASSWORDDIALOG = 81;

  private static final int LAYOUT_PDFNAMEPROMPTMENU = 82;

  private static final int LAYOUT_PROGRESSDIALOGLAYOUT = 83;

  private static final int LAYOUT_PROGRESSLAYOUT = 84;

  private static final int LAYOUT_RESULTIMAGECARD = 85;

  private static final int LAYOUT_ROWITEMFILTER = 86;

  private static final int LAYOUT_SELECTEDIMAGELAYOUT = 87;

  private static final int LAYOUT_SIGNATUREDELETETDIALOG = 88;

  private static final int LAYOUT_SIGNATUREITEM = 89;

  /**
   * activity_folder and activity_result come after signature_item rather than among the other
   * activity_ layouts, so the values stop following name order at the end. Only uniqueness
   * matters, because every lookup goes by key rather than by position, and a new layout can take
   * 92 without renumbering anything.
   */
  private static final int LAYOUT_ACTIVITYFOLDER = 90;

  /**
   * 91 is the highest local id, so every value INTERNAL_LAYOUT_ID_LOOKUP can return for a stored
   * key lies in 1 to 91. Any other result, in practice 0, means the layout is not one of this
   * module's.
   */
  private static final int LAYOUT_ACTIVITYRESULT = 91;

  /**
   * Translates R.layout resource ids, which are large arbitrary ints, into the dense local ids
   * above. SparseIntArray keeps its keys in a sorted int array and finds them by binary search
   * without boxing, so a lookup among 91 keys takes about seven comparisons. The constructor
   * argument is only an initial capacity: the 91 puts that follow exceed 89 and the arrays simply
   * grow, so the stored contents, not this number, decide what is found.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // The static block runs once, when the class is first initialized, before any getDataBinder
    // call can read the table. Each put pairs a layout's R.layout id with its constant. A second
    // put for the same resource id would replace the first value, so each R.layout id must appear
    // here only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_add_text, LAYOUT_ACTIVITYADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_choose_pdf, LAYOUT_ACTIVITYCHOOSEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_color_picker, LAYOUT_ACTIVITYCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_complete, LAYOUT_ACTIVITYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_date_formatter, LAYOUT_ACTIVITYDATEFORMATTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_delete_pdf_page, LAYOUT_ACTIVITYDELETEPDFPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_digital_signature, LAYOUT_ACTIVITYDIGITALSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_discloser, LAYOUT_ACTIVITYDISCLOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_display_selected_image, LAYOUT_ACTIVITYDISPLAYSELECTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_document_viewer, LAYOUT_ACTIVITYDOCUMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_edit_image, LAYOUT_ACTIVITYEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_fav_list, LAYOUT_ACTIVITYFAVLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_filter_image, LAYOUT_ACTIVITYFILTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_free_hand, LAYOUT_ACTIVITYFREEHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_generated_pdf, LAYOUT_ACTIVITYGENERATEDPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_icon, LAYOUT_ACTIVITYICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_image_result, LAYOUT_ACTIVITYIMAGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_image_viwer, LAYOUT_ACTIVITYIMAGEVIWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_imageview, LAYOUT_ACTIVITYIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_lock_un_lock_pdf, LAYOUT_ACTIVITYLOCKUNLOCKPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_merge_pdf, LAYOUT_ACTIVITYMERGEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_open_pdf, LAYOUT_ACTIVITYOPENPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_option, LAYOUT_ACTIVITYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_paint, LAYOUT_ACTIVITYPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_pdfmain, LAYOUT_ACTIVITYPDFMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_pdfview, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_pro, LAYOUT_ACTIVITYPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_progress, LAYOUT_ACTIVITYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_scan_id_card, LAYOUT_ACTIVITYSCANIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_split_pdf, LAYOUT_ACTIVITYSPLITPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_stamps, LAYOUT_ACTIVITYSTAMPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_view_pdf, LAYOUT_ACTIVITYVIEWPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.add_text_dialog, LAYOUT_ADDTEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.bottomsheet_pdf_sort, LAYOUT_BOTTOMSHEETPDFSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.color_picker_dialog, LAYOUT_COLORPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.custom_image_format, LAYOUT_CUSTOMIMAGEFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.custom_main_view, LAYOUT_CUSTOMMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.custom_pdf_option, LAYOUT_CUSTOMPDFOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.custom_popup, LAYOUT_CUSTOMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.custom_spinner_items, LAYOUT_CUSTOMSPINNERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.custom_split_popup, LAYOUT_CUSTOMSPLITPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.dialog_bottom, LAYOUT_DIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.dialog_brightness, LAYOUT_DIALOGBRIGHTNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.dialog_changes, LAYOUT_DIALOGCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.dialog_convert_pdf_image, LAYOUT_DIALOGCONVERTPDFIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.dialog_lock_unlock, LAYOUT_DIALOGLOCKUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.dialog_network, LAYOUT_DIALOGNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.dialog_permissions, LAYOUT_DIALOGPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.dialog_pick_image, LAYOUT_DIALOGPICKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.dialog_save, LAYOUT_DIALOGSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.dialog_signature, LAYOUT_DIALOGSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.dialog_sorting, LAYOUT_DIALOGSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.dialog_split_save, LAYOUT_DIALOGSPLITSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.discard_dialog, LAYOUT_DISCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.drawer, LAYOUT_DRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.error_dialog, LAYOUT_ERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.file_alert_dialog, LAYOUT_FILEALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.folderview, LAYOUT_FOLDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.image_card, LAYOUT_IMAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.item_all_pdf, LAYOUT_ITEMALLPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.item_color_selection, LAYOUT_ITEMCOLORSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.item_dateformat, LAYOUT_ITEMDATEFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.item_icon, LAYOUT_ITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.item_pdf, LAYOUT_ITEMPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.item_stamp, LAYOUT_ITEMSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.list_image, LAYOUT_LISTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.no_data, LAYOUT_NODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.pager_image, LAYOUT_PAGERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.password_dialog, LAYOUT_PASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.pdf_name_prompt_menu, LAYOUT_PDFNAMEPROMPTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.progress_dialog_layout, LAYOUT_PROGRESSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.resultimagecard, LAYOUT_RESULTIMAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.row_item_filter, LAYOUT_ROWITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.selected_image_layout, LAYOUT_SELECTEDIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.signature_deletet_dialog, LAYOUT_SIGNATUREDELETETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.signature_item, LAYOUT_SIGNATUREITEM);
    // The two late entries map to 90 and 91. Their place at the end of the block has no effect on
    // lookup, because SparseIntArray inserts each key into its sorted position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_folder, LAYOUT_ACTIVITYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.convertpdftoimage.R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
  }

  /**
   * Builds the binding object for a view inflated from one of this module's layouts. The R.layout
   * id first becomes a local id; 0 means the layout is unknown here, and the method returns null
   * without touching the view. For a known layout, the view's tag must be non-null and must equal
   * that layout's tag string, or an exception is thrown. Example: layoutId = R.layout.drawer gives
   * 65, the switch reaches LAYOUT_DRAWER, and a view tagged "layout/drawer_0" yields a new
   * DrawerBindingImpl for that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. A layout from another module, or
    // any int that is not a registered R.layout id, therefore yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is what turns a 0 into the null return at the end. All stored values are 1 to
    // 91, so no negative value can come back.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A null view passed with an unknown layout
      // id therefore does not fail, while with a known id a null view throws NullPointerException
      // at getTag.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, distinct from the
      // IllegalArgumentException each case throws for a tag that is present but wrong. That lets
      // an untagged root be told apart from a mismatched one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag to one literal, construct one binding,
      // otherwise throw. No case falls through, since each either returns or throws. A local id
      // with no matching case would skip the switch and reach the final null.
      switch(localizedLayoutId) {
        // Local id 1. Both the tag literal and the binding class name are built from the resource
        // name activity_add_text, and every later case follows that pattern.
        case  LAYOUT_ACTIVITYADDTEXT: {
          // The literal sits on the left of equals, so a tag that is some non-String object simply
          // compares false and leads to the exception. The match is exact and case-sensitive:
          // "layout/activity_add_text" without the _0 suffix, or any other spelling, is rejected.
          if ("layout/activity_add_text_0".equals(tag)) {
            // The new binding receives the component and view as given. A fresh instance is
            // created on every call, and this mapper does no caching.
            return new com.ixlevex.convertpdftoimage.databinding.ActivityAddTextBindingImpl(component, view);
          }
          // The message builds in the received tag through string concatenation, which calls its
          // toString. A wrong tag, for example one belonging to a different layout, therefore
          // shows what the view actually carried.
          throw new IllegalArgumentException("The tag for activity_add_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPDF: {
          if ("layout/activity_choose_pdf_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityChoosePdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORPICKER: {
          if ("layout/activity_color_picker_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETE: {
          if ("layout/activity_complete_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATEFORMATTER: {
          if ("layout/activity_date_formatter_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityDateFormatterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_formatter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEPDFPAGE: {
          if ("layout/activity_delete_pdf_page_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityDeletePdfPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_pdf_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGITALSIGNATURE: {
          if ("layout/activity_digital_signature_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityDigitalSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digital_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLOSER: {
          if ("layout/activity_discloser_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityDiscloserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discloser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPLAYSELECTEDIMAGE: {
          if ("layout/activity_display_selected_image_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityDisplaySelectedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_display_selected_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTVIEWER: {
          if ("layout/activity_document_viewer_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityDocumentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITIMAGE: {
          if ("layout/activity_edit_image_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVLIST: {
          if ("layout/activity_fav_list_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityFavListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fav_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERIMAGE: {
          if ("layout/activity_filter_image_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityFilterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEHAND: {
          if ("layout/activity_free_hand_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityFreeHandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_hand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERATEDPDF: {
          if ("layout/activity_generated_pdf_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityGeneratedPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generated_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYICON: {
          if ("layout/activity_icon_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGERESULT: {
          if ("layout/activity_image_result_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityImageResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_result is invalid. Received: " + tag);
        }
        // This case and the next are the near-identical names among the constants.
        // LAYOUT_ACTIVITYIMAGEVIWER accepts only "layout/activity_image_viwer_0" and builds
        // ActivityImageViwerBindingImpl, while LAYOUT_ACTIVITYIMAGEVIEW accepts only
        // "layout/activity_imageview_0". A view from one layout passed with the other layout's id
        // throws.
        case  LAYOUT_ACTIVITYIMAGEVIWER: {
          if ("layout/activity_image_viwer_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityImageViwerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_viwer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEW: {
          if ("layout/activity_imageview_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityImageviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imageview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKUNLOCKPDF: {
          if ("layout/activity_lock_un_lock_pdf_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityLockUnLockPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_un_lock_pdf is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(component, root, R.layout.activity_main) maps to 23 and
        // lands here. A root tagged "layout/activity_main_0" returns a new
        // ActivityMainBindingImpl. A root tagged "layout/activity_splash_0" throws
        // IllegalArgumentException naming activity_main and quoting the splash tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERGEPDF: {
          if ("layout/activity_merge_pdf_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityMergePdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merge_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENPDF: {
          if ("layout/activity_open_pdf_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityOpenPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTION: {
          if ("layout/activity_option_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINT: {
          if ("layout/activity_paint_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEWER: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityPdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFMAIN: {
          if ("layout/activity_pdfmain_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityPdfmainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfmain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEW: {
          if ("layout/activity_pdfview_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityPdfviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRO: {
          if ("layout/activity_pro_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROGRESS: {
          if ("layout/activity_progress_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANIDCARD: {
          if ("layout/activity_scan_id_card_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityScanIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLITPDF: {
          if ("layout/activity_split_pdf_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivitySplitPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_split_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAMPS: {
          if ("layout/activity_stamps_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityStampsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stamps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPDF: {
          if ("layout/activity_view_pdf_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityViewPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_pdf is invalid. Received: " + tag);
        }
        // This is the first non-activity case. Like every other case, its tag literal is "layout/"
        // plus the resource name plus "_0", the same string that InnerLayoutIdLookup maps back to
        // R.layout.add_text_dialog.
        case  LAYOUT_ADDTEXTDIALOG: {
          if ("layout/add_text_dialog_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.AddTextDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_text_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPDFSORT: {
          if ("layout/bottomsheet_pdf_sort_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.BottomsheetPdfSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_pdf_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORPICKERDIALOG: {
          if ("layout/color_picker_dialog_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ColorPickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMIMAGEFORMAT: {
          if ("layout/custom_image_format_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.CustomImageFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_image_format is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMAINVIEW: {
          if ("layout/custom_main_view_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.CustomMainViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_main_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPDFOPTION: {
          if ("layout/custom_pdf_option_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.CustomPdfOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_pdf_option is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPOPUP: {
          if ("layout/custom_popup_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.CustomPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSPINNERITEMS: {
          if ("layout/custom_spinner_items_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.CustomSpinnerItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_spinner_items is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSPLITPOPUP: {
          if ("layout/custom_split_popup_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.CustomSplitPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_split_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOM: {
          if ("layout/dialog_bottom_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DialogBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBRIGHTNESS: {
          if ("layout/dialog_brightness_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DialogBrightnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_brightness is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGES: {
          if ("layout/dialog_changes_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DialogChangesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_changes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONVERTPDFIMAGE: {
          if ("layout/dialog_convert_pdf_image_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DialogConvertPdfImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_convert_pdf_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DialogFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCKUNLOCK: {
          if ("layout/dialog_lock_unlock_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DialogLockUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lock_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNETWORK: {
          if ("layout/dialog_network_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DialogNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_network is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONS: {
          if ("layout/dialog_permissions_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DialogPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKIMAGE: {
          if ("layout/dialog_pick_image_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DialogPickImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pick_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVE: {
          if ("layout/dialog_save_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DialogSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNATURE: {
          if ("layout/dialog_signature_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DialogSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSORTING: {
          if ("layout/dialog_sorting_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DialogSortingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sorting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPLITSAVE: {
          if ("layout/dialog_split_save_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DialogSplitSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_split_save is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCARDDIALOG: {
          if ("layout/discard_dialog_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DiscardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discard_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWER: {
          if ("layout/drawer_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.DrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORDIALOG: {
          if ("layout/error_dialog_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEALERTDIALOG: {
          if ("layout/file_alert_dialog_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.FileAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLDERVIEW: {
          if ("layout/folderview_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.FolderviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for folderview is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECARD: {
          if ("layout/image_card_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ImageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLPDF: {
          if ("layout/item_all_pdf_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ItemAllPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORSELECTION: {
          if ("layout/item_color_selection_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ItemColorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEFORMAT: {
          if ("layout/item_dateformat_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ItemDateformatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dateformat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICON: {
          if ("layout/item_icon_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPDF: {
          if ("layout/item_pdf_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ItemPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAMP: {
          if ("layout/item_stamp_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ItemStampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stamp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTIMAGE: {
          if ("layout/list_image_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ListImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_image is invalid. Received: " + tag);
        }
        // A tag that does not match here is never tried against the other cases. The local id
        // alone picks the case, so the tag is only checked, never searched for.
        case  LAYOUT_NODATA: {
          if ("layout/no_data_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.NoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERIMAGE: {
          if ("layout/pager_image_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.PagerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_image is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORDDIALOG: {
          if ("layout/password_dialog_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.PasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for password_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFNAMEPROMPTMENU: {
          if ("layout/pdf_name_prompt_menu_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.PdfNamePromptMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_name_prompt_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOGLAYOUT: {
          if ("layout/progress_dialog_layout_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ProgressDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLAYOUT: {
          if ("layout/progress_layout_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTIMAGECARD: {
          if ("layout/resultimagecard_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ResultimagecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resultimagecard is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMFILTER: {
          if ("layout/row_item_filter_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.RowItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEDIMAGELAYOUT: {
          if ("layout/selected_image_layout_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.SelectedImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selected_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNATUREDELETETDIALOG: {
          if ("layout/signature_deletet_dialog_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.SignatureDeletetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signature_deletet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNATUREITEM: {
          if ("layout/signature_item_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.SignatureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signature_item is invalid. Received: " + tag);
        }
        // The two appended layouts have their cases at the end, matching their constants 90 and
        // 91. The order of cases in a switch has no effect on which one runs.
        case  LAYOUT_ACTIVITYFOLDER: {
          if ("layout/activity_folder_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_folder is invalid. Received: " + tag);
        }
        // This is the highest local id and the last case the switch can reach. A new layout needs
        // its own case as well as its two lookup entries, or the switch falls through to the null
        // return.
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new com.ixlevex.convertpdftoimage.databinding.ActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is unknown to this mapper, or, for a known id, only if no case
    // matched its local id. Null tells the caller that this mapper built nothing for that id.
    return null;
  }

  /**
   * Handles the array form, where a layout inflates to several root views. No layout in this
   * mapper has a case in this form, so every path that does not throw ends in null. The only
   * effect of a known layout id is that the first view's tag is checked, and a null tag throws
   * RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below never runs
    // against an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view method. A 0 result for an unknown id
    // skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined. A
      // null first element throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the tag check ran, the method returns null, so this overload yields no
    // binding for any input that does not throw.
    return null;
  }

  /**
   * Works in the opposite direction to getDataBinder: it turns a view tag string into the R.layout
   * id of the layout that uses it, returning 0 for anything unrecognized. Example:
   * "layout/folderview_0" returns R.layout.folderview, and passing that id to getDataBinder with
   * the same view leads to the LAYOUT_FOLDERVIEW case. "layout/folderview" without the suffix
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is mapped to 0, the same not-found value used for an unknown tag, so callers only need
    // to test for one value.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup here triggers its class initialization, so the
    // tag map is built on the first getLayoutId call rather than when the outer class loads. The
    // JVM runs that static block once, even if several threads arrive at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores Integer values, so a miss comes back as null. The ternary turns that into 0
    // before auto-unboxing, which would otherwise throw NullPointerException on a miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its numeric id, from the five entries in
   * InnerBrLookup. Ids outside 0 to 4, negatives included, return null because SparseArray.get
   * yields null for absent keys. Example: 3 returns "rowModel", and 5 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the tag map, the first access here initializes InnerBrLookup and fills its table,
    // once per class loader.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one works alongside: the library's base-adapters mapper and a
   * mapper from a second package. A new ArrayList holding new mapper instances is built on each
   * call, so changes to a returned list do not carry over to later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never has to grow while it is being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper belongs to a package other than this class's own. None of its layouts appear in
    // this class's tables, so lookups for them return null or 0 here.
    result.add(new com.example.pdfconverter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table of binding variables. As a nested static class, it is initialized
   * only when convertBrIdToString first reads it, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five puts for keys 0 to 4. SparseArray keeps its keys sorted and
     * looks them up by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Ids rise with the names in character order: "_all" at 0 sorts before the lowercase names,
      // followed by folder, image, rowModel and typeClick at 1 to 4.
      sKeys.put(0, "_all");
      // A put with an existing key would replace its name, so each id must appear only once. The
      // consecutive ids leave no gaps, so every int from 0 to 4 resolves to a name.
      sKeys.put(1, "folder");
      sKeys.put(2, "image");
      sKeys.put(3, "rowModel");
      sKeys.put(4, "typeClick");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId; its static block runs on first access from
   * that method. Each key is the exact tag string that the switch in getDataBinder compares
   * against, and each value is an R.layout id that INTERNAL_LAYOUT_ID_LOOKUP accepts. A round trip
   * from tag to id to binding therefore lands in the matching case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 89, the HashMap rounds its table up to 128 buckets. At the
     * default load factor of 0.75 the resize threshold is 96, so the 91 puts below never trigger a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Keys must be unique, because HashMap.put on an existing key replaces its value. Two
      // layouts with the same tag string would leave only the later one reachable by tag.
      sKeys.put("layout/activity_add_text_0", com.ixlevex.convertpdftoimage.R.layout.activity_add_text);
      sKeys.put("layout/activity_choose_pdf_0", com.ixlevex.convertpdftoimage.R.layout.activity_choose_pdf);
      sKeys.put("layout/activity_color_picker_0", com.ixlevex.convertpdftoimage.R.layout.activity_color_picker);
      sKeys.put("layout/activity_complete_0", com.ixlevex.convertpdftoimage.R.layout.activity_complete);
      sKeys.put("layout/activity_date_formatter_0", com.ixlevex.convertpdftoimage.R.layout.activity_date_formatter);
      sKeys.put("layout/activity_delete_pdf_page_0", com.ixlevex.convertpdftoimage.R.layout.activity_delete_pdf_page);
      sKeys.put("layout/activity_digital_signature_0", com.ixlevex.convertpdftoimage.R.layout.activity_digital_signature);
      sKeys.put("layout/activity_discloser_0", com.ixlevex.convertpdftoimage.R.layout.activity_discloser);
      sKeys.put("layout/activity_display_selected_image_0", com.ixlevex.convertpdftoimage.R.layout.activity_display_selected_image);
      sKeys.put("layout/activity_document_viewer_0", com.ixlevex.convertpdftoimage.R.layout.activity_document_viewer);
      sKeys.put("layout/activity_edit_image_0", com.ixlevex.convertpdftoimage.R.layout.activity_edit_image);
      sKeys.put("layout/activity_fav_list_0", com.ixlevex.convertpdftoimage.R.layout.activity_fav_list);
      sKeys.put("layout/activity_filter_0", com.ixlevex.convertpdftoimage.R.layout.activity_filter);
      sKeys.put("layout/activity_filter_image_0", com.ixlevex.convertpdftoimage.R.layout.activity_filter_image);
      sKeys.put("layout/activity_free_hand_0", com.ixlevex.convertpdftoimage.R.layout.activity_free_hand);
      sKeys.put("layout/activity_gallery_0", com.ixlevex.convertpdftoimage.R.layout.activity_gallery);
      sKeys.put("layout/activity_generated_pdf_0", com.ixlevex.convertpdftoimage.R.layout.activity_generated_pdf);
      sKeys.put("layout/activity_icon_0", com.ixlevex.convertpdftoimage.R.layout.activity_icon);
      sKeys.put("layout/activity_image_result_0", com.ixlevex.convertpdftoimage.R.layout.activity_image_result);
      // Like the constants and the cases, the activity_image_viwer and activity_imageview entries
      // are distinct keys that differ only in spelling, and each maps to its own R.layout id.
      sKeys.put("layout/activity_image_viwer_0", com.ixlevex.convertpdftoimage.R.layout.activity_image_viwer);
      sKeys.put("layout/activity_imageview_0", com.ixlevex.convertpdftoimage.R.layout.activity_imageview);
      sKeys.put("layout/activity_lock_un_lock_pdf_0", com.ixlevex.convertpdftoimage.R.layout.activity_lock_un_lock_pdf);
      sKeys.put("layout/activity_main_0", com.ixlevex.convertpdftoimage.R.layout.activity_main);
      sKeys.put("layout/activity_merge_pdf_0", com.ixlevex.convertpdftoimage.R.layout.activity_merge_pdf);
      sKeys.put("layout/activity_open_pdf_0", com.ixlevex.convertpdftoimage.R.layout.activity_open_pdf);
      sKeys.put("layout/activity_option_0", com.ixlevex.convertpdftoimage.R.layout.activity_option);
      sKeys.put("layout/activity_paint_0", com.ixlevex.convertpdftoimage.R.layout.activity_paint);
      sKeys.put("layout/activity_pdf_viewer_0", com.ixlevex.convertpdftoimage.R.layout.activity_pdf_viewer);
      sKeys.put("layout/activity_pdfmain_0", com.ixlevex.convertpdftoimage.R.layout.activity_pdfmain);
      sKeys.put("layout/activity_pdfview_0", com.ixlevex.convertpdftoimage.R.layout.activity_pdfview);
      sKeys.put("layout/activity_pro_0", com.ixlevex.convertpdftoimage.R.layout.activity_pro);
      sKeys.put("layout/activity_progress_0", com.ixlevex.convertpdftoimage.R.layout.activity_progress);
      sKeys.put("layout/activity_scan_id_card_0", com.ixlevex.convertpdftoimage.R.layout.activity_scan_id_card);
      sKeys.put("layout/activity_signature_0", com.ixlevex.convertpdftoimage.R.layout.activity_signature);
      sKeys.put("layout/activity_splash_0", com.ixlevex.convertpdftoimage.R.layout.activity_splash);
      sKeys.put("layout/activity_split_pdf_0", com.ixlevex.convertpdftoimage.R.layout.activity_split_pdf);
      sKeys.put("layout/activity_stamps_0", com.ixlevex.convertpdftoimage.R.layout.activity_stamps);
      sKeys.put("layout/activity_view_pdf_0", com.ixlevex.convertpdftoimage.R.layout.activity_view_pdf);
      sKeys.put("layout/add_text_dialog_0", com.ixlevex.convertpdftoimage.R.layout.add_text_dialog);
      sKeys.put("layout/bottomsheet_pdf_sort_0", com.ixlevex.convertpdftoimage.R.layout.bottomsheet_pdf_sort);
      sKeys.put("layout/color_picker_dialog_0", com.ixlevex.convertpdftoimage.R.layout.color_picker_dialog);
      sKeys.put("layout/custom_image_format_0", com.ixlevex.convertpdftoimage.R.layout.custom_image_format);
      sKeys.put("layout/custom_main_view_0", com.ixlevex.convertpdftoimage.R.layout.custom_main_view);
      sKeys.put("layout/custom_pdf_option_0", com.ixlevex.convertpdftoimage.R.layout.custom_pdf_option);
      sKeys.put("layout/custom_popup_0", com.ixlevex.convertpdftoimage.R.layout.custom_popup);
      sKeys.put("layout/custom_spinner_items_0", com.ixlevex.convertpdftoimage.R.layout.custom_spinner_items);
      sKeys.put("layout/custom_split_popup_0", com.ixlevex.convertpdftoimage.R.layout.custom_split_popup);
      sKeys.put("layout/dialog_bottom_0", com.ixlevex.convertpdftoimage.R.layout.dialog_bottom);
      sKeys.put("layout/dialog_brightness_0", com.ixlevex.convertpdftoimage.R.layout.dialog_brightness);
      sKeys.put("layout/dialog_changes_0", com.ixlevex.convertpdftoimage.R.layout.dialog_changes);
      sKeys.put("layout/dialog_convert_pdf_image_0", com.ixlevex.convertpdftoimage.R.layout.dialog_convert_pdf_image);
      sKeys.put("layout/dialog_delete_0", com.ixlevex.convertpdftoimage.R.layout.dialog_delete);
      sKeys.put("layout/dialog_exit_0", com.ixlevex.convertpdftoimage.R.layout.dialog_exit);
      sKeys.put("layout/dialog_feedback_0", com.ixlevex.convertpdftoimage.R.layout.dialog_feedback);
      sKeys.put("layout/dialog_lock_unlock_0", com.ixlevex.convertpdftoimage.R.layout.dialog_lock_unlock);
      sKeys.put("layout/dialog_network_0", com.ixlevex.convertpdftoimage.R.layout.dialog_network);
      sKeys.put("layout/dialog_permissions_0", com.ixlevex.convertpdftoimage.R.layout.dialog_permissions);
      sKeys.put("layout/dialog_pick_image_0", com.ixlevex.convertpdftoimage.R.layout.dialog_pick_image);
      sKeys.put("layout/dialog_reward_0", com.ixlevex.convertpdftoimage.R.layout.dialog_reward);
      sKeys.put("layout/dialog_save_0", com.ixlevex.convertpdftoimage.R.layout.dialog_save);
      sKeys.put("layout/dialog_signature_0", com.ixlevex.convertpdftoimage.R.layout.dialog_signature);
      sKeys.put("layout/dialog_sorting_0", com.ixlevex.convertpdftoimage.R.layout.dialog_sorting);
      sKeys.put("layout/dialog_split_save_0", com.ixlevex.convertpdftoimage.R.layout.dialog_split_save);
      sKeys.put("layout/discard_dialog_0", com.ixlevex.convertpdftoimage.R.layout.discard_dialog);
      sKeys.put("layout/drawer_0", com.ixlevex.convertpdftoimage.R.layout.drawer);
      sKeys.put("layout/error_dialog_0", com.ixlevex.convertpdftoimage.R.layout.error_dialog);
      sKeys.put("layout/file_alert_dialog_0", com.ixlevex.convertpdftoimage.R.layout.file_alert_dialog);
      sKeys.put("layout/folderview_0", com.ixlevex.convertpdftoimage.R.layout.folderview);
      sKeys.put("layout/image_card_0", com.ixlevex.convertpdftoimage.R.layout.image_card);
      sKeys.put("layout/item_all_pdf_0", com.ixlevex.convertpdftoimage.R.layout.item_all_pdf);
      sKeys.put("layout/item_color_selection_0", com.ixlevex.convertpdftoimage.R.layout.item_color_selection);
      sKeys.put("layout/item_dateformat_0", com.ixlevex.convertpdftoimage.R.layout.item_dateformat);
      sKeys.put("layout/item_filter_0", com.ixlevex.convertpdftoimage.R.layout.item_filter);
      sKeys.put("layout/item_icon_0", com.ixlevex.convertpdftoimage.R.layout.item_icon);
      sKeys.put("layout/item_pdf_0", com.ixlevex.convertpdftoimage.R.layout.item_pdf);
      sKeys.put("layout/item_stamp_0", com.ixlevex.convertpdftoimage.R.layout.item_stamp);
      sKeys.put("layout/item_text_0", com.ixlevex.convertpdftoimage.R.layout.item_text);
      sKeys.put("layout/list_image_0", com.ixlevex.convertpdftoimage.R.layout.list_image);
      sKeys.put("layout/no_data_0", com.ixlevex.convertpdftoimage.R.layout.no_data);
      sKeys.put("layout/pager_image_0", com.ixlevex.convertpdftoimage.R.layout.pager_image);
      sKeys.put("layout/password_dialog_0", com.ixlevex.convertpdftoimage.R.layout.password_dialog);
      sKeys.put("layout/pdf_name_prompt_menu_0", com.ixlevex.convertpdftoimage.R.layout.pdf_name_prompt_menu);
      sKeys.put("layout/progress_dialog_layout_0", com.ixlevex.convertpdftoimage.R.layout.progress_dialog_layout);
      sKeys.put("layout/progress_layout_0", com.ixlevex.convertpdftoimage.R.layout.progress_layout);
      sKeys.put("layout/resultimagecard_0", com.ixlevex.convertpdftoimage.R.layout.resultimagecard);
      sKeys.put("layout/row_item_filter_0", com.ixlevex.convertpdftoimage.R.layout.row_item_filter);
      sKeys.put("layout/selected_image_layout_0", com.ixlevex.convertpdftoimage.R.layout.selected_image_layout);
      sKeys.put("layout/signature_deletet_dialog_0", com.ixlevex.convertpdftoimage.R.layout.signature_deletet_dialog);
      sKeys.put("layout/signature_item_0", com.ixlevex.convertpdftoimage.R.layout.signature_item);
      // The two late layouts are appended here as well. HashMap placement depends on hash codes,
      // not insertion order, so their position in the block affects nothing but how the code
      // reads.
      sKeys.put("layout/activity_folder_0", com.ixlevex.convertpdftoimage.R.layout.activity_folder);
      sKeys.put("layout/activity_result_0", com.ixlevex.convertpdftoimage.R.layout.activity_result);
    }
  }
}

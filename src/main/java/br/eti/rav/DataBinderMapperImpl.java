/*
 * Maps this app's layout resources to the data-binding classes that wrap an inflated view. A
 * static table turns each R.layout id into a dense internal number from 1 to 95. getDataBinder
 * uses that number, plus the root view's tag, to construct the matching binding class, and the
 * tag's folder prefix picks between API-level variants of the same layout. Two nested lookups
 * answer the reverse questions: tag string to R.layout id, and binding-variable id to its name.
 * The tag strings accepted by the construction switches are the same ones keyed in the tag lookup,
 * and collectDependencies adds the base adapters mapper from the data-binding library alongside
 * this one.
 */
package br.eti.rav;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.databinding.ActivityDetailFragmentBindingImpl;
import br.eti.rav.databinding.ActivityDetailItemAttachmentBindingImpl;
import br.eti.rav.databinding.ActivityDetailItemBindingImpl;
import br.eti.rav.databinding.ActivityDetailItemImplementsBindingImpl;
import br.eti.rav.databinding.ActivityDetailItemMachineBindingImpl;
import br.eti.rav.databinding.ActivityDetailItemManagedBindingImpl;
import br.eti.rav.databinding.ActivityDetailItemManagedBindingV28Impl;
import br.eti.rav.databinding.ActivityDetailItemProcedureBindingImpl;
import br.eti.rav.databinding.ActivityDetailItemTeamBindingImpl;
import br.eti.rav.databinding.ActivityDetailsInseminatorItemSetupBindingImpl;
import br.eti.rav.databinding.ActivityDetailsProgressItemSetupBindingImpl;
import br.eti.rav.databinding.ActivityEarringLossBindingImpl;
import br.eti.rav.databinding.ActivityFinishAlertBindingImpl;
import br.eti.rav.databinding.ActivityGpsBindingImpl;
import br.eti.rav.databinding.ActivityLoginBindingImpl;
import br.eti.rav.databinding.ActivityMainBindingImpl;
import br.eti.rav.databinding.ActivityManagementDetailBindingImpl;
import br.eti.rav.databinding.ActivityManagementDetailBindingV23Impl;
import br.eti.rav.databinding.ActivityManagementProgressBindingImpl;
import br.eti.rav.databinding.ActivityProgressDetailBindingImpl;
import br.eti.rav.databinding.ActivityProgressFormBindingImpl;
import br.eti.rav.databinding.ActivitySplashBindingImpl;
import br.eti.rav.databinding.AddAnimalInformationAlertBindingImpl;
import br.eti.rav.databinding.AgroImplantRemovedRadioBindingImpl;
import br.eti.rav.databinding.AgroOvariaEvaluationRadioBindingImpl;
import br.eti.rav.databinding.AgroSwitchBindingImpl;
import br.eti.rav.databinding.AlertAnimalNotExistBindingImpl;
import br.eti.rav.databinding.AlertAnimalNotExistBindingV23Impl;
import br.eti.rav.databinding.AlertAveragePasturesHeightBindingImpl;
import br.eti.rav.databinding.AlertToShowAnimailsToManageBindingImpl;
import br.eti.rav.databinding.AlertToShowAnimailsToManageBindingV23Impl;
import br.eti.rav.databinding.AlertToShowProcedureDescriptionBindingImpl;
import br.eti.rav.databinding.AlertToShowProcedureDescriptionBindingV23Impl;
import br.eti.rav.databinding.AnimalIatfItemStatusActivityBindingImpl;
import br.eti.rav.databinding.BasicInfoAlertBindingImpl;
import br.eti.rav.databinding.BluetoothConfigureFragmentBindingImpl;
import br.eti.rav.databinding.BluetoothDeviceSavedItemBindingV21Impl;
import br.eti.rav.databinding.BluetoothDeviceSavedItemBindingV28Impl;
import br.eti.rav.databinding.BodyAlertToShowManagedItemsBindingImpl;
import br.eti.rav.databinding.ChangeFarmAlertBindingImpl;
import br.eti.rav.databinding.ChangeFarmAlertBindingV23Impl;
import br.eti.rav.databinding.CheckListItemAudioBindingImpl;
import br.eti.rav.databinding.CheckListItemBindingImpl;
import br.eti.rav.databinding.CheckListItemMultipleBindingImpl;
import br.eti.rav.databinding.CheckListItemRadioBindingImpl;
import br.eti.rav.databinding.CheckListItemTextBindingImpl;
import br.eti.rav.databinding.CheckListPageIndicatorItemBindingImpl;
import br.eti.rav.databinding.CheckListRadioAnswerBindingImpl;
import br.eti.rav.databinding.ChooseGpsBluetoothAlertBindingImpl;
import br.eti.rav.databinding.DefaultActivityAlertBindingImpl;
import br.eti.rav.databinding.DeviceChangeConnectedStatusAlertBindingImpl;
import br.eti.rav.databinding.DeviceDisconnectAlertBindingImpl;
import br.eti.rav.databinding.DeviceItemPortalBindingImpl;
import br.eti.rav.databinding.DeviceItemSensorBindingImpl;
import br.eti.rav.databinding.EarringLossItemBindingImpl;
import br.eti.rav.databinding.EngraveEarringFragmentBindingImpl;
import br.eti.rav.databinding.ExpandableActivitiesCardBindingImpl;
import br.eti.rav.databinding.FarmExpandableItemBindingImpl;
import br.eti.rav.databinding.FarmItemBindingImpl;
import br.eti.rav.databinding.FragmentActivitiesBindingImpl;
import br.eti.rav.databinding.FragmentCameraBindingImpl;
import br.eti.rav.databinding.FragmentCamerasBindingImpl;
import br.eti.rav.databinding.FragmentCheckListActivityBindingImpl;
import br.eti.rav.databinding.FragmentDevicesBindingImpl;
import br.eti.rav.databinding.FragmentEarringLossBindingImpl;
import br.eti.rav.databinding.FragmentMainMenuBindingImpl;
import br.eti.rav.databinding.FragmentManagementInfoBindingImpl;
import br.eti.rav.databinding.FragmentManagementItemsBindingImpl;
import br.eti.rav.databinding.FragmentManagementProceduresBindingImpl;
import br.eti.rav.databinding.FragmentNewAnimalBindingImpl;
import br.eti.rav.databinding.FragmentPointsBindingImpl;
import br.eti.rav.databinding.FragmentSearchAnimalBindingImpl;
import br.eti.rav.databinding.IatfCardStatusActivityBindingImpl;
import br.eti.rav.databinding.IatfItemExpandableSectionActivityBindingImpl;
import br.eti.rav.databinding.ItemActivityBindingImpl;
import br.eti.rav.databinding.ItemActivityCardBindingImpl;
import br.eti.rav.databinding.ItemAnimalBindingImpl;
import br.eti.rav.databinding.ItemAudioBindingImpl;
import br.eti.rav.databinding.ItemBatchBindingImpl;
import br.eti.rav.databinding.ItemBirthHistoricBindingImpl;
import br.eti.rav.databinding.ItemBluetoothDeviceBindingImpl;
import br.eti.rav.databinding.ItemBreadcrumbBindingImpl;
import br.eti.rav.databinding.ItemCameraBindingImpl;
import br.eti.rav.databinding.ItemDetailActivityBindingImpl;
import br.eti.rav.databinding.ItemExpandBatchBindingImpl;
import br.eti.rav.databinding.ItemMachineBindingImpl;
import br.eti.rav.databinding.ItemManagementUserBindingImpl;
import br.eti.rav.databinding.ItemMenuBindingImpl;
import br.eti.rav.databinding.ItemMenuBindingV23Impl;
import br.eti.rav.databinding.ItemPhotoBindingImpl;
import br.eti.rav.databinding.ItemPicketActivityBindingImpl;
import br.eti.rav.databinding.ItemPicketBindingImpl;
import br.eti.rav.databinding.ItemPointsBindingImpl;
import br.eti.rav.databinding.ItemProcedureBindingImpl;
import br.eti.rav.databinding.ItemProcedureItemBindingImpl;
import br.eti.rav.databinding.ItemSpinnerBindingImpl;
import br.eti.rav.databinding.ItemSpotBindingImpl;
import br.eti.rav.databinding.NewAnimalEarringAlertBindingImpl;
import br.eti.rav.databinding.NewDeviceConfigureFragmentBindingImpl;
import br.eti.rav.databinding.PortalListItemBindingImpl;
import br.eti.rav.databinding.ProgressFormAnimalInformationBindingImpl;
import br.eti.rav.databinding.RegisterDeviceFragmentBindingImpl;
import br.eti.rav.databinding.SavedAnimalFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A stateless mapper: every field is a static final constant or a table filled once in a static
 * initializer, so one instance can serve any number of calls. All work happens in lookups and
 * switches on those tables, and the only objects it creates are new binding instances and the
 * dependency list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 95 with no gaps and follow the order of the lookup table
   * below. Zero is left unused on purpose: SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder reads 0 as "not a layout of this module". The numbering also drives the split
   * between the two construction methods, because (id - 1) / 50 selects the method.
   */
  private static final int LAYOUT_ACTIVITYDETAILFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYDETAILITEM = 2;

  private static final int LAYOUT_ACTIVITYDETAILITEMATTACHMENT = 3;

  private static final int LAYOUT_ACTIVITYDETAILITEMIMPLEMENTS = 4;

  private static final int LAYOUT_ACTIVITYDETAILITEMMACHINE = 5;

  private static final int LAYOUT_ACTIVITYDETAILITEMMANAGED = 6;

  private static final int LAYOUT_ACTIVITYDETAILITEMPROCEDURE = 7;

  private static final int LAYOUT_ACTIVITYDETAILITEMTEAM = 8;

  private static final int LAYOUT_ACTIVITYDETAILSINSEMINATORITEMSETUP = 9;

  private static final int LAYOUT_ACTIVITYDETAILSPROGRESSITEMSETUP = 10;

  private static final int LAYOUT_ACTIVITYEARRINGLOSS = 11;

  private static final int LAYOUT_ACTIVITYFINISHALERT = 12;

  private static final int LAYOUT_ACTIVITYGPS = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMANAGEMENTDETAIL = 16;

  private static final int LAYOUT_ACTIVITYMANAGEMENTPROGRESS = 17;

  private static final int LAYOUT_ACTIVITYPROGRESSDETAIL = 18;

  private static final int LAYOUT_ACTIVITYPROGRESSFORM = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ADDANIMALINFORMATIONALERT = 21;

  private static final int LAYOUT_AGROIMPLANTREMOVEDRADIO = 22;

  private static final int LAYOUT_AGROOVARIAEVALUATIONRADIO = 23;

  private static final int LAYOUT_AGROSWITCH = 24;

  private static final int LAYOUT_ALERTANIMALNOTEXIST = 25;

  private static final int LAYOUT_ALERTAVERAGEPASTURESHEIGHT = 26;

  private static final int LAYOUT_ALERTTOSHOWANIMAILSTOMANAGE = 27;

  private static final int LAYOUT_ALERTTOSHOWPROCEDUREDESCRIPTION = 28;

  private static final int LAYOUT_ANIMALIATFITEMSTATUSACTIVITY = 29;

  private static final int LAYOUT_BASICINFOALERT = 30;

  private static final int LAYOUT_BLUETOOTHCONFIGUREFRAGMENT = 31;

  private static final int LAYOUT_BLUETOOTHDEVICESAVEDITEM = 32;

  private static final int LAYOUT_BODYALERTTOSHOWMANAGEDITEMS = 33;

  private static final int LAYOUT_CHANGEFARMALERT = 34;

  /**
   * The constant name has no double underscore, but it maps to the resource
   * check__list_item_multiple, which does. Match on the resource name in the table and the tag
   * string, not on this constant's spelling, when searching for the layout.
   */
  private static final int LAYOUT_CHECKLISTITEMMULTIPLE = 35;

  private static final int LAYOUT_CHECKLISTITEM = 36;

  private static final int LAYOUT_CHECKLISTITEMAUDIO = 37;

  private static final int LAYOUT_CHECKLISTITEMRADIO = 38;

  private static final int LAYOUT_CHECKLISTITEMTEXT = 39;

  private static final int LAYOUT_CHECKLISTPAGEINDICATORITEM = 40;

  private static final int LAYOUT_CHECKLISTRADIOANSWER = 41;

  private static final int LAYOUT_CHOOSEGPSBLUETOOTHALERT = 42;

  private static final int LAYOUT_DEFAULTACTIVITYALERT = 43;

  private static final int LAYOUT_DEVICECHANGECONNECTEDSTATUSALERT = 44;

  private static final int LAYOUT_DEVICEDISCONNECTALERT = 45;

  private static final int LAYOUT_DEVICEITEMPORTAL = 46;

  private static final int LAYOUT_DEVICEITEMSENSOR = 47;

  private static final int LAYOUT_EARRINGLOSSITEM = 48;

  private static final int LAYOUT_ENGRAVEEARRINGFRAGMENT = 49;

  /**
   * Number 50 is the last id that (id - 1) / 50 sends to bucket 0, since 49 / 50 is 0. It is
   * therefore the last case handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_EXPANDABLEACTIVITIESCARD = 50;

  /**
   * Number 51 is the first id that lands in bucket 1, since 50 / 50 is 1. From here through 95,
   * construction goes through internalGetViewDataBinding1, so a new layout numbered above 100
   * would need a third bucket and method to be reachable.
   */
  private static final int LAYOUT_FARMEXPANDABLEITEM = 51;

  private static final int LAYOUT_FARMITEM = 52;

  private static final int LAYOUT_FRAGMENTACTIVITIES = 53;

  private static final int LAYOUT_FRAGMENTCAMERA = 54;

  private static final int LAYOUT_FRAGMENTCAMERAS = 55;

  private static final int LAYOUT_FRAGMENTCHECKLISTACTIVITY = 56;

  private static final int LAYOUT_FRAGMENTDEVICES = 57;

  private static final int LAYOUT_FRAGMENTEARRINGLOSS = 58;

  private static final int LAYOUT_FRAGMENTMAINMENU = 59;

  private static final int LAYOUT_FRAGMENTMANAGEMENTINFO = 60;

  private static final int LAYOUT_FRAGMENTMANAGEMENTITEMS = 61;

  private static final int LAYOUT_FRAGMENTMANAGEMENTPROCEDURES = 62;

  private static final int LAYOUT_FRAGMENTNEWANIMAL = 63;

  private static final int LAYOUT_FRAGMENTPOINTS = 64;

  private static final int LAYOUT_FRAGMENTSEARCHANIMAL = 65;

  private static final int LAYOUT_IATFCARDSTATUSACTIVITY = 66;

  private static final int LAYOUT_IATFITEMEXPANDABLESECTIONACTIVITY = 67;

  private static final int LAYOUT_ITEMACTIVITY = 68;

  private static final int LAYOUT_ITEMACTIVITYCARD = 69;

  private static final int LAYOUT_ITEMANIMAL = 70;

  private static final int LAYOUT_ITEMAUDIO = 71;

  private static final int LAYOUT_ITEMBATCH = 72;

  private static final int LAYOUT_ITEMBIRTHHISTORIC = 73;

  private static final int LAYOUT_ITEMBLUETOOTHDEVICE = 74;

  private static final int LAYOUT_ITEMBREADCRUMB = 75;

  private static final int LAYOUT_ITEMCAMERA = 76;

  private static final int LAYOUT_ITEMDETAILACTIVITY = 77;

  private static final int LAYOUT_ITEMEXPANDBATCH = 78;

  private static final int LAYOUT_ITEMMACHINE = 79;

  private static final int LAYOUT_ITEMMANAGEMENTUSER = 80;

  private static final int LAYOUT_ITEMMENU = 81;

  private static final int LAYOUT_ITEMPHOTO = 82;

  private static final int LAYOUT_ITEMPICKET = 83;

  private static final int LAYOUT_ITEMPICKETACTIVITY = 84;

  private static final int LAYOUT_ITEMPOINTS = 85;

  private static final int LAYOUT_ITEMPROCEDURE = 86;

  private static final int LAYOUT_ITEMPROCEDUREITEM = 87;

  private static final int LAYOUT_ITEMSPINNER = 88;

  private static final int LAYOUT_ITEMSPOT = 89;

  private static final int LAYOUT_NEWANIMALEARRINGALERT = 90;

  private static final int LAYOUT_NEWDEVICECONFIGUREFRAGMENT = 91;

  private static final int LAYOUT_PORTALLISTITEM = 92;

  private static final int LAYOUT_PROGRESSFORMANIMALINFORMATION = 93;

  private static final int LAYOUT_REGISTERDEVICEFRAGMENT = 94;

  /**
   * The highest internal number, 95, equals the count of distinct layouts registered below. The
   * SparseIntArray capacity and the number of put calls both match it.
   */
  private static final int LAYOUT_SAVEDANIMALFRAGMENT = 95;

  /**
   * Keyed by R.layout resource id, with the internal number as the value. The initial capacity of
   * 95 equals the number of entries, so the array holds them without growing. Lookups of ids not
   * in this module return 0, which callers use as the "unknown" signal.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Fills the table in the same order as the numbered constants. Each layout appears exactly
    // once here, even when several tagged variants of it exist, because variant selection happens
    // later from the view tag rather than from the resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_fragment, LAYOUT_ACTIVITYDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_item, LAYOUT_ACTIVITYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_item_attachment, LAYOUT_ACTIVITYDETAILITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_item_implements, LAYOUT_ACTIVITYDETAILITEMIMPLEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_item_machine, LAYOUT_ACTIVITYDETAILITEMMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_item_managed, LAYOUT_ACTIVITYDETAILITEMMANAGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_item_procedure, LAYOUT_ACTIVITYDETAILITEMPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_item_team, LAYOUT_ACTIVITYDETAILITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_inseminator_item_setup, LAYOUT_ACTIVITYDETAILSINSEMINATORITEMSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_progress_item_setup, LAYOUT_ACTIVITYDETAILSPROGRESSITEMSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earring_loss, LAYOUT_ACTIVITYEARRINGLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish_alert, LAYOUT_ACTIVITYFINISHALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gps, LAYOUT_ACTIVITYGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_management_detail, LAYOUT_ACTIVITYMANAGEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_management_progress, LAYOUT_ACTIVITYMANAGEMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_progress_detail, LAYOUT_ACTIVITYPROGRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_progress_form, LAYOUT_ACTIVITYPROGRESSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_animal_information_alert, LAYOUT_ADDANIMALINFORMATIONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agro_implant_removed_radio, LAYOUT_AGROIMPLANTREMOVEDRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agro_ovaria_evaluation_radio, LAYOUT_AGROOVARIAEVALUATIONRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agro_switch, LAYOUT_AGROSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_animal_not_exist, LAYOUT_ALERTANIMALNOTEXIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_average_pastures_height, LAYOUT_ALERTAVERAGEPASTURESHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_to_show_animails_to_manage, LAYOUT_ALERTTOSHOWANIMAILSTOMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_to_show_procedure_description, LAYOUT_ALERTTOSHOWPROCEDUREDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.animal_iatf_item_status_activity, LAYOUT_ANIMALIATFITEMSTATUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_info_alert, LAYOUT_BASICINFOALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_configure_fragment, LAYOUT_BLUETOOTHCONFIGUREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bluetooth_device_saved_item, LAYOUT_BLUETOOTHDEVICESAVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.body_alert_to_show_managed_items, LAYOUT_BODYALERTTOSHOWMANAGEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_farm_alert, LAYOUT_CHANGEFARMALERT);
    // The resource name has a double underscore. The tag string in the construction switch and in
    // InnerLayoutIdLookup repeats that exact spelling, so a rename must change all three places
    // together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check__list_item_multiple, LAYOUT_CHECKLISTITEMMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_list_item, LAYOUT_CHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_list_item_audio, LAYOUT_CHECKLISTITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_list_item_radio, LAYOUT_CHECKLISTITEMRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_list_item_text, LAYOUT_CHECKLISTITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_list_page_indicator_item, LAYOUT_CHECKLISTPAGEINDICATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_list_radio_answer, LAYOUT_CHECKLISTRADIOANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_gps_bluetooth_alert, LAYOUT_CHOOSEGPSBLUETOOTHALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_activity_alert, LAYOUT_DEFAULTACTIVITYALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_change_connected_status_alert, LAYOUT_DEVICECHANGECONNECTEDSTATUSALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_disconnect_alert, LAYOUT_DEVICEDISCONNECTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_item_portal, LAYOUT_DEVICEITEMPORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_item_sensor, LAYOUT_DEVICEITEMSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earring_loss_item, LAYOUT_EARRINGLOSSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.engrave_earring_fragment, LAYOUT_ENGRAVEEARRINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_activities_card, LAYOUT_EXPANDABLEACTIVITIESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farm_expandable_item, LAYOUT_FARMEXPANDABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.farm_item, LAYOUT_FARMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activities, LAYOUT_FRAGMENTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cameras, LAYOUT_FRAGMENTCAMERAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_list_activity, LAYOUT_FRAGMENTCHECKLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_devices, LAYOUT_FRAGMENTDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earring_loss, LAYOUT_FRAGMENTEARRINGLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_management_info, LAYOUT_FRAGMENTMANAGEMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_management_items, LAYOUT_FRAGMENTMANAGEMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_management_procedures, LAYOUT_FRAGMENTMANAGEMENTPROCEDURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_animal, LAYOUT_FRAGMENTNEWANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points, LAYOUT_FRAGMENTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_animal, LAYOUT_FRAGMENTSEARCHANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iatf_card_status_activity, LAYOUT_IATFCARDSTATUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iatf_item_expandable_section_activity, LAYOUT_IATFITEMEXPANDABLESECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity, LAYOUT_ITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_card, LAYOUT_ITEMACTIVITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_animal, LAYOUT_ITEMANIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio, LAYOUT_ITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch, LAYOUT_ITEMBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_birth_historic, LAYOUT_ITEMBIRTHHISTORIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bluetooth_device, LAYOUT_ITEMBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breadcrumb, LAYOUT_ITEMBREADCRUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera, LAYOUT_ITEMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_activity, LAYOUT_ITEMDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expand_batch, LAYOUT_ITEMEXPANDBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_machine, LAYOUT_ITEMMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_management_user, LAYOUT_ITEMMANAGEMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picket, LAYOUT_ITEMPICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picket_activity, LAYOUT_ITEMPICKETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_points, LAYOUT_ITEMPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_procedure, LAYOUT_ITEMPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_procedure_item, LAYOUT_ITEMPROCEDUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spot, LAYOUT_ITEMSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_animal_earring_alert, LAYOUT_NEWANIMALEARRINGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_device_configure_fragment, LAYOUT_NEWDEVICECONFIGUREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.portal_list_item, LAYOUT_PORTALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_form_animal_information, LAYOUT_PROGRESSFORMANIMALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_device_fragment, LAYOUT_REGISTERDEVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_animal_fragment, LAYOUT_SAVEDANIMALFRAGMENT);
  }

  /**
   * Handles internal numbers 1 through 50. For the layout named by internalId, it compares the
   * root view's tag with each tag string that layout is known to have, and constructs the class
   * for the first match. An exact equals comparison is used, so the order of the checks within a
   * case does not change which class is chosen. A tag that matches no variant raises
   * IllegalArgumentException naming the layout and the received tag; a null tag also fails every
   * check and is reported the same way.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every number from 1 to 50 has a case here. Each case either returns a binding or throws, so
    // control never falls from one case into the next.
    switch(internalId) {
      // The accepted tag is the layout folder, a slash, the layout name and the suffix _0, exactly
      // as keyed in InnerLayoutIdLookup. The component argument is passed through unchanged to
      // every binding constructor.
      case  LAYOUT_ACTIVITYDETAILFRAGMENT: {
        if ("layout/activity_detail_fragment_0".equals(tag)) {
          return new ActivityDetailFragmentBindingImpl(component, view);
        }
        // Reached when the view was inflated from this layout id but carries a different tag
        // string. One way this happens is a tag from another layout or folder being handed to this
        // layout's id, for example "layout/activity_main_0" here.
        throw new IllegalArgumentException("The tag for activity_detail_fragment is invalid. Received: " + tag);
      }
      // Only a layout-v21 tag is accepted for this layout, matching the single entry for it in
      // InnerLayoutIdLookup. A view tagged with a plain "layout/activity_detail_item_0" would
      // reach the throw below.
      case  LAYOUT_ACTIVITYDETAILITEM: {
        if ("layout-v21/activity_detail_item_0".equals(tag)) {
          return new ActivityDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILITEMATTACHMENT: {
        if ("layout/activity_detail_item_attachment_0".equals(tag)) {
          return new ActivityDetailItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_item_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILITEMIMPLEMENTS: {
        if ("layout/activity_detail_item_implements_0".equals(tag)) {
          return new ActivityDetailItemImplementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_item_implements is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILITEMMACHINE: {
        if ("layout/activity_detail_item_machine_0".equals(tag)) {
          return new ActivityDetailItemMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_item_machine is invalid. Received: " + tag);
      }
      // Two variants share one layout id: the layout-v28 tag builds the V28 class and the plain
      // layout tag builds the default class. The tag on the inflated root decides which one is
      // returned, so both classes must accept the same component and view arguments.
      case  LAYOUT_ACTIVITYDETAILITEMMANAGED: {
        if ("layout-v28/activity_detail_item_managed_0".equals(tag)) {
          return new ActivityDetailItemManagedBindingV28Impl(component, view);
        }
        if ("layout/activity_detail_item_managed_0".equals(tag)) {
          return new ActivityDetailItemManagedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_item_managed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILITEMPROCEDURE: {
        if ("layout/activity_detail_item_procedure_0".equals(tag)) {
          return new ActivityDetailItemProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_item_procedure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILITEMTEAM: {
        if ("layout/activity_detail_item_team_0".equals(tag)) {
          return new ActivityDetailItemTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_item_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSINSEMINATORITEMSETUP: {
        if ("layout/activity_details_inseminator_item_setup_0".equals(tag)) {
          return new ActivityDetailsInseminatorItemSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_inseminator_item_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSPROGRESSITEMSETUP: {
        if ("layout/activity_details_progress_item_setup_0".equals(tag)) {
          return new ActivityDetailsProgressItemSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_progress_item_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARRINGLOSS: {
        if ("layout/activity_earring_loss_0".equals(tag)) {
          return new ActivityEarringLossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earring_loss is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINISHALERT: {
        if ("layout/activity_finish_alert_0".equals(tag)) {
          return new ActivityFinishAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finish_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGPS: {
        if ("layout/activity_gps_0".equals(tag)) {
          return new ActivityGpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // The plain and layout-v23 tags both resolve to activity_management_detail. Here the plain
      // tag is checked first, unlike some neighbouring cases, but because each check is an exact
      // match the order only affects how many comparisons run.
      case  LAYOUT_ACTIVITYMANAGEMENTDETAIL: {
        if ("layout/activity_management_detail_0".equals(tag)) {
          return new ActivityManagementDetailBindingImpl(component, view);
        }
        if ("layout-v23/activity_management_detail_0".equals(tag)) {
          return new ActivityManagementDetailBindingV23Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_management_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEMENTPROGRESS: {
        if ("layout/activity_management_progress_0".equals(tag)) {
          return new ActivityManagementProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_management_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROGRESSDETAIL: {
        if ("layout/activity_progress_detail_0".equals(tag)) {
          return new ActivityProgressDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_progress_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROGRESSFORM: {
        if ("layout/activity_progress_form_0".equals(tag)) {
          return new ActivityProgressFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_progress_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDANIMALINFORMATIONALERT: {
        if ("layout/add_animal_information_alert_0".equals(tag)) {
          return new AddAnimalInformationAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_animal_information_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_AGROIMPLANTREMOVEDRADIO: {
        if ("layout/agro_implant_removed_radio_0".equals(tag)) {
          return new AgroImplantRemovedRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agro_implant_removed_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_AGROOVARIAEVALUATIONRADIO: {
        if ("layout/agro_ovaria_evaluation_radio_0".equals(tag)) {
          return new AgroOvariaEvaluationRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agro_ovaria_evaluation_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_AGROSWITCH: {
        if ("layout/agro_switch_0".equals(tag)) {
          return new AgroSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agro_switch is invalid. Received: " + tag);
      }
      // Same two-variant pattern as other layouts: "layout-v23/alert_animal_not_exist_0" gives the
      // V23 class and "layout/alert_animal_not_exist_0" gives the default one. Any other tag,
      // including another version folder, reaches the throw.
      case  LAYOUT_ALERTANIMALNOTEXIST: {
        if ("layout-v23/alert_animal_not_exist_0".equals(tag)) {
          return new AlertAnimalNotExistBindingV23Impl(component, view);
        }
        if ("layout/alert_animal_not_exist_0".equals(tag)) {
          return new AlertAnimalNotExistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_animal_not_exist is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTAVERAGEPASTURESHEIGHT: {
        if ("layout/alert_average_pastures_height_0".equals(tag)) {
          return new AlertAveragePasturesHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_average_pastures_height is invalid. Received: " + tag);
      }
      // The resource and tag names contain the spelling animails. The class name, the tag here and
      // the key in InnerLayoutIdLookup all repeat that exact spelling and must stay identical for
      // the lookup to succeed.
      case  LAYOUT_ALERTTOSHOWANIMAILSTOMANAGE: {
        if ("layout-v23/alert_to_show_animails_to_manage_0".equals(tag)) {
          return new AlertToShowAnimailsToManageBindingV23Impl(component, view);
        }
        if ("layout/alert_to_show_animails_to_manage_0".equals(tag)) {
          return new AlertToShowAnimailsToManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_to_show_animails_to_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTTOSHOWPROCEDUREDESCRIPTION: {
        if ("layout/alert_to_show_procedure_description_0".equals(tag)) {
          return new AlertToShowProcedureDescriptionBindingImpl(component, view);
        }
        if ("layout-v23/alert_to_show_procedure_description_0".equals(tag)) {
          return new AlertToShowProcedureDescriptionBindingV23Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_to_show_procedure_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ANIMALIATFITEMSTATUSACTIVITY: {
        if ("layout/animal_iatf_item_status_activity_0".equals(tag)) {
          return new AnimalIatfItemStatusActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for animal_iatf_item_status_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BASICINFOALERT: {
        if ("layout/basic_info_alert_0".equals(tag)) {
          return new BasicInfoAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basic_info_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_BLUETOOTHCONFIGUREFRAGMENT: {
        if ("layout/bluetooth_configure_fragment_0".equals(tag)) {
          return new BluetoothConfigureFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetooth_configure_fragment is invalid. Received: " + tag);
      }
      // This layout has no plain layout tag. Only the layout-v21 and layout-v28 variants are
      // accepted, each with its own class, and InnerLayoutIdLookup lists just those two keys.
      case  LAYOUT_BLUETOOTHDEVICESAVEDITEM: {
        if ("layout-v21/bluetooth_device_saved_item_0".equals(tag)) {
          return new BluetoothDeviceSavedItemBindingV21Impl(component, view);
        }
        if ("layout-v28/bluetooth_device_saved_item_0".equals(tag)) {
          return new BluetoothDeviceSavedItemBindingV28Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetooth_device_saved_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BODYALERTTOSHOWMANAGEDITEMS: {
        if ("layout/body_alert_to_show_managed_items_0".equals(tag)) {
          return new BodyAlertToShowManagedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for body_alert_to_show_managed_items is invalid. Received: " + tag);
      }
      // Two tags again: plain layout builds ChangeFarmAlertBindingImpl and layout-v23 builds the
      // V23 class. Both are listed under the same R.layout id in InnerLayoutIdLookup.
      case  LAYOUT_CHANGEFARMALERT: {
        if ("layout/change_farm_alert_0".equals(tag)) {
          return new ChangeFarmAlertBindingImpl(component, view);
        }
        if ("layout-v23/change_farm_alert_0".equals(tag)) {
          return new ChangeFarmAlertBindingV23Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_farm_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKLISTITEMMULTIPLE: {
        if ("layout/check__list_item_multiple_0".equals(tag)) {
          return new CheckListItemMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check__list_item_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKLISTITEM: {
        if ("layout/check_list_item_0".equals(tag)) {
          return new CheckListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKLISTITEMAUDIO: {
        if ("layout/check_list_item_audio_0".equals(tag)) {
          return new CheckListItemAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_list_item_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKLISTITEMRADIO: {
        if ("layout/check_list_item_radio_0".equals(tag)) {
          return new CheckListItemRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_list_item_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKLISTITEMTEXT: {
        if ("layout/check_list_item_text_0".equals(tag)) {
          return new CheckListItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_list_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKLISTPAGEINDICATORITEM: {
        if ("layout/check_list_page_indicator_item_0".equals(tag)) {
          return new CheckListPageIndicatorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_list_page_indicator_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKLISTRADIOANSWER: {
        if ("layout/check_list_radio_answer_0".equals(tag)) {
          return new CheckListRadioAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_list_radio_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEGPSBLUETOOTHALERT: {
        if ("layout/choose_gps_bluetooth_alert_0".equals(tag)) {
          return new ChooseGpsBluetoothAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_gps_bluetooth_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFAULTACTIVITYALERT: {
        if ("layout/default_activity_alert_0".equals(tag)) {
          return new DefaultActivityAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_activity_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICECHANGECONNECTEDSTATUSALERT: {
        if ("layout/device_change_connected_status_alert_0".equals(tag)) {
          return new DeviceChangeConnectedStatusAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_change_connected_status_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEDISCONNECTALERT: {
        if ("layout/device_disconnect_alert_0".equals(tag)) {
          return new DeviceDisconnectAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_disconnect_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEITEMPORTAL: {
        if ("layout/device_item_portal_0".equals(tag)) {
          return new DeviceItemPortalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_item_portal is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEITEMSENSOR: {
        if ("layout/device_item_sensor_0".equals(tag)) {
          return new DeviceItemSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_item_sensor is invalid. Received: " + tag);
      }
      case  LAYOUT_EARRINGLOSSITEM: {
        if ("layout/earring_loss_item_0".equals(tag)) {
          return new EarringLossItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for earring_loss_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ENGRAVEEARRINGFRAGMENT: {
        if ("layout/engrave_earring_fragment_0".equals(tag)) {
          return new EngraveEarringFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for engrave_earring_fragment is invalid. Received: " + tag);
      }
      // Internal number 50, the last case this method handles. Keep it here if layouts are added,
      // because moving it would break the (id - 1) / 50 routing in getDataBinder.
      case  LAYOUT_EXPANDABLEACTIVITIESCARD: {
        if ("layout/expandable_activities_card_0".equals(tag)) {
          return new ExpandableActivitiesCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_activities_card is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId is outside 1 to 50. getDataBinder sends this method only numbers
    // in that range, so from there a binding or an exception is returned instead.
    return null;
  }

  /**
   * Handles internal numbers 51 through 95 using the same tag-matching rules as
   * internalGetViewDataBinding0. Splitting the cases across two methods keeps each one smaller;
   * the choice between them depends only on the internal number.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of bucket 1: internal number 51, since (51 - 1) / 50 is 1.
      case  LAYOUT_FARMEXPANDABLEITEM: {
        if ("layout/farm_expandable_item_0".equals(tag)) {
          return new FarmExpandableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_expandable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FARMITEM: {
        if ("layout/farm_item_0".equals(tag)) {
          return new FarmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for farm_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITIES: {
        if ("layout/fragment_activities_0".equals(tag)) {
          return new FragmentActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new FragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERAS: {
        if ("layout/fragment_cameras_0".equals(tag)) {
          return new FragmentCamerasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cameras is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKLISTACTIVITY: {
        if ("layout/fragment_check_list_activity_0".equals(tag)) {
          return new FragmentCheckListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICES: {
        if ("layout/fragment_devices_0".equals(tag)) {
          return new FragmentDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARRINGLOSS: {
        if ("layout/fragment_earring_loss_0".equals(tag)) {
          return new FragmentEarringLossBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earring_loss is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMENU: {
        if ("layout/fragment_main_menu_0".equals(tag)) {
          return new FragmentMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEMENTINFO: {
        if ("layout/fragment_management_info_0".equals(tag)) {
          return new FragmentManagementInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_management_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEMENTITEMS: {
        if ("layout/fragment_management_items_0".equals(tag)) {
          return new FragmentManagementItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_management_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEMENTPROCEDURES: {
        if ("layout/fragment_management_procedures_0".equals(tag)) {
          return new FragmentManagementProceduresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_management_procedures is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWANIMAL: {
        if ("layout/fragment_new_animal_0".equals(tag)) {
          return new FragmentNewAnimalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_animal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTS: {
        if ("layout/fragment_points_0".equals(tag)) {
          return new FragmentPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHANIMAL: {
        if ("layout/fragment_search_animal_0".equals(tag)) {
          return new FragmentSearchAnimalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_animal is invalid. Received: " + tag);
      }
      case  LAYOUT_IATFCARDSTATUSACTIVITY: {
        if ("layout/iatf_card_status_activity_0".equals(tag)) {
          return new IatfCardStatusActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iatf_card_status_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_IATFITEMEXPANDABLESECTIONACTIVITY: {
        if ("layout/iatf_item_expandable_section_activity_0".equals(tag)) {
          return new IatfItemExpandableSectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for iatf_item_expandable_section_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITY: {
        if ("layout/item_activity_0".equals(tag)) {
          return new ItemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTIVITYCARD: {
        if ("layout/item_activity_card_0".equals(tag)) {
          return new ItemActivityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANIMAL: {
        if ("layout/item_animal_0".equals(tag)) {
          return new ItemAnimalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_animal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIO: {
        if ("layout/item_audio_0".equals(tag)) {
          return new ItemAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
      }
      // Like activity_detail_item, item_batch accepts only its layout-v21 tag. That matches the
      // single key registered for it in InnerLayoutIdLookup.
      case  LAYOUT_ITEMBATCH: {
        if ("layout-v21/item_batch_0".equals(tag)) {
          return new ItemBatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIRTHHISTORIC: {
        if ("layout/item_birth_historic_0".equals(tag)) {
          return new ItemBirthHistoricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_birth_historic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLUETOOTHDEVICE: {
        if ("layout/item_bluetooth_device_0".equals(tag)) {
          return new ItemBluetoothDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bluetooth_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBREADCRUMB: {
        if ("layout/item_breadcrumb_0".equals(tag)) {
          return new ItemBreadcrumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_breadcrumb is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAMERA: {
        if ("layout/item_camera_0".equals(tag)) {
          return new ItemCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILACTIVITY: {
        if ("layout/item_detail_activity_0".equals(tag)) {
          return new ItemDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPANDBATCH: {
        if ("layout/item_expand_batch_0".equals(tag)) {
          return new ItemExpandBatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expand_batch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMACHINE: {
        if ("layout/item_machine_0".equals(tag)) {
          return new ItemMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_machine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGEMENTUSER: {
        if ("layout/item_management_user_0".equals(tag)) {
          return new ItemManagementUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_management_user is invalid. Received: " + tag);
      }
      // The layout-v23 tag builds ItemMenuBindingV23Impl and the plain tag builds
      // ItemMenuBindingImpl. Both keys appear in InnerLayoutIdLookup under R.layout.item_menu.
      case  LAYOUT_ITEMMENU: {
        if ("layout-v23/item_menu_0".equals(tag)) {
          return new ItemMenuBindingV23Impl(component, view);
        }
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKET: {
        if ("layout/item_picket_0".equals(tag)) {
          return new ItemPicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKETACTIVITY: {
        if ("layout/item_picket_activity_0".equals(tag)) {
          return new ItemPicketActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picket_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTS: {
        if ("layout/item_points_0".equals(tag)) {
          return new ItemPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROCEDURE: {
        if ("layout/item_procedure_0".equals(tag)) {
          return new ItemProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROCEDUREITEM: {
        if ("layout/item_procedure_item_0".equals(tag)) {
          return new ItemProcedureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_procedure_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNER: {
        if ("layout/item_spinner_0".equals(tag)) {
          return new ItemSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOT: {
        if ("layout/item_spot_0".equals(tag)) {
          return new ItemSpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spot is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWANIMALEARRINGALERT: {
        if ("layout/new_animal_earring_alert_0".equals(tag)) {
          return new NewAnimalEarringAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_animal_earring_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWDEVICECONFIGUREFRAGMENT: {
        if ("layout/new_device_configure_fragment_0".equals(tag)) {
          return new NewDeviceConfigureFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_device_configure_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PORTALLISTITEM: {
        if ("layout/portal_list_item_0".equals(tag)) {
          return new PortalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for portal_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSFORMANIMALINFORMATION: {
        if ("layout/progress_form_animal_information_0".equals(tag)) {
          return new ProgressFormAnimalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_form_animal_information is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERDEVICEFRAGMENT: {
        if ("layout/register_device_fragment_0".equals(tag)) {
          return new RegisterDeviceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_device_fragment is invalid. Received: " + tag);
      }
      // Internal number 95, the highest in use. A layout added after it would take 96 and still
      // fall in bucket 1, since 95 / 50 is 1.
      case  LAYOUT_SAVEDANIMALFRAGMENT: {
        if ("layout/saved_animal_fragment_0".equals(tag)) {
          return new SavedAnimalFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_animal_fragment is invalid. Received: " + tag);
      }
    }
    // As in the first method, this is reached only for a number outside this method's cases.
    // getDataBinder passes only 51 to 95 here.
    return null;
  }

  /**
   * Builds the binding for a single-root layout. The resource id is mapped to the internal number
   * first; only a known layout goes on to need a view tag. Example: R.layout.farm_item maps to 52,
   * (52 - 1) / 50 is 1, so internalGetViewDataBinding1 checks the tag against "layout/farm_item_0"
   * and returns a new FarmItemBindingImpl. An id not registered here returns null so that another
   * mapper can handle it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, and no registered layout uses 0, so the
    // result is either a value from 1 to 95 or 0 for "not ours".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skips the tag check for foreign layouts. A view from another module may have no tag at all,
    // and such views should get null here rather than the exception below.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a variant class, so this
      // fails at once instead of returning a binding of an arbitrary variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 moves the 1-based numbers to 0-based before dividing. Example: 50 gives 49 /
      // 50 = 0 and goes to the first method, 51 gives 50 / 50 = 1 and goes to the second. Values
      // from 1 to 95 give only 0 or 1, so there is no default case.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // Internal numbers 1 through 50 are built in the first method; the tag already fetched
          // is passed along so it is not read again.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Internal numbers 51 through 95 are built in the second method.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a resource id with no entry in the lookup, and also for a number outside both
    // buckets; the bucket math never produces that for registered layouts.
    return null;
  }

  /**
   * The multi-root form of getDataBinder. The first view's tag is required as with a single view,
   * but both buckets then return null, so no layout here yields a binding through this path. An id
   * this module does not know also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to internal-number mapping as the single-view form; 0 means the layout is
    // not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout a missing tag still throws, even
      // though the switch below returns null either way.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Routed by the same (id - 1) / 50 rule as the single-view form, but neither bucket builds
      // anything for a view array.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // Bucket 0, internal numbers 1 to 50: no multi-root binding is built for any of them.
          return null;
        }
        case 1: {
          // Bucket 1, internal numbers 51 to 95: likewise returns null.
          return null;
        }
      }
    }
    // Reached for layouts unknown to this module.
    return null;
  }

  /**
   * Resolves a root view tag, such as "layout-v23/item_menu_0", to its R.layout id. Variant tags
   * of the same layout resolve to the same id, for example the plain and layout-v23 item_menu tags
   * both give R.layout.item_menu. A null or unrecognised tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would be looked up. The early
    // return makes the null case return 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    // The nested class is loaded, and its table filled, the first time this line runs, not when
    // the outer class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer only when a key was found; an unknown tag yields 0, the same value used
    // elsewhere for "not ours".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Ids outside 0 to 104 return
   * null, since SparseArray.get gives null for a missing key. Example: 103 returns "viewModel" and
   * 0 returns "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout lookup, this table is filled on first use of InnerBrLookup, so the first
    // call to this method pays for the 105 puts.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of the base adapters mapper from the
   * data-binding library. That mapper is what resolves layouts and variable ids that this class
   * answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it shares the simple name DataBinderMapperImpl with this class; an
    // import would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of binding-variable names for convertBrIdToString. Being a separate nested
   * class, it is initialised only when first used.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 104 with no gaps, so capacity 105 holds every entry. Names are listed in
     * sorted order, with "_all" at 0, which puts names with an underscore between ones that differ
     * only in case, such as "subItem" at 87 and "subitem" at 88, as two separate ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(105);

    static {
      // Id 0 is reserved for the name "_all" rather than for a field; the rest follow sorted by
      // name from 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activityConstants");
      sKeys.put(3, "activityTemplateCode");
      sKeys.put(4, "affirmativeText");
      sKeys.put(5, "age");
      sKeys.put(6, "allComplete");
      sKeys.put(7, "animal");
      sKeys.put(8, "animalsCount");
      sKeys.put(9, "attachment");
      sKeys.put(10, "audio");
      sKeys.put(11, "audio_required");
      sKeys.put(12, "audio_required_error");
      sKeys.put(13, "batch");
      sKeys.put(14, "batchName");
      sKeys.put(15, "breedName");
      sKeys.put(16, "buttonNextString");
      sKeys.put(17, "cameByBluetooth");
      sKeys.put(18, "category");
      sKeys.put(19, "checkAll");
      sKeys.put(20, "checkAllDivVisibility");
      sKeys.put(21, "checked");
      sKeys.put(22, "colors");
      sKeys.put(23, "complete");
      sKeys.put(24, "containsSeveralProcedures");
      sKeys.put(25, "countManagedItems");
      sKeys.put(26, "currentFarmName");
      sKeys.put(27, "currentWeight");
      sKeys.put(28, "dayOfWeek");
      sKeys.put(29, "detailItem");
      sKeys.put(30, "device");
      sKeys.put(31, "deviceConnected");
      sKeys.put(32, "earring");
      sKeys.put(33, "earringApplied");
      sKeys.put(34, "ecc");
      sKeys.put(35, "expanded");
      sKeys.put(36, "farmName");
      sKeys.put(37, "firstProcedure");
      sKeys.put(38, "hasActivities");
      sKeys.put(39, "hasAnimals");
      sKeys.put(40, "hasEvidence");
      sKeys.put(41, "hasNext");
      sKeys.put(42, "hasPages");
      sKeys.put(43, "hasPickets");
      sKeys.put(44, "hasPrevious");
      sKeys.put(45, "hour_meter_required");
      sKeys.put(46, "iconDrawable");
      sKeys.put(47, "info");
      sKeys.put(48, "isCheckList");
      sKeys.put(49, "isCurrentPage");
      sKeys.put(50, "isLast");
      sKeys.put(51, "isManagementPanelSelected");
      sKeys.put(52, "isManagementProgressActivity");
      sKeys.put(53, "isOnDetail");
      sKeys.put(54, "isPageComplete");
      sKeys.put(55, "isPositiveAnswer");
      sKeys.put(56, "item");
      sKeys.put(57, "itemCount");
      sKeys.put(58, "items");
      sKeys.put(59, "machine");
      sKeys.put(60, "managedItems");
      sKeys.put(61, "managedItemsCount");
      sKeys.put(62, "name");
      sKeys.put(63, "navelDipping");
      sKeys.put(64, "negativeText");
      sKeys.put(65, "number");
      sKeys.put(66, "numberDayOfWeek");
      sKeys.put(67, "numberOfActivities");
      sKeys.put(68, "optionComplete");
      sKeys.put(69, "photo");
      sKeys.put(70, "photo_required");
      sKeys.put(71, "photo_required_error");
      sKeys.put(72, "picket");
      sKeys.put(73, "point");
      sKeys.put(74, "priorityEnum");
      sKeys.put(75, "procedure");
      sKeys.put(76, "proceduresCount");
      sKeys.put(77, "qtdString");
      sKeys.put(78, "question");
      sKeys.put(79, "searching");
      sKeys.put(80, "section");
      sKeys.put(81, "sectionTitle");
      sKeys.put(82, "selected");
      sKeys.put(83, "showGpsButton");
      sKeys.put(84, "showNewPassword");
      sKeys.put(85, "spot");
      sKeys.put(86, "startContinueButtonText");
      sKeys.put(87, "subItem");
      // "subitem" and "subItem" differ only in case and have separate ids, 88 and 87. Code that
      // looks up one of them by name must use the exact case.
      sKeys.put(88, "subitem");
      sKeys.put(89, "systemColor");
      sKeys.put(90, "teamCount");
      sKeys.put(91, "text_machine_required_error");
      sKeys.put(92, "text_required");
      sKeys.put(93, "text_required_error");
      sKeys.put(94, "title");
      sKeys.put(95, "totalAnimals");
      sKeys.put(96, "totalItems");
      sKeys.put(97, "tryingToConnect");
      sKeys.put(98, "type");
      sKeys.put(99, "typeName");
      sKeys.put(100, "user");
      sKeys.put(101, "version");
      sKeys.put(102, "view");
      sKeys.put(103, "viewModel");
      // Last entry, id 104; a new variable added to this table would shift the sorted order and
      // the capacity above would need to grow to match.
      sKeys.put(104, "weight");
    }
  }

  /**
   * Maps root view tag strings back to R.layout ids for getLayoutId. Unlike
   * INTERNAL_LAYOUT_ID_LOOKUP, it has one entry per tagged variant, so a layout with two version
   * folders appears twice under the same id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 103 entries: the 95 layouts plus 8 layouts with a second tagged variant. The constructor
     * argument is only an initial capacity, so the map may still resize as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Each key is the version folder, a slash, the layout name and _0, the same string the
      // construction switches compare against the view tag.
      sKeys.put("layout/activity_detail_fragment_0", R.layout.activity_detail_fragment);
      // Only the layout-v21 key exists for activity_detail_item, mirroring its single accepted
      // tag; a plain "layout/activity_detail_item_0" returns 0 from getLayoutId.
      sKeys.put("layout-v21/activity_detail_item_0", R.layout.activity_detail_item);
      sKeys.put("layout/activity_detail_item_attachment_0", R.layout.activity_detail_item_attachment);
      sKeys.put("layout/activity_detail_item_implements_0", R.layout.activity_detail_item_implements);
      sKeys.put("layout/activity_detail_item_machine_0", R.layout.activity_detail_item_machine);
      // First of several pairs where two keys map to one layout id. getLayoutId cannot tell the
      // variants apart; only getDataBinder does, by comparing the tag again.
      sKeys.put("layout-v28/activity_detail_item_managed_0", R.layout.activity_detail_item_managed);
      sKeys.put("layout/activity_detail_item_managed_0", R.layout.activity_detail_item_managed);
      sKeys.put("layout/activity_detail_item_procedure_0", R.layout.activity_detail_item_procedure);
      sKeys.put("layout/activity_detail_item_team_0", R.layout.activity_detail_item_team);
      sKeys.put("layout/activity_details_inseminator_item_setup_0", R.layout.activity_details_inseminator_item_setup);
      sKeys.put("layout/activity_details_progress_item_setup_0", R.layout.activity_details_progress_item_setup);
      sKeys.put("layout/activity_earring_loss_0", R.layout.activity_earring_loss);
      sKeys.put("layout/activity_finish_alert_0", R.layout.activity_finish_alert);
      sKeys.put("layout/activity_gps_0", R.layout.activity_gps);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_management_detail_0", R.layout.activity_management_detail);
      sKeys.put("layout-v23/activity_management_detail_0", R.layout.activity_management_detail);
      sKeys.put("layout/activity_management_progress_0", R.layout.activity_management_progress);
      sKeys.put("layout/activity_progress_detail_0", R.layout.activity_progress_detail);
      sKeys.put("layout/activity_progress_form_0", R.layout.activity_progress_form);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/add_animal_information_alert_0", R.layout.add_animal_information_alert);
      sKeys.put("layout/agro_implant_removed_radio_0", R.layout.agro_implant_removed_radio);
      sKeys.put("layout/agro_ovaria_evaluation_radio_0", R.layout.agro_ovaria_evaluation_radio);
      sKeys.put("layout/agro_switch_0", R.layout.agro_switch);
      sKeys.put("layout-v23/alert_animal_not_exist_0", R.layout.alert_animal_not_exist);
      sKeys.put("layout/alert_animal_not_exist_0", R.layout.alert_animal_not_exist);
      sKeys.put("layout/alert_average_pastures_height_0", R.layout.alert_average_pastures_height);
      sKeys.put("layout-v23/alert_to_show_animails_to_manage_0", R.layout.alert_to_show_animails_to_manage);
      sKeys.put("layout/alert_to_show_animails_to_manage_0", R.layout.alert_to_show_animails_to_manage);
      sKeys.put("layout/alert_to_show_procedure_description_0", R.layout.alert_to_show_procedure_description);
      sKeys.put("layout-v23/alert_to_show_procedure_description_0", R.layout.alert_to_show_procedure_description);
      sKeys.put("layout/animal_iatf_item_status_activity_0", R.layout.animal_iatf_item_status_activity);
      sKeys.put("layout/basic_info_alert_0", R.layout.basic_info_alert);
      sKeys.put("layout/bluetooth_configure_fragment_0", R.layout.bluetooth_configure_fragment);
      // bluetooth_device_saved_item has only versioned keys, v21 and v28, and no plain layout key,
      // matching the two tags its switch case accepts.
      sKeys.put("layout-v21/bluetooth_device_saved_item_0", R.layout.bluetooth_device_saved_item);
      sKeys.put("layout-v28/bluetooth_device_saved_item_0", R.layout.bluetooth_device_saved_item);
      sKeys.put("layout/body_alert_to_show_managed_items_0", R.layout.body_alert_to_show_managed_items);
      sKeys.put("layout/change_farm_alert_0", R.layout.change_farm_alert);
      sKeys.put("layout-v23/change_farm_alert_0", R.layout.change_farm_alert);
      // The key keeps the double underscore of the resource name check__list_item_multiple,
      // matching the tag compared in the construction switch.
      sKeys.put("layout/check__list_item_multiple_0", R.layout.check__list_item_multiple);
      sKeys.put("layout/check_list_item_0", R.layout.check_list_item);
      sKeys.put("layout/check_list_item_audio_0", R.layout.check_list_item_audio);
      sKeys.put("layout/check_list_item_radio_0", R.layout.check_list_item_radio);
      sKeys.put("layout/check_list_item_text_0", R.layout.check_list_item_text);
      sKeys.put("layout/check_list_page_indicator_item_0", R.layout.check_list_page_indicator_item);
      sKeys.put("layout/check_list_radio_answer_0", R.layout.check_list_radio_answer);
      sKeys.put("layout/choose_gps_bluetooth_alert_0", R.layout.choose_gps_bluetooth_alert);
      sKeys.put("layout/default_activity_alert_0", R.layout.default_activity_alert);
      sKeys.put("layout/device_change_connected_status_alert_0", R.layout.device_change_connected_status_alert);
      sKeys.put("layout/device_disconnect_alert_0", R.layout.device_disconnect_alert);
      sKeys.put("layout/device_item_portal_0", R.layout.device_item_portal);
      sKeys.put("layout/device_item_sensor_0", R.layout.device_item_sensor);
      sKeys.put("layout/earring_loss_item_0", R.layout.earring_loss_item);
      sKeys.put("layout/engrave_earring_fragment_0", R.layout.engrave_earring_fragment);
      sKeys.put("layout/expandable_activities_card_0", R.layout.expandable_activities_card);
      sKeys.put("layout/farm_expandable_item_0", R.layout.farm_expandable_item);
      sKeys.put("layout/farm_item_0", R.layout.farm_item);
      sKeys.put("layout/fragment_activities_0", R.layout.fragment_activities);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_cameras_0", R.layout.fragment_cameras);
      sKeys.put("layout/fragment_check_list_activity_0", R.layout.fragment_check_list_activity);
      sKeys.put("layout/fragment_devices_0", R.layout.fragment_devices);
      sKeys.put("layout/fragment_earring_loss_0", R.layout.fragment_earring_loss);
      sKeys.put("layout/fragment_main_menu_0", R.layout.fragment_main_menu);
      sKeys.put("layout/fragment_management_info_0", R.layout.fragment_management_info);
      sKeys.put("layout/fragment_management_items_0", R.layout.fragment_management_items);
      sKeys.put("layout/fragment_management_procedures_0", R.layout.fragment_management_procedures);
      sKeys.put("layout/fragment_new_animal_0", R.layout.fragment_new_animal);
      sKeys.put("layout/fragment_points_0", R.layout.fragment_points);
      sKeys.put("layout/fragment_search_animal_0", R.layout.fragment_search_animal);
      sKeys.put("layout/iatf_card_status_activity_0", R.layout.iatf_card_status_activity);
      sKeys.put("layout/iatf_item_expandable_section_activity_0", R.layout.iatf_item_expandable_section_activity);
      sKeys.put("layout/item_activity_0", R.layout.item_activity);
      sKeys.put("layout/item_activity_card_0", R.layout.item_activity_card);
      sKeys.put("layout/item_animal_0", R.layout.item_animal);
      sKeys.put("layout/item_audio_0", R.layout.item_audio);
      // item_batch, like activity_detail_item, is registered only under layout-v21.
      sKeys.put("layout-v21/item_batch_0", R.layout.item_batch);
      sKeys.put("layout/item_birth_historic_0", R.layout.item_birth_historic);
      sKeys.put("layout/item_bluetooth_device_0", R.layout.item_bluetooth_device);
      sKeys.put("layout/item_breadcrumb_0", R.layout.item_breadcrumb);
      sKeys.put("layout/item_camera_0", R.layout.item_camera);
      sKeys.put("layout/item_detail_activity_0", R.layout.item_detail_activity);
      sKeys.put("layout/item_expand_batch_0", R.layout.item_expand_batch);
      sKeys.put("layout/item_machine_0", R.layout.item_machine);
      sKeys.put("layout/item_management_user_0", R.layout.item_management_user);
      // The layout-v23 and plain keys for item_menu both yield R.layout.item_menu, and
      // getDataBinder then picks ItemMenuBindingV23Impl or ItemMenuBindingImpl from the same tag.
      sKeys.put("layout-v23/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_picket_0", R.layout.item_picket);
      sKeys.put("layout/item_picket_activity_0", R.layout.item_picket_activity);
      sKeys.put("layout/item_points_0", R.layout.item_points);
      sKeys.put("layout/item_procedure_0", R.layout.item_procedure);
      sKeys.put("layout/item_procedure_item_0", R.layout.item_procedure_item);
      sKeys.put("layout/item_spinner_0", R.layout.item_spinner);
      sKeys.put("layout/item_spot_0", R.layout.item_spot);
      sKeys.put("layout/new_animal_earring_alert_0", R.layout.new_animal_earring_alert);
      sKeys.put("layout/new_device_configure_fragment_0", R.layout.new_device_configure_fragment);
      sKeys.put("layout/portal_list_item_0", R.layout.portal_list_item);
      sKeys.put("layout/progress_form_animal_information_0", R.layout.progress_form_animal_information);
      sKeys.put("layout/register_device_fragment_0", R.layout.register_device_fragment);
      // Last key; it pairs with internal number 95 in the other table. Adding a layout means
      // adding a key here, a put in INTERNAL_LAYOUT_ID_LOOKUP and a switch case, all with the same
      // tag string.
      sKeys.put("layout/saved_animal_fragment_0", R.layout.saved_animal_fragment);
    }
  }
}

/*
 * Holds integer ids for the bindable properties used with Android data binding, numbered
 * consecutively from 0 to 104 with one constant per property name. Code that raises or listens for
 * property changes compares against these ids; for example, a callback can test whether the
 * changed id equals weight. The class keeps no state and has only static final int fields.
 */
package br.eti.rav;

public class BR {
  /**
   * Id 0 is the data binding value that means every property of the source changed, so notifying
   * it refreshes all bound expressions rather than one.
   */
  public static final int _all = 0;

  /**
   * All values are compile-time constants, so Java copies them into any class that reads them;
   * after a renumbering every dependent class must be recompiled or it keeps the old number.
   */
  public static final int activity = 1;

  public static final int activityConstants = 2;

  public static final int activityTemplateCode = 3;

  public static final int affirmativeText = 4;

  public static final int age = 5;

  public static final int allComplete = 6;

  public static final int animal = 7;

  public static final int animalsCount = 8;

  public static final int attachment = 9;

  public static final int audio = 10;

  /**
   * audio, audio_required and audio_required_error are three unrelated ids; a change notified on
   * one does not refresh views bound to another, and the photo and text groups below follow the
   * same rule.
   */
  public static final int audio_required = 11;

  public static final int audio_required_error = 12;

  public static final int batch = 13;

  public static final int batchName = 14;

  public static final int breedName = 15;

  public static final int buttonNextString = 16;

  public static final int cameByBluetooth = 17;

  public static final int category = 18;

  public static final int checkAll = 19;

  public static final int checkAllDivVisibility = 20;

  public static final int checked = 21;

  public static final int colors = 22;

  public static final int complete = 23;

  public static final int containsSeveralProcedures = 24;

  public static final int countManagedItems = 25;

  public static final int currentFarmName = 26;

  public static final int currentWeight = 27;

  public static final int dayOfWeek = 28;

  public static final int detailItem = 29;

  public static final int device = 30;

  public static final int deviceConnected = 31;

  public static final int earring = 32;

  public static final int earringApplied = 33;

  public static final int ecc = 34;

  public static final int expanded = 35;

  public static final int farmName = 36;

  public static final int firstProcedure = 37;

  public static final int hasActivities = 38;

  public static final int hasAnimals = 39;

  public static final int hasEvidence = 40;

  public static final int hasNext = 41;

  public static final int hasPages = 42;

  public static final int hasPickets = 43;

  public static final int hasPrevious = 44;

  public static final int hour_meter_required = 45;

  public static final int iconDrawable = 46;

  public static final int info = 47;

  public static final int isCheckList = 48;

  public static final int isCurrentPage = 49;

  public static final int isLast = 50;

  public static final int isManagementPanelSelected = 51;

  public static final int isManagementProgressActivity = 52;

  public static final int isOnDetail = 53;

  public static final int isPageComplete = 54;

  public static final int isPositiveAnswer = 55;

  public static final int item = 56;

  public static final int itemCount = 57;

  public static final int items = 58;

  public static final int machine = 59;

  public static final int managedItems = 60;

  public static final int managedItemsCount = 61;

  public static final int name = 62;

  public static final int navelDipping = 63;

  public static final int negativeText = 64;

  public static final int number = 65;

  public static final int numberDayOfWeek = 66;

  public static final int numberOfActivities = 67;

  public static final int optionComplete = 68;

  public static final int photo = 69;

  public static final int photo_required = 70;

  public static final int photo_required_error = 71;

  public static final int picket = 72;

  public static final int point = 73;

  public static final int priorityEnum = 74;

  public static final int procedure = 75;

  public static final int proceduresCount = 76;

  public static final int qtdString = 77;

  public static final int question = 78;

  public static final int searching = 79;

  public static final int section = 80;

  public static final int sectionTitle = 81;

  public static final int selected = 82;

  public static final int showGpsButton = 83;

  public static final int showNewPassword = 84;

  public static final int spot = 85;

  public static final int startContinueButtonText = 86;

  /**
   * subItem and subitem differ only in letter case yet get separate ids, 87 and 88, so a binding
   * must use the exact spelling its property declares.
   */
  public static final int subItem = 87;

  public static final int subitem = 88;

  public static final int systemColor = 89;

  public static final int teamCount = 90;

  public static final int text_machine_required_error = 91;

  public static final int text_required = 92;

  public static final int text_required_error = 93;

  public static final int title = 94;

  public static final int totalAnimals = 95;

  public static final int totalItems = 96;

  public static final int tryingToConnect = 97;

  public static final int type = 98;

  public static final int typeName = 99;

  public static final int user = 100;

  public static final int version = 101;

  public static final int view = 102;

  public static final int viewModel = 103;

  /**
   * weight holds the highest id, 104, which makes 105 ids counting _all.
   */
  public static final int weight = 104;
}

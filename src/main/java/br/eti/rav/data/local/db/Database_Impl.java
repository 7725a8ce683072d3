/*
 * Implements the Room database over 29 SQLite tables and hands out 29 data-access objects.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates the tables.
 * Room calls that delegate as a connection opens: a new file gets createAllTables and then
 * onCreate, while an existing file is checked against the stored identity hash and, after any
 * migration, against onValidateSchema. onOpen then records the connection and starts change
 * tracking. createInvalidationTracker and clearAllTables name the same tables in the same order,
 * so any table change has to be made consistently in every list. Each DAO getter creates its
 * object on first use and reuses it after that.
 */
package br.eti.rav.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.eti.rav.data.local.db.dao.ActivityAnimalDao;
import br.eti.rav.data.local.db.dao.ActivityAnimalDao_Impl;
import br.eti.rav.data.local.db.dao.ActivityAudiosDao;
import br.eti.rav.data.local.db.dao.ActivityAudiosDao_Impl;
import br.eti.rav.data.local.db.dao.ActivityBatchDao;
import br.eti.rav.data.local.db.dao.ActivityBatchDao_Impl;
import br.eti.rav.data.local.db.dao.ActivityCheckListDao;
import br.eti.rav.data.local.db.dao.ActivityCheckListDao_Impl;
import br.eti.rav.data.local.db.dao.ActivityCheckListItemEvidenceDao;
import br.eti.rav.data.local.db.dao.ActivityCheckListItemEvidenceDao_Impl;
import br.eti.rav.data.local.db.dao.ActivityCheckListItemOptionDao;
import br.eti.rav.data.local.db.dao.ActivityCheckListItemOptionDao_Impl;
import br.eti.rav.data.local.db.dao.ActivityCheckListQuestionDao;
import br.eti.rav.data.local.db.dao.ActivityCheckListQuestionDao_Impl;
import br.eti.rav.data.local.db.dao.ActivityCheckListSectionDao;
import br.eti.rav.data.local.db.dao.ActivityCheckListSectionDao_Impl;
import br.eti.rav.data.local.db.dao.ActivityImplementDao;
import br.eti.rav.data.local.db.dao.ActivityImplementDao_Impl;
import br.eti.rav.data.local.db.dao.ActivityMachineDao;
import br.eti.rav.data.local.db.dao.ActivityMachineDao_Impl;
import br.eti.rav.data.local.db.dao.ActivityObjectDao;
import br.eti.rav.data.local.db.dao.ActivityObjectDao_Impl;
import br.eti.rav.data.local.db.dao.ActivityPicketDao;
import br.eti.rav.data.local.db.dao.ActivityPicketDao_Impl;
import br.eti.rav.data.local.db.dao.ActivitySpotDao;
import br.eti.rav.data.local.db.dao.ActivitySpotDao_Impl;
import br.eti.rav.data.local.db.dao.ActivityUserDao;
import br.eti.rav.data.local.db.dao.ActivityUserDao_Impl;
import br.eti.rav.data.local.db.dao.AgroBluetoothDeviceDao;
import br.eti.rav.data.local.db.dao.AgroBluetoothDeviceDao_Impl;
import br.eti.rav.data.local.db.dao.AnimalInseminationDao;
import br.eti.rav.data.local.db.dao.AnimalInseminationDao_Impl;
import br.eti.rav.data.local.db.dao.AttachmentDao;
import br.eti.rav.data.local.db.dao.AttachmentDao_Impl;
import br.eti.rav.data.local.db.dao.BirthHistoricAnimalDao;
import br.eti.rav.data.local.db.dao.BirthHistoricAnimalDao_Impl;
import br.eti.rav.data.local.db.dao.BreedingBullsDao;
import br.eti.rav.data.local.db.dao.BreedingBullsDao_Impl;
import br.eti.rav.data.local.db.dao.CalfDao;
import br.eti.rav.data.local.db.dao.CalfDao_Impl;
import br.eti.rav.data.local.db.dao.EarringLossDao;
import br.eti.rav.data.local.db.dao.EarringLossDao_Impl;
import br.eti.rav.data.local.db.dao.InseminatorDao;
import br.eti.rav.data.local.db.dao.InseminatorDao_Impl;
import br.eti.rav.data.local.db.dao.NewbornCalfDao;
import br.eti.rav.data.local.db.dao.NewbornCalfDao_Impl;
import br.eti.rav.data.local.db.dao.PathCoordinatesDao;
import br.eti.rav.data.local.db.dao.PathCoordinatesDao_Impl;
import br.eti.rav.data.local.db.dao.PointsDao;
import br.eti.rav.data.local.db.dao.PointsDao_Impl;
import br.eti.rav.data.local.db.dao.ProcedureDao;
import br.eti.rav.data.local.db.dao.ProcedureDao_Impl;
import br.eti.rav.data.local.db.dao.ProcedureItemDao;
import br.eti.rav.data.local.db.dao.ProcedureItemDao_Impl;
import br.eti.rav.data.local.db.dao.ProgressDao;
import br.eti.rav.data.local.db.dao.ProgressDao_Impl;
import br.eti.rav.data.local.db.dao.S3FileDao;
import br.eti.rav.data.local.db.dao.S3FileDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete Database subclass that Room instantiates; it owns one open helper and one invalidation
 * tracker. It keeps one cached DAO per getter, and every DAO is built around this same instance.
 * The abstract getters it overrides come from Database, and the schema it describes has no foreign
 * keys, views or full-text tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // Each DAO field starts null and is assigned at most once, by its getter, while holding the
  // database's monitor. volatile lets a thread that reads the field outside the lock see either
  // null or a fully constructed DAO, never a half-built one.
  private volatile S3FileDao _s3FileDao;

  private volatile ProgressDao _progressDao;

  private volatile ProcedureDao _procedureDao;

  private volatile AttachmentDao _attachmentDao;

  private volatile NewbornCalfDao _newbornCalfDao;

  private volatile ActivitySpotDao _activitySpotDao;

  private volatile ProcedureItemDao _procedureItemDao;

  private volatile ActivityUserDao _activityUserDao;

  private volatile ActivityObjectDao _activityObjectDao;

  private volatile ActivityPicketDao _activityPicketDao;

  private volatile ActivityBatchDao _activityBatchDao;

  private volatile ActivityAnimalDao _activityAnimalDao;

  private volatile BreedingBullsDao _breedingBullsDao;

  private volatile CalfDao _calfDao;

  private volatile InseminatorDao _inseminatorDao;

  private volatile AnimalInseminationDao _animalInseminationDao;

  private volatile EarringLossDao _earringLossDao;

  private volatile PointsDao _pointsDao;

  private volatile ActivityMachineDao _activityMachineDao;

  private volatile ActivityImplementDao _activityImplementDao;

  private volatile ActivityCheckListDao _activityCheckListDao;

  private volatile AgroBluetoothDeviceDao _agroBluetoothDeviceDao;

  private volatile ActivityCheckListQuestionDao _activityCheckListQuestionDao;

  private volatile ActivityCheckListItemOptionDao _activityCheckListItemOptionDao;

  private volatile ActivityCheckListSectionDao _activityCheckListSectionDao;

  private volatile ActivityCheckListItemEvidenceDao _activityCheckListItemEvidenceDao;

  private volatile PathCoordinatesDao _pathCoordinatesDao;

  private volatile BirthHistoricAnimalDao _birthHistoricAnimalDao;

  private volatile ActivityAudiosDao _activityAudiosDao;

  // Room calls this once while initializing the database, before any query runs. The returned
  // helper opens the file lazily. On first access, the RoomOpenHelper callback built here creates
  // the schema for a new file, or migrates and validates an old one, before any caller sees the
  // connection.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries the schema version Room compares with the file's stored user version,
    // which decides between create, upgrade and plain open. The two hash strings passed after the
    // delegate are checked against the identity row in room_master_table. A file whose row matches
    // neither hash is refused on open, so schema edits must change the hashes together with the
    // tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(135) {
      // Runs on a brand-new or destructively reset file, inside the transaction SQLite opens for
      // onCreate. Each statement uses IF NOT EXISTS, so a table left over from an earlier partial
      // run does not abort the rest. Identifiers are wrapped in backticks so that keywords used as
      // column names, such as order, index, read and text, parse as names.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by a caller-supplied text id rather than a generated number. Date columns are
        // TEXT, so any ORDER BY on them compares strings: for example "2-1" sorts after "10-1".
        // The elapsed and initial times are INTEGER and hourMeter is REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `progress` (`id` TEXT NOT NULL, `end_date` TEXT, `start_date` TEXT, `activity_id` TEXT, `type` TEXT, `elapsed_time` INTEGER, `initial_time` INTEGER, `status` TEXT, `latitude` TEXT, `longitude` TEXT, `observation` TEXT, `hourMeter` REAL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite record the highest id ever issued in sqlite_sequence and
        // never hand it out again. If ids 1 to 7 existed and 7 was deleted, the next insert still
        // gets 8. No unique index exists, so two rows may share the same local_path.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `s3_files` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_name` TEXT, `local_path` TEXT, `s3_path` TEXT, `progress_id` TEXT, `question_id` TEXT, `type` TEXT, `create_date` TEXT)");
        // Attachments link to an activity only through the plain activity_id text. With no foreign
        // key, deleting an activity row leaves its attachment rows untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_id` TEXT, `file_name` TEXT, `local_path` TEXT, `path` TEXT)");
        // completed and expanded are NOT NULL integers, so every insert must supply a value for
        // them. The other text columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activities_batches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `batch_id` TEXT, `batch_name` TEXT, `module_name` TEXT, `module_id` TEXT, `completed` INTEGER NOT NULL, `expanded` INTEGER NOT NULL, `activity_id` TEXT)");
        // Rejects a second row with the same batch_id and activity_id. SQLite treats NULLs as
        // distinct in unique indexes, so two rows ('b1', NULL) and ('b1', NULL) can both be
        // stored, while two rows ('b1', 'a1') cannot.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activities_batches_batch_id_activity_id` ON `activities_batches` (`batch_id`, `activity_id`)");
        // The widest table, with 40 columns. Its primary key is the ordered triple earring,
        // animal_id, activity_id, so one animal appears once per activity. For example, ('E9',
        // 'x', 'a1') and ('E9', 'x', 'a2') are separate rows. Weight and ecc are REAL, but
        // current_weight and current_ecc are TEXT, so numeric comparisons on the latter in SQL are
        // string comparisons.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activities_animals` (`animal_id` TEXT NOT NULL, `breedId` TEXT, `managed` INTEGER NOT NULL, `inconsistent` INTEGER, `invalid_earring` INTEGER NOT NULL, `pregnant` INTEGER NOT NULL, `pregnancy_time` INTEGER, `pregnancy_type` INTEGER, `earring` TEXT NOT NULL, `gender` TEXT, `weight` REAL, `ecc` REAL, `batch_id` TEXT, `batch_name` TEXT, `module_name` TEXT, `module_id` TEXT, `activity_id` TEXT NOT NULL, `animal_type_name` TEXT, `current_weight` TEXT, `current_ecc` TEXT, `age` TEXT, `can_check` INTEGER NOT NULL, `productivity` INTEGER, `valid_earring` INTEGER, `animal_procedures` TEXT, `iatf_data` TEXT, `pregnantByIatf` INTEGER, `mother_earring` TEXT, `father_earring` TEXT, `birthday` TEXT, `origin` TEXT, `order` TEXT, `birthday_last_child` TEXT, `last_child_earring` TEXT, `total_abortion` INTEGER, `total_weaning` INTEGER, `birth_by_iatf` INTEGER, `animal_pregnant` INTEGER, `castrated` INTEGER, `managing` INTEGER NOT NULL, PRIMARY KEY(`earring`, `animal_id`, `activity_id`))");
        // Covers exactly the primary-key columns in the same order, so it adds no further
        // uniqueness rule. Validation still expects the index to exist under this name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activities_animals_earring_animal_id_activity_id` ON `activities_animals` (`earring`, `animal_id`, `activity_id`)");
        // The composite key lets the same bull_id be stored once per activity. A bull used in two
        // activities is therefore two rows that can differ in departure_number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `external_breeding_bulls` (`bull_id` TEXT NOT NULL, `bull_earring` TEXT, `bull_name` TEXT, `bull_code` TEXT, `departure_number` TEXT, `activity_id` TEXT NOT NULL, `breed_id` TEXT, PRIMARY KEY(`bull_id`, `activity_id`))");
        // The key puts earring before id, so the pair must be unique as a whole. The same id with
        // two different earrings is two rows, and weight is kept as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calves` (`id` TEXT NOT NULL, `name` TEXT, `earring` TEXT NOT NULL, `mother_earring` TEXT, `father_earring` TEXT, `origin` TEXT, `breedId` TEXT, `animalType` TEXT, `gender` TEXT, `birthday` TEXT, `weight` TEXT, PRIMARY KEY(`earring`, `id`))");
        // The only column is its own key, so a name is stored at most once. A repeated insert of
        // the same name conflicts, and the outcome depends on the conflict strategy of the DAO
        // statement that performs it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `inseminator_data` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // One row per selected_breeding_bull. All five columns are NOT NULL, so a row cannot be
        // written until the bull name and code, the inseminator name and the departure number are
        // all known.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `animal_insemination_data` (`selected_breeding_bull` TEXT NOT NULL, `selected_breeding_bull_name` TEXT NOT NULL, `selected_breeding_bull_code` TEXT NOT NULL, `selected_inseminator_name` TEXT NOT NULL, `departure_number` TEXT NOT NULL, PRIMARY KEY(`selected_breeding_bull`))");
        // Surrogate autoincrement id. is_leader is NOT NULL, so every membership row records
        // whether the user leads that activity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activities_users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `user_name` TEXT, `activity_id` TEXT, `is_leader` INTEGER NOT NULL, `image_path` TEXT)");
        // A user is linked to a given activity at most once. As with every unique index here, a
        // row with a null user_id or activity_id escapes the check.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activities_users_user_id_activity_id` ON `activities_users` (`user_id`, `activity_id`)");
        // Rows are keyed by the local key_db counter, not by procedure_id. Because procedure_id
        // has no unique index, the same procedure can appear many times, for example once per
        // activity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `procedures` (`key_db` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` TEXT, `procedure_id` TEXT, `picket_destination` TEXT, `batch_destination` TEXT, `procedure_type_id` TEXT, `inherit_type` TEXT, `activity_type_name` TEXT, `activity_id` TEXT, `description` TEXT, `module_destination` TEXT, `destination` TEXT, `checklist_id` TEXT)");
        // Keyed by a text id. qtd is a nullable REAL and is_checked a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `procedures_items` (`id` TEXT NOT NULL, `qtd` REAL, `procedure_id` TEXT, `product_id` TEXT, `product_name` TEXT, `stock_id` TEXT, `is_checked` INTEGER NOT NULL, `unit_measure` TEXT, PRIMARY KEY(`id`))");
        // path is TEXT NOT NULL, so an insert without it fails. read is also NOT NULL. The qtd_*
        // counters are TEXT, while start_date_time is an INTEGER beside the text start_date, which
        // gives SQL a numeric column to sort by.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activities` (`id` TEXT NOT NULL, `name` TEXT, `status` TEXT, `priority` TEXT, `observation` TEXT, `type` TEXT, `activity_type` TEXT, `evidence` TEXT, `read` INTEGER NOT NULL, `recurrence_date` TEXT, `audioFilePath` TEXT, `recurrence_id` TEXT, `status_date` TEXT, `qtd_animals` TEXT, `qtd_pickets` TEXT, `qtd_animals_in_batches` TEXT, `activity_template_code` TEXT, `activity_user_id` TEXT, `user_created_name` TEXT, `activity_id` TEXT, `all_day` INTEGER, `start_date` TEXT, `end_date` TEXT, `start_date_time` INTEGER, `updated_at` TEXT, `project_id` TEXT, `path` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // origin is the only required text column. earring is neither unique nor required, so
        // several newborn rows may share the same earring, or have none.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newborn_calves` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `earring` TEXT, `gender` TEXT, `origin` TEXT NOT NULL, `birthday` TEXT, `earring_mother` TEXT, `birth_weight` REAL, `navel_dipping` INTEGER, `project_id` TEXT, `is_mobile` INTEGER NOT NULL, `valid_earring` INTEGER NOT NULL)");
        // Spots reference a picket and an activity only by text ids. spot_height is a nullable
        // integer, and the coordinates are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activities_spots` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `spot_height` INTEGER, `picket_id` TEXT, `picket_name` TEXT, `activity_id` TEXT, `latitude` TEXT, `longitude` TEXT)");
        // Picket rows for activities, with NOT NULL completed, managed and expanded flags.
        // picket_procedures is a single TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activities_pickets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `picket_id` TEXT, `picket_name` TEXT, `module_name` TEXT, `completed` INTEGER NOT NULL, `managed` INTEGER NOT NULL, `expanded` INTEGER NOT NULL, `activity_id` TEXT, `module_id` TEXT, `picket_procedures` TEXT)");
        // Unique on picket_id alone, not paired with activity_id. A picket can therefore be stored
        // once in the whole table: inserting ('p1', 'a2') after ('p1', 'a1') violates the index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activities_pickets_picket_id` ON `activities_pickets` (`picket_id`)");
        // Device rows carry three NOT NULL flags: isConnected, isConnecting and hasWeightScale.
        // lastDateConnected is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `devices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `address` TEXT, `isConnected` INTEGER NOT NULL, `isConnecting` INTEGER NOT NULL, `hasWeightScale` INTEGER NOT NULL, `lastDateConnected` TEXT, `type` TEXT, `colorMode` TEXT)");
        // Each non-null address can be stored once. Rows whose address is null are all allowed,
        // because SQLite counts NULLs as distinct.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_devices_address` ON `devices` (`address`)");
        // The autoincrement key is named identifier rather than id. No index ties machine_id to
        // activity_id, so the same machine may be listed repeatedly for one activity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activities_machines` (`identifier` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `machine_id` TEXT, `activity_id` TEXT, `activity_template_id` TEXT, `type_of_fuel` TEXT, `managed` INTEGER NOT NULL, `name` TEXT, `number` TEXT, `type` TEXT, `image_path` TEXT, `local_image_path` TEXT, `fuel_qtd` REAL)");
        // The text id is the primary key, so it is already unique across the whole table, whatever
        // the activity or machine.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activities_implements` (`id` TEXT NOT NULL, `implement_id` TEXT, `working_width` TEXT, `activity_id` TEXT, `machine_id` TEXT, `name` TEXT, `group_name` TEXT, `number` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        // This index leads with id, which is already the primary key, so any row is unique here as
        // soon as its id is unique. Validation still requires the index to exist.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activities_implements_id_activity_id_machine_id` ON `activities_implements` (`id`, `activity_id`, `machine_id`)");
        // Links a checklist to an activity and a procedure through text ids, under a local
        // autoincrement key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_lists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `check_list_id` TEXT, `activity_id` TEXT, `procedure_id` TEXT)");
        // At most one checklist row per (activity_id, procedure_id) pair. A second checklist for
        // the same procedure in the same activity conflicts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_check_lists_activity_id_procedure_id` ON `check_lists` (`activity_id`, `procedure_id`)");
        // mandatory, evidence_complete, evidence, complete and expanded are all NOT NULL integers.
        // old_index is a nullable integer, and response is free TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_lists_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_id` TEXT, `check_list_id` TEXT, `question_id` TEXT, `session_id` TEXT, `old_index` INTEGER, `type` TEXT, `question` TEXT, `mandatory` INTEGER NOT NULL, `response` TEXT, `evidence_complete` INTEGER NOT NULL, `evidence` INTEGER NOT NULL, `complete` INTEGER NOT NULL, `expanded` INTEGER NOT NULL)");
        // A question is unique within a checklist of an activity. The same question_id under
        // another activity or checklist is a separate row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_check_lists_questions_activity_id_check_list_id_question_id` ON `check_lists_questions` (`activity_id`, `check_list_id`, `question_id`)");
        // The backticks around index let the keyword serve as a column name. Any hand-written SQL
        // against this table must quote it the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_lists_questions_options` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_id` TEXT, `check_list_id` TEXT, `question_id` TEXT, `option_id` TEXT, `index` INTEGER, `item` TEXT, `checked` INTEGER NOT NULL)");
        // Uniqueness spans four columns, so an option_id repeats freely across different
        // questions, checklists or activities.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_check_lists_questions_options_activity_id_check_list_id_question_id_option_id` ON `check_lists_questions_options` (`activity_id`, `check_list_id`, `question_id`, `option_id`)");
        // photo, audio and text are NOT NULL integers on each evidence row. text is backticked as
        // well, so raw SQL must quote it too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_lists_items_evidences` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_id` TEXT, `check_list_id` TEXT, `question_id` TEXT, `evidence_id` TEXT, `photo` INTEGER NOT NULL, `audio` INTEGER NOT NULL, `text` INTEGER NOT NULL)");
        // At most one evidence row per activity, checklist, question and evidence_id, unless one
        // of those four values is null.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_check_lists_items_evidences_activity_id_check_list_id_question_id_evidence_id` ON `check_lists_items_evidences` (`activity_id`, `check_list_id`, `question_id`, `evidence_id`)");
        // Sections are keyed by their text id alone, and the backticked index column holds a
        // nullable ordering integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `check_lists_sections` (`id` TEXT NOT NULL, `name` TEXT, `activity_id` TEXT, `check_list_id` TEXT, `index` INTEGER, PRIMARY KEY(`id`))");
        // The trailing id is already the primary key, so this four-part rule holds for any row
        // with a distinct id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_check_lists_sections_activity_id_check_list_id_id` ON `check_lists_sections` (`activity_id`, `check_list_id`, `id`)");
        // Two columns only: an autoincrement id and a nullable earring.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `earring_loss_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `earring` TEXT)");
        // Each earring can be recorded once. A repeat insert of the same earring conflicts unless
        // the DAO statement chooses another strategy.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_earring_loss_item_earring` ON `earring_loss_item` (`earring`)");
        // score is a nullable REAL, and activity_type and user_id are plain text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activity_type` TEXT, `score` REAL, `user_id` TEXT)");
        // One score row per (activity_type, user_id) pair. For example, user 'u1' can hold one row
        // for 'A' and one for 'B', but not two for 'A'.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_points_activity_type_user_id` ON `points` (`activity_type`, `user_id`)");
        // id lacks NOT NULL, but as an INTEGER PRIMARY KEY it aliases the rowid. Inserting a null
        // id therefore makes SQLite assign the next number instead of storing null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activities_path` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `activity_id` TEXT, `coordinate` TEXT, `time` TEXT)");
        // Since id alone is unique, this pair-wise index never rejects a row that the primary key
        // accepts. It must exist for validation to pass.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activities_path_id_activity_id` ON `activities_path` (`id`, `activity_id`)");
        // The id column is declared last but is still the autoincrement key. created_at_time is an
        // INTEGER beside the TEXT created_at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `birth_historic_animals` (`gender` TEXT, `mother_earring` TEXT, `created_at` TEXT, `created_at_time` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed by audio_url, which is NOT NULL. audio_file_path is nullable, so a row can exist
        // before a local file path is known.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activities_audios` (`audio_url` TEXT NOT NULL, `audio_file_path` TEXT, PRIMARY KEY(`audio_url`))");
        // Duplicates the primary-key uniqueness on audio_url. Validation expects the index by this
        // exact name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activities_audios_audio_url` ON `activities_audios` (`audio_url`)");
        // Room keeps its bookkeeping table separate from the entity tables and leaves it out of
        // the drop, clear and tracking lists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash that opens compare with the hashes given to RoomOpenHelper.
        // INSERT OR REPLACE keeps a single row under the fixed key, so rerunning this overwrites
        // the row instead of adding one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e930e115125136e68dc50e0db2b2dd8a')");
      }

      // Room calls this when it may discard data, such as a destructive fallback when no migration
      // path exists. Room then calls createAllTables again. Dropping a table also drops its
      // indices, so no separate DROP INDEX is needed. room_master_table is not dropped here
      // because the recreate step rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `progress`");
        _db.execSQL("DROP TABLE IF EXISTS `s3_files`");
        _db.execSQL("DROP TABLE IF EXISTS `attachments`");
        _db.execSQL("DROP TABLE IF EXISTS `activities_batches`");
        _db.execSQL("DROP TABLE IF EXISTS `activities_animals`");
        _db.execSQL("DROP TABLE IF EXISTS `external_breeding_bulls`");
        _db.execSQL("DROP TABLE IF EXISTS `calves`");
        _db.execSQL("DROP TABLE IF EXISTS `inseminator_data`");
        _db.execSQL("DROP TABLE IF EXISTS `animal_insemination_data`");
        _db.execSQL("DROP TABLE IF EXISTS `activities_users`");
        _db.execSQL("DROP TABLE IF EXISTS `procedures`");
        _db.execSQL("DROP TABLE IF EXISTS `procedures_items`");
        _db.execSQL("DROP TABLE IF EXISTS `activities`");
        _db.execSQL("DROP TABLE IF EXISTS `newborn_calves`");
        _db.execSQL("DROP TABLE IF EXISTS `activities_spots`");
        _db.execSQL("DROP TABLE IF EXISTS `activities_pickets`");
        _db.execSQL("DROP TABLE IF EXISTS `devices`");
        _db.execSQL("DROP TABLE IF EXISTS `activities_machines`");
        _db.execSQL("DROP TABLE IF EXISTS `activities_implements`");
        _db.execSQL("DROP TABLE IF EXISTS `check_lists`");
        _db.execSQL("DROP TABLE IF EXISTS `check_lists_questions`");
        _db.execSQL("DROP TABLE IF EXISTS `check_lists_questions_options`");
        _db.execSQL("DROP TABLE IF EXISTS `check_lists_items_evidences`");
        _db.execSQL("DROP TABLE IF EXISTS `check_lists_sections`");
        _db.execSQL("DROP TABLE IF EXISTS `earring_loss_item`");
        _db.execSQL("DROP TABLE IF EXISTS `points`");
        _db.execSQL("DROP TABLE IF EXISTS `activities_path`");
        _db.execSQL("DROP TABLE IF EXISTS `birth_historic_animals`");
        _db.execSQL("DROP TABLE IF EXISTS `activities_audios`");
        // Callbacks are told about the destructive migration only after every table is gone, and
        // before the tables are rebuilt. mCallbacks is null when the builder registered none,
        // hence the guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once per new file, after createAllTables has built the schema. Registered callbacks
      // can seed initial rows here, within the same open sequence.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration and after the identity check.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the RoomDatabase field first, so Room's own checks see an open
        // database before the tracker and callbacks run.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so that later writes to the tracked
        // tables are noticed. It must run after the assignment above and before callbacks that
        // might query.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. It removes the triggers Room uses to keep full-text tables in
      // sync, so migration SQL can alter tables without tripping over them. No full-text table is
      // declared here.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because, with no full-text tables declared, there are no sync triggers to
      // rebuild after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table, reads the actual one from the file and stops at
      // the first table that differs. The returned message names the table and an entity class and
      // prints both shapes. Room checks the result after migrations and fails the open on a
      // mismatch. Tables after a failing one are not checked.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column holds its name, SQL type, not-null flag, primary-key position and default
        // value. Position 0 means not in the key; 1, 2 and 3 give the order within the key. The
        // map's initial capacity equals the column count: 12 here.
        final HashMap<String, TableInfo.Column> _columnsProgress = new HashMap<String, TableInfo.Column>(12);
        _columnsProgress.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("elapsed_time", new TableInfo.Column("elapsed_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("initial_time", new TableInfo.Column("initial_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("observation", new TableInfo.Column("observation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgress.put("hourMeter", new TableInfo.Column("hourMeter", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean validation requires the real table to have none of
        // either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgress = new TableInfo("progress", _columnsProgress, _foreignKeysProgress, _indicesProgress);
        // Reads the table's columns, foreign keys and indices from SQLite's schema. A missing
        // table comes back with no columns, so it fails the comparison below instead of throwing.
        final TableInfo _existingProgress = TableInfo.read(_db, "progress");
        // TableInfo.equals compares columns (name, type affinity, not-null flag, key position),
        // foreign keys and indices. Column order and extra whitespace in the CREATE statement do
        // not matter.
        if (! _infoProgress.equals(_existingProgress)) {
          // The message lists the expected and found structures so a failed migration shows
          // exactly which column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "progress(br.eti.rav.data.model.db.Progress).\n"
                  + " Expected:\n" + _infoProgress + "\n"
                  + " Found:\n" + _existingProgress);
        }
        // Expects id as the only key column, with not-null set and position 1, matching INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL. The remaining seven columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsS3Files = new HashMap<String, TableInfo.Column>(8);
        _columnsS3Files.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsS3Files.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsS3Files.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsS3Files.put("s3_path", new TableInfo.Column("s3_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsS3Files.put("progress_id", new TableInfo.Column("progress_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsS3Files.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsS3Files.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsS3Files.put("create_date", new TableInfo.Column("create_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysS3Files = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesS3Files = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoS3Files = new TableInfo("s3_files", _columnsS3Files, _foreignKeysS3Files, _indicesS3Files);
        final TableInfo _existingS3Files = TableInfo.read(_db, "s3_files");
        if (! _infoS3Files.equals(_existingS3Files)) {
          return new RoomOpenHelper.ValidationResult(false, "s3_files(br.eti.rav.data.model.db.S3File).\n"
                  + " Expected:\n" + _infoS3Files + "\n"
                  + " Found:\n" + _existingS3Files);
        }
        // Five columns, with only the autoincrement id required. A file whose attachments table
        // gained or lost a column fails here.
        final HashMap<String, TableInfo.Column> _columnsAttachments = new HashMap<String, TableInfo.Column>(5);
        _columnsAttachments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachments = new TableInfo("attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments);
        final TableInfo _existingAttachments = TableInfo.read(_db, "attachments");
        if (! _infoAttachments.equals(_existingAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "attachments(br.eti.rav.data.model.db.Attachment).\n"
                  + " Expected:\n" + _infoAttachments + "\n"
                  + " Found:\n" + _existingAttachments);
        }
        // completed and expanded must be not-null in the file. If a migration created them
        // nullable, validation rejects the table even though the types match.
        final HashMap<String, TableInfo.Column> _columnsActivitiesBatches = new HashMap<String, TableInfo.Column>(8);
        _columnsActivitiesBatches.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesBatches.put("batch_id", new TableInfo.Column("batch_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesBatches.put("batch_name", new TableInfo.Column("batch_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesBatches.put("module_name", new TableInfo.Column("module_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesBatches.put("module_id", new TableInfo.Column("module_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesBatches.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesBatches.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesBatches.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivitiesBatches = new HashSet<TableInfo.ForeignKey>(0);
        // Index sets are compared by name, uniqueness and column list. Renaming the index or
        // reordering batch_id and activity_id in it makes the table fail.
        final HashSet<TableInfo.Index> _indicesActivitiesBatches = new HashSet<TableInfo.Index>(1);
        _indicesActivitiesBatches.add(new TableInfo.Index("index_activities_batches_batch_id_activity_id", true, Arrays.asList("batch_id","activity_id")));
        final TableInfo _infoActivitiesBatches = new TableInfo("activities_batches", _columnsActivitiesBatches, _foreignKeysActivitiesBatches, _indicesActivitiesBatches);
        final TableInfo _existingActivitiesBatches = TableInfo.read(_db, "activities_batches");
        if (! _infoActivitiesBatches.equals(_existingActivitiesBatches)) {
          return new RoomOpenHelper.ValidationResult(false, "activities_batches(br.eti.rav.data.model.db.ActivityBatch).\n"
                  + " Expected:\n" + _infoActivitiesBatches + "\n"
                  + " Found:\n" + _existingActivitiesBatches);
        }
        // Key positions must mirror PRIMARY KEY(earring, animal_id, activity_id): earring is 1,
        // animal_id 2 and activity_id 3. Swapping two positions would fail validation even though
        // the same columns are in the key.
        final HashMap<String, TableInfo.Column> _columnsActivitiesAnimals = new HashMap<String, TableInfo.Column>(40);
        _columnsActivitiesAnimals.put("animal_id", new TableInfo.Column("animal_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("breedId", new TableInfo.Column("breedId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("managed", new TableInfo.Column("managed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("inconsistent", new TableInfo.Column("inconsistent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("invalid_earring", new TableInfo.Column("invalid_earring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("pregnant", new TableInfo.Column("pregnant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("pregnancy_time", new TableInfo.Column("pregnancy_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("pregnancy_type", new TableInfo.Column("pregnancy_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("earring", new TableInfo.Column("earring", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("ecc", new TableInfo.Column("ecc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("batch_id", new TableInfo.Column("batch_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("batch_name", new TableInfo.Column("batch_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("module_name", new TableInfo.Column("module_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("module_id", new TableInfo.Column("module_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("activity_id", new TableInfo.Column("activity_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("animal_type_name", new TableInfo.Column("animal_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("current_weight", new TableInfo.Column("current_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("current_ecc", new TableInfo.Column("current_ecc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("can_check", new TableInfo.Column("can_check", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("productivity", new TableInfo.Column("productivity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("valid_earring", new TableInfo.Column("valid_earring", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("animal_procedures", new TableInfo.Column("animal_procedures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("iatf_data", new TableInfo.Column("iatf_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("pregnantByIatf", new TableInfo.Column("pregnantByIatf", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("mother_earring", new TableInfo.Column("mother_earring", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("father_earring", new TableInfo.Column("father_earring", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("order", new TableInfo.Column("order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("birthday_last_child", new TableInfo.Column("birthday_last_child", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("last_child_earring", new TableInfo.Column("last_child_earring", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("total_abortion", new TableInfo.Column("total_abortion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("total_weaning", new TableInfo.Column("total_weaning", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("birth_by_iatf", new TableInfo.Column("birth_by_iatf", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("animal_pregnant", new TableInfo.Column("animal_pregnant", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("castrated", new TableInfo.Column("castrated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAnimals.put("managing", new TableInfo.Column("managing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivitiesAnimals = new HashSet<TableInfo.ForeignKey>(0);
        // The unique index over the key columns must be present as well; the primary key alone
        // does not satisfy this check.
        final HashSet<TableInfo.Index> _indicesActivitiesAnimals = new HashSet<TableInfo.Index>(1);
        _indicesActivitiesAnimals.add(new TableInfo.Index("index_activities_animals_earring_animal_id_activity_id", true, Arrays.asList("earring","animal_id","activity_id")));
        final TableInfo _infoActivitiesAnimals = new TableInfo("activities_animals", _columnsActivitiesAnimals, _foreignKeysActivitiesAnimals, _indicesActivitiesAnimals);
        final TableInfo _existingActivitiesAnimals = TableInfo.read(_db, "activities_animals");
        if (! _infoActivitiesAnimals.equals(_existingActivitiesAnimals)) {
          return new RoomOpenHelper.ValidationResult(false, "activities_animals(br.eti.rav.data.model.db.ActivityAnimal).\n"
                  + " Expected:\n" + _infoActivitiesAnimals + "\n"
                  + " Found:\n" + _existingActivitiesAnimals);
        }
        // bull_id takes key position 1 and activity_id position 2, matching the composite key
        // order in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsExternalBreedingBulls = new HashMap<String, TableInfo.Column>(7);
        _columnsExternalBreedingBulls.put("bull_id", new TableInfo.Column("bull_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalBreedingBulls.put("bull_earring", new TableInfo.Column("bull_earring", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalBreedingBulls.put("bull_name", new TableInfo.Column("bull_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalBreedingBulls.put("bull_code", new TableInfo.Column("bull_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalBreedingBulls.put("departure_number", new TableInfo.Column("departure_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalBreedingBulls.put("activity_id", new TableInfo.Column("activity_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExternalBreedingBulls.put("breed_id", new TableInfo.Column("breed_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExternalBreedingBulls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExternalBreedingBulls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExternalBreedingBulls = new TableInfo("external_breeding_bulls", _columnsExternalBreedingBulls, _foreignKeysExternalBreedingBulls, _indicesExternalBreedingBulls);
        final TableInfo _existingExternalBreedingBulls = TableInfo.read(_db, "external_breeding_bulls");
        if (! _infoExternalBreedingBulls.equals(_existingExternalBreedingBulls)) {
          return new RoomOpenHelper.ValidationResult(false, "external_breeding_bulls(br.eti.rav.data.model.db.ExternalBreedingBull).\n"
                  + " Expected:\n" + _infoExternalBreedingBulls + "\n"
                  + " Found:\n" + _existingExternalBreedingBulls);
        }
        // id carries key position 2 and earring position 1, so the expected key order is earring
        // then id, although id is put into the map first.
        final HashMap<String, TableInfo.Column> _columnsCalves = new HashMap<String, TableInfo.Column>(11);
        _columnsCalves.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalves.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalves.put("earring", new TableInfo.Column("earring", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalves.put("mother_earring", new TableInfo.Column("mother_earring", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalves.put("father_earring", new TableInfo.Column("father_earring", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalves.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalves.put("breedId", new TableInfo.Column("breedId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalves.put("animalType", new TableInfo.Column("animalType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalves.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalves.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalves.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalves = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalves = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalves = new TableInfo("calves", _columnsCalves, _foreignKeysCalves, _indicesCalves);
        final TableInfo _existingCalves = TableInfo.read(_db, "calves");
        if (! _infoCalves.equals(_existingCalves)) {
          return new RoomOpenHelper.ValidationResult(false, "calves(br.eti.rav.data.model.db.Calf).\n"
                  + " Expected:\n" + _infoCalves + "\n"
                  + " Found:\n" + _existingCalves);
        }
        // A single required TEXT column that is also the whole key.
        final HashMap<String, TableInfo.Column> _columnsInseminatorData = new HashMap<String, TableInfo.Column>(1);
        _columnsInseminatorData.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInseminatorData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInseminatorData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInseminatorData = new TableInfo("inseminator_data", _columnsInseminatorData, _foreignKeysInseminatorData, _indicesInseminatorData);
        final TableInfo _existingInseminatorData = TableInfo.read(_db, "inseminator_data");
        if (! _infoInseminatorData.equals(_existingInseminatorData)) {
          return new RoomOpenHelper.ValidationResult(false, "inseminator_data(br.eti.rav.data.model.db.InseminatorData).\n"
                  + " Expected:\n" + _infoInseminatorData + "\n"
                  + " Found:\n" + _existingInseminatorData);
        }
        // Every column here is not-null. A migration that leaves any of the four non-key columns
        // nullable fails this check.
        final HashMap<String, TableInfo.Column> _columnsAnimalInseminationData = new HashMap<String, TableInfo.Column>(5);
        _columnsAnimalInseminationData.put("selected_breeding_bull", new TableInfo.Column("selected_breeding_bull", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalInseminationData.put("selected_breeding_bull_name", new TableInfo.Column("selected_breeding_bull_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalInseminationData.put("selected_breeding_bull_code", new TableInfo.Column("selected_breeding_bull_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalInseminationData.put("selected_inseminator_name", new TableInfo.Column("selected_inseminator_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalInseminationData.put("departure_number", new TableInfo.Column("departure_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnimalInseminationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnimalInseminationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnimalInseminationData = new TableInfo("animal_insemination_data", _columnsAnimalInseminationData, _foreignKeysAnimalInseminationData, _indicesAnimalInseminationData);
        final TableInfo _existingAnimalInseminationData = TableInfo.read(_db, "animal_insemination_data");
        if (! _infoAnimalInseminationData.equals(_existingAnimalInseminationData)) {
          return new RoomOpenHelper.ValidationResult(false, "animal_insemination_data(br.eti.rav.data.model.db.AnimalInseminationData).\n"
                  + " Expected:\n" + _infoAnimalInseminationData + "\n"
                  + " Found:\n" + _existingAnimalInseminationData);
        }
        // is_leader must be not-null. The unique pair index on user_id and activity_id is
        // required.
        final HashMap<String, TableInfo.Column> _columnsActivitiesUsers = new HashMap<String, TableInfo.Column>(6);
        _columnsActivitiesUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesUsers.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesUsers.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesUsers.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesUsers.put("is_leader", new TableInfo.Column("is_leader", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesUsers.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivitiesUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivitiesUsers = new HashSet<TableInfo.Index>(1);
        _indicesActivitiesUsers.add(new TableInfo.Index("index_activities_users_user_id_activity_id", true, Arrays.asList("user_id","activity_id")));
        final TableInfo _infoActivitiesUsers = new TableInfo("activities_users", _columnsActivitiesUsers, _foreignKeysActivitiesUsers, _indicesActivitiesUsers);
        final TableInfo _existingActivitiesUsers = TableInfo.read(_db, "activities_users");
        if (! _infoActivitiesUsers.equals(_existingActivitiesUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "activities_users(br.eti.rav.data.model.db.ActivityUser).\n"
                  + " Expected:\n" + _infoActivitiesUsers + "\n"
                  + " Found:\n" + _existingActivitiesUsers);
        }
        // The key column is key_db, not procedure_id, so only key_db is expected at position 1.
        final HashMap<String, TableInfo.Column> _columnsProcedures = new HashMap<String, TableInfo.Column>(14);
        _columnsProcedures.put("key_db", new TableInfo.Column("key_db", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcedures.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcedures.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcedures.put("procedure_id", new TableInfo.Column("procedure_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcedures.put("picket_destination", new TableInfo.Column("picket_destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcedures.put("batch_destination", new TableInfo.Column("batch_destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcedures.put("procedure_type_id", new TableInfo.Column("procedure_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcedures.put("inherit_type", new TableInfo.Column("inherit_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcedures.put("activity_type_name", new TableInfo.Column("activity_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcedures.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcedures.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcedures.put("module_destination", new TableInfo.Column("module_destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcedures.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcedures.put("checklist_id", new TableInfo.Column("checklist_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProcedures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProcedures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProcedures = new TableInfo("procedures", _columnsProcedures, _foreignKeysProcedures, _indicesProcedures);
        final TableInfo _existingProcedures = TableInfo.read(_db, "procedures");
        if (! _infoProcedures.equals(_existingProcedures)) {
          return new RoomOpenHelper.ValidationResult(false, "procedures(br.eti.rav.data.model.db.Procedure).\n"
                  + " Expected:\n" + _infoProcedures + "\n"
                  + " Found:\n" + _existingProcedures);
        }
        // Expects the text id as key and is_checked as the only other required column. qtd stays
        // nullable REAL.
        final HashMap<String, TableInfo.Column> _columnsProceduresItems = new HashMap<String, TableInfo.Column>(8);
        _columnsProceduresItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProceduresItems.put("qtd", new TableInfo.Column("qtd", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProceduresItems.put("procedure_id", new TableInfo.Column("procedure_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProceduresItems.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProceduresItems.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProceduresItems.put("stock_id", new TableInfo.Column("stock_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProceduresItems.put("is_checked", new TableInfo.Column("is_checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProceduresItems.put("unit_measure", new TableInfo.Column("unit_measure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProceduresItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProceduresItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProceduresItems = new TableInfo("procedures_items", _columnsProceduresItems, _foreignKeysProceduresItems, _indicesProceduresItems);
        final TableInfo _existingProceduresItems = TableInfo.read(_db, "procedures_items");
        if (! _infoProceduresItems.equals(_existingProceduresItems)) {
          return new RoomOpenHelper.ValidationResult(false, "procedures_items(br.eti.rav.data.model.db.ProcedureItem).\n"
                  + " Expected:\n" + _infoProceduresItems + "\n"
                  + " Found:\n" + _existingProceduresItems);
        }
        // 27 columns. path and read are the only required ones besides id, mirroring the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsActivities = new HashMap<String, TableInfo.Column>(27);
        _columnsActivities.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("observation", new TableInfo.Column("observation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("activity_type", new TableInfo.Column("activity_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("evidence", new TableInfo.Column("evidence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("recurrence_date", new TableInfo.Column("recurrence_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("audioFilePath", new TableInfo.Column("audioFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("recurrence_id", new TableInfo.Column("recurrence_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("status_date", new TableInfo.Column("status_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("qtd_animals", new TableInfo.Column("qtd_animals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("qtd_pickets", new TableInfo.Column("qtd_pickets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("qtd_animals_in_batches", new TableInfo.Column("qtd_animals_in_batches", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("activity_template_code", new TableInfo.Column("activity_template_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("activity_user_id", new TableInfo.Column("activity_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("user_created_name", new TableInfo.Column("user_created_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("all_day", new TableInfo.Column("all_day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("start_date_time", new TableInfo.Column("start_date_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("project_id", new TableInfo.Column("project_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivities.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivities = new TableInfo("activities", _columnsActivities, _foreignKeysActivities, _indicesActivities);
        final TableInfo _existingActivities = TableInfo.read(_db, "activities");
        if (! _infoActivities.equals(_existingActivities)) {
          return new RoomOpenHelper.ValidationResult(false, "activities(br.eti.rav.data.model.db.ActivityObject).\n"
                  + " Expected:\n" + _infoActivities + "\n"
                  + " Found:\n" + _existingActivities);
        }
        // origin, is_mobile and valid_earring must be not-null. birth_weight is a nullable REAL.
        final HashMap<String, TableInfo.Column> _columnsNewbornCalves = new HashMap<String, TableInfo.Column>(11);
        _columnsNewbornCalves.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewbornCalves.put("earring", new TableInfo.Column("earring", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewbornCalves.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewbornCalves.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewbornCalves.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewbornCalves.put("earring_mother", new TableInfo.Column("earring_mother", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewbornCalves.put("birth_weight", new TableInfo.Column("birth_weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewbornCalves.put("navel_dipping", new TableInfo.Column("navel_dipping", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewbornCalves.put("project_id", new TableInfo.Column("project_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewbornCalves.put("is_mobile", new TableInfo.Column("is_mobile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewbornCalves.put("valid_earring", new TableInfo.Column("valid_earring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewbornCalves = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewbornCalves = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewbornCalves = new TableInfo("newborn_calves", _columnsNewbornCalves, _foreignKeysNewbornCalves, _indicesNewbornCalves);
        final TableInfo _existingNewbornCalves = TableInfo.read(_db, "newborn_calves");
        if (! _infoNewbornCalves.equals(_existingNewbornCalves)) {
          return new RoomOpenHelper.ValidationResult(false, "newborn_calves(br.eti.rav.data.model.db.NewbornCalf).\n"
                  + " Expected:\n" + _infoNewbornCalves + "\n"
                  + " Found:\n" + _existingNewbornCalves);
        }
        // Eight columns and no indices. Adding an index to the real table, even a harmless one,
        // would make it differ.
        final HashMap<String, TableInfo.Column> _columnsActivitiesSpots = new HashMap<String, TableInfo.Column>(8);
        _columnsActivitiesSpots.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesSpots.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesSpots.put("spot_height", new TableInfo.Column("spot_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesSpots.put("picket_id", new TableInfo.Column("picket_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesSpots.put("picket_name", new TableInfo.Column("picket_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesSpots.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesSpots.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesSpots.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivitiesSpots = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivitiesSpots = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivitiesSpots = new TableInfo("activities_spots", _columnsActivitiesSpots, _foreignKeysActivitiesSpots, _indicesActivitiesSpots);
        final TableInfo _existingActivitiesSpots = TableInfo.read(_db, "activities_spots");
        if (! _infoActivitiesSpots.equals(_existingActivitiesSpots)) {
          return new RoomOpenHelper.ValidationResult(false, "activities_spots(br.eti.rav.data.model.db.ActivitySpot).\n"
                  + " Expected:\n" + _infoActivitiesSpots + "\n"
                  + " Found:\n" + _existingActivitiesSpots);
        }
        // Expects the unique index on picket_id alone. Widening that index to include activity_id
        // would require the same change in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsActivitiesPickets = new HashMap<String, TableInfo.Column>(10);
        _columnsActivitiesPickets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesPickets.put("picket_id", new TableInfo.Column("picket_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesPickets.put("picket_name", new TableInfo.Column("picket_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesPickets.put("module_name", new TableInfo.Column("module_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesPickets.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesPickets.put("managed", new TableInfo.Column("managed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesPickets.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesPickets.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesPickets.put("module_id", new TableInfo.Column("module_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesPickets.put("picket_procedures", new TableInfo.Column("picket_procedures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivitiesPickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivitiesPickets = new HashSet<TableInfo.Index>(1);
        _indicesActivitiesPickets.add(new TableInfo.Index("index_activities_pickets_picket_id", true, Arrays.asList("picket_id")));
        final TableInfo _infoActivitiesPickets = new TableInfo("activities_pickets", _columnsActivitiesPickets, _foreignKeysActivitiesPickets, _indicesActivitiesPickets);
        final TableInfo _existingActivitiesPickets = TableInfo.read(_db, "activities_pickets");
        if (! _infoActivitiesPickets.equals(_existingActivitiesPickets)) {
          return new RoomOpenHelper.ValidationResult(false, "activities_pickets(br.eti.rav.data.model.db.ActivityPicket).\n"
                  + " Expected:\n" + _infoActivitiesPickets + "\n"
                  + " Found:\n" + _existingActivitiesPickets);
        }
        // Three required integer flags and a unique index on address.
        final HashMap<String, TableInfo.Column> _columnsDevices = new HashMap<String, TableInfo.Column>(9);
        _columnsDevices.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("isConnected", new TableInfo.Column("isConnected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("isConnecting", new TableInfo.Column("isConnecting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("hasWeightScale", new TableInfo.Column("hasWeightScale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("lastDateConnected", new TableInfo.Column("lastDateConnected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevices.put("colorMode", new TableInfo.Column("colorMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevices = new HashSet<TableInfo.Index>(1);
        _indicesDevices.add(new TableInfo.Index("index_devices_address", true, Arrays.asList("address")));
        final TableInfo _infoDevices = new TableInfo("devices", _columnsDevices, _foreignKeysDevices, _indicesDevices);
        final TableInfo _existingDevices = TableInfo.read(_db, "devices");
        if (! _infoDevices.equals(_existingDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "devices(br.eti.rav.data.model.db.AgroBluetoothDevice).\n"
                  + " Expected:\n" + _infoDevices + "\n"
                  + " Found:\n" + _existingDevices);
        }
        // identifier is the key column at position 1. fuel_qtd is expected as nullable REAL.
        final HashMap<String, TableInfo.Column> _columnsActivitiesMachines = new HashMap<String, TableInfo.Column>(12);
        _columnsActivitiesMachines.put("identifier", new TableInfo.Column("identifier", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesMachines.put("machine_id", new TableInfo.Column("machine_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesMachines.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesMachines.put("activity_template_id", new TableInfo.Column("activity_template_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesMachines.put("type_of_fuel", new TableInfo.Column("type_of_fuel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesMachines.put("managed", new TableInfo.Column("managed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesMachines.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesMachines.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesMachines.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesMachines.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesMachines.put("local_image_path", new TableInfo.Column("local_image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesMachines.put("fuel_qtd", new TableInfo.Column("fuel_qtd", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivitiesMachines = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivitiesMachines = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivitiesMachines = new TableInfo("activities_machines", _columnsActivitiesMachines, _foreignKeysActivitiesMachines, _indicesActivitiesMachines);
        final TableInfo _existingActivitiesMachines = TableInfo.read(_db, "activities_machines");
        if (! _infoActivitiesMachines.equals(_existingActivitiesMachines)) {
          return new RoomOpenHelper.ValidationResult(false, "activities_machines(br.eti.rav.data.model.db.ActivityMachine).\n"
                  + " Expected:\n" + _infoActivitiesMachines + "\n"
                  + " Found:\n" + _existingActivitiesMachines);
        }
        // The text id is the key, and the three-column unique index must be present with id first.
        final HashMap<String, TableInfo.Column> _columnsActivitiesImplements = new HashMap<String, TableInfo.Column>(9);
        _columnsActivitiesImplements.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesImplements.put("implement_id", new TableInfo.Column("implement_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesImplements.put("working_width", new TableInfo.Column("working_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesImplements.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesImplements.put("machine_id", new TableInfo.Column("machine_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesImplements.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesImplements.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesImplements.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesImplements.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivitiesImplements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivitiesImplements = new HashSet<TableInfo.Index>(1);
        _indicesActivitiesImplements.add(new TableInfo.Index("index_activities_implements_id_activity_id_machine_id", true, Arrays.asList("id","activity_id","machine_id")));
        final TableInfo _infoActivitiesImplements = new TableInfo("activities_implements", _columnsActivitiesImplements, _foreignKeysActivitiesImplements, _indicesActivitiesImplements);
        final TableInfo _existingActivitiesImplements = TableInfo.read(_db, "activities_implements");
        if (! _infoActivitiesImplements.equals(_existingActivitiesImplements)) {
          return new RoomOpenHelper.ValidationResult(false, "activities_implements(br.eti.rav.data.model.db.ActivityImplement).\n"
                  + " Expected:\n" + _infoActivitiesImplements + "\n"
                  + " Found:\n" + _existingActivitiesImplements);
        }
        // Four columns. The unique index must list activity_id before procedure_id.
        final HashMap<String, TableInfo.Column> _columnsCheckLists = new HashMap<String, TableInfo.Column>(4);
        _columnsCheckLists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckLists.put("check_list_id", new TableInfo.Column("check_list_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckLists.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckLists.put("procedure_id", new TableInfo.Column("procedure_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckLists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckLists = new HashSet<TableInfo.Index>(1);
        _indicesCheckLists.add(new TableInfo.Index("index_check_lists_activity_id_procedure_id", true, Arrays.asList("activity_id","procedure_id")));
        final TableInfo _infoCheckLists = new TableInfo("check_lists", _columnsCheckLists, _foreignKeysCheckLists, _indicesCheckLists);
        final TableInfo _existingCheckLists = TableInfo.read(_db, "check_lists");
        if (! _infoCheckLists.equals(_existingCheckLists)) {
          return new RoomOpenHelper.ValidationResult(false, "check_lists(br.eti.rav.data.model.db.ActivityCheckList).\n"
                  + " Expected:\n" + _infoCheckLists + "\n"
                  + " Found:\n" + _existingCheckLists);
        }
        // Fourteen columns, five of them not-null flags. The unique index must cover activity_id,
        // check_list_id and question_id in that order.
        final HashMap<String, TableInfo.Column> _columnsCheckListsQuestions = new HashMap<String, TableInfo.Column>(14);
        _columnsCheckListsQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestions.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestions.put("check_list_id", new TableInfo.Column("check_list_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestions.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestions.put("session_id", new TableInfo.Column("session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestions.put("old_index", new TableInfo.Column("old_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestions.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestions.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestions.put("mandatory", new TableInfo.Column("mandatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestions.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestions.put("evidence_complete", new TableInfo.Column("evidence_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestions.put("evidence", new TableInfo.Column("evidence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestions.put("complete", new TableInfo.Column("complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestions.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckListsQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckListsQuestions = new HashSet<TableInfo.Index>(1);
        _indicesCheckListsQuestions.add(new TableInfo.Index("index_check_lists_questions_activity_id_check_list_id_question_id", true, Arrays.asList("activity_id","check_list_id","question_id")));
        final TableInfo _infoCheckListsQuestions = new TableInfo("check_lists_questions", _columnsCheckListsQuestions, _foreignKeysCheckListsQuestions, _indicesCheckListsQuestions);
        final TableInfo _existingCheckListsQuestions = TableInfo.read(_db, "check_lists_questions");
        if (! _infoCheckListsQuestions.equals(_existingCheckListsQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "check_lists_questions(br.eti.rav.data.model.db.ActivityCheckListQuestion).\n"
                  + " Expected:\n" + _infoCheckListsQuestions + "\n"
                  + " Found:\n" + _existingCheckListsQuestions);
        }
        // The index column is expected as nullable INTEGER. The four-column unique index is
        // matched by its full name.
        final HashMap<String, TableInfo.Column> _columnsCheckListsQuestionsOptions = new HashMap<String, TableInfo.Column>(8);
        _columnsCheckListsQuestionsOptions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestionsOptions.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestionsOptions.put("check_list_id", new TableInfo.Column("check_list_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestionsOptions.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestionsOptions.put("option_id", new TableInfo.Column("option_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestionsOptions.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestionsOptions.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsQuestionsOptions.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckListsQuestionsOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckListsQuestionsOptions = new HashSet<TableInfo.Index>(1);
        _indicesCheckListsQuestionsOptions.add(new TableInfo.Index("index_check_lists_questions_options_activity_id_check_list_id_question_id_option_id", true, Arrays.asList("activity_id","check_list_id","question_id","option_id")));
        final TableInfo _infoCheckListsQuestionsOptions = new TableInfo("check_lists_questions_options", _columnsCheckListsQuestionsOptions, _foreignKeysCheckListsQuestionsOptions, _indicesCheckListsQuestionsOptions);
        final TableInfo _existingCheckListsQuestionsOptions = TableInfo.read(_db, "check_lists_questions_options");
        if (! _infoCheckListsQuestionsOptions.equals(_existingCheckListsQuestionsOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "check_lists_questions_options(br.eti.rav.data.model.db.ActivityCheckListQuestionOption).\n"
                  + " Expected:\n" + _infoCheckListsQuestionsOptions + "\n"
                  + " Found:\n" + _existingCheckListsQuestionsOptions);
        }
        // photo, audio and text must each be not-null.
        final HashMap<String, TableInfo.Column> _columnsCheckListsItemsEvidences = new HashMap<String, TableInfo.Column>(8);
        _columnsCheckListsItemsEvidences.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsItemsEvidences.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsItemsEvidences.put("check_list_id", new TableInfo.Column("check_list_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsItemsEvidences.put("question_id", new TableInfo.Column("question_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsItemsEvidences.put("evidence_id", new TableInfo.Column("evidence_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsItemsEvidences.put("photo", new TableInfo.Column("photo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsItemsEvidences.put("audio", new TableInfo.Column("audio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsItemsEvidences.put("text", new TableInfo.Column("text", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckListsItemsEvidences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckListsItemsEvidences = new HashSet<TableInfo.Index>(1);
        _indicesCheckListsItemsEvidences.add(new TableInfo.Index("index_check_lists_items_evidences_activity_id_check_list_id_question_id_evidence_id", true, Arrays.asList("activity_id","check_list_id","question_id","evidence_id")));
        final TableInfo _infoCheckListsItemsEvidences = new TableInfo("check_lists_items_evidences", _columnsCheckListsItemsEvidences, _foreignKeysCheckListsItemsEvidences, _indicesCheckListsItemsEvidences);
        final TableInfo _existingCheckListsItemsEvidences = TableInfo.read(_db, "check_lists_items_evidences");
        if (! _infoCheckListsItemsEvidences.equals(_existingCheckListsItemsEvidences)) {
          return new RoomOpenHelper.ValidationResult(false, "check_lists_items_evidences(br.eti.rav.data.model.db.ActivityCheckListQuestionEvidence).\n"
                  + " Expected:\n" + _infoCheckListsItemsEvidences + "\n"
                  + " Found:\n" + _existingCheckListsItemsEvidences);
        }
        // A text id key with a nullable integer index column and a three-column unique index.
        final HashMap<String, TableInfo.Column> _columnsCheckListsSections = new HashMap<String, TableInfo.Column>(5);
        _columnsCheckListsSections.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsSections.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsSections.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsSections.put("check_list_id", new TableInfo.Column("check_list_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckListsSections.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckListsSections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckListsSections = new HashSet<TableInfo.Index>(1);
        _indicesCheckListsSections.add(new TableInfo.Index("index_check_lists_sections_activity_id_check_list_id_id", true, Arrays.asList("activity_id","check_list_id","id")));
        final TableInfo _infoCheckListsSections = new TableInfo("check_lists_sections", _columnsCheckListsSections, _foreignKeysCheckListsSections, _indicesCheckListsSections);
        final TableInfo _existingCheckListsSections = TableInfo.read(_db, "check_lists_sections");
        if (! _infoCheckListsSections.equals(_existingCheckListsSections)) {
          return new RoomOpenHelper.ValidationResult(false, "check_lists_sections(br.eti.rav.data.model.db.ActivityCheckListSection).\n"
                  + " Expected:\n" + _infoCheckListsSections + "\n"
                  + " Found:\n" + _existingCheckListsSections);
        }
        // Two columns, plus the unique index on earring.
        final HashMap<String, TableInfo.Column> _columnsEarringLossItem = new HashMap<String, TableInfo.Column>(2);
        _columnsEarringLossItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEarringLossItem.put("earring", new TableInfo.Column("earring", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEarringLossItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEarringLossItem = new HashSet<TableInfo.Index>(1);
        _indicesEarringLossItem.add(new TableInfo.Index("index_earring_loss_item_earring", true, Arrays.asList("earring")));
        final TableInfo _infoEarringLossItem = new TableInfo("earring_loss_item", _columnsEarringLossItem, _foreignKeysEarringLossItem, _indicesEarringLossItem);
        final TableInfo _existingEarringLossItem = TableInfo.read(_db, "earring_loss_item");
        if (! _infoEarringLossItem.equals(_existingEarringLossItem)) {
          return new RoomOpenHelper.ValidationResult(false, "earring_loss_item(br.eti.rav.data.model.db.EarringLossItem).\n"
                  + " Expected:\n" + _infoEarringLossItem + "\n"
                  + " Found:\n" + _existingEarringLossItem);
        }
        // score is a nullable REAL. The pair index on activity_type and user_id must be unique.
        final HashMap<String, TableInfo.Column> _columnsPoints = new HashMap<String, TableInfo.Column>(4);
        _columnsPoints.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoints.put("activity_type", new TableInfo.Column("activity_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoints.put("score", new TableInfo.Column("score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoints.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoints = new HashSet<TableInfo.Index>(1);
        _indicesPoints.add(new TableInfo.Index("index_points_activity_type_user_id", true, Arrays.asList("activity_type","user_id")));
        final TableInfo _infoPoints = new TableInfo("points", _columnsPoints, _foreignKeysPoints, _indicesPoints);
        final TableInfo _existingPoints = TableInfo.read(_db, "points");
        if (! _infoPoints.equals(_existingPoints)) {
          return new RoomOpenHelper.ValidationResult(false, "points(br.eti.rav.data.model.db.Point).\n"
                  + " Expected:\n" + _infoPoints + "\n"
                  + " Found:\n" + _existingPoints);
        }
        // id is at key position 1 but its not-null flag is false, matching the CREATE statement
        // that omits NOT NULL. Adding NOT NULL on one side without the other would fail
        // validation.
        final HashMap<String, TableInfo.Column> _columnsActivitiesPath = new HashMap<String, TableInfo.Column>(4);
        _columnsActivitiesPath.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesPath.put("activity_id", new TableInfo.Column("activity_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesPath.put("coordinate", new TableInfo.Column("coordinate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesPath.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivitiesPath = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivitiesPath = new HashSet<TableInfo.Index>(1);
        _indicesActivitiesPath.add(new TableInfo.Index("index_activities_path_id_activity_id", true, Arrays.asList("id","activity_id")));
        final TableInfo _infoActivitiesPath = new TableInfo("activities_path", _columnsActivitiesPath, _foreignKeysActivitiesPath, _indicesActivitiesPath);
        final TableInfo _existingActivitiesPath = TableInfo.read(_db, "activities_path");
        if (! _infoActivitiesPath.equals(_existingActivitiesPath)) {
          return new RoomOpenHelper.ValidationResult(false, "activities_path(br.eti.rav.data.model.db.PathCoordinates).\n"
                  + " Expected:\n" + _infoActivitiesPath + "\n"
                  + " Found:\n" + _existingActivitiesPath);
        }
        // id is put in the map last, but map order is irrelevant. Only its key position 1 and
        // not-null flag are compared.
        final HashMap<String, TableInfo.Column> _columnsBirthHistoricAnimals = new HashMap<String, TableInfo.Column>(5);
        _columnsBirthHistoricAnimals.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthHistoricAnimals.put("mother_earring", new TableInfo.Column("mother_earring", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthHistoricAnimals.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthHistoricAnimals.put("created_at_time", new TableInfo.Column("created_at_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBirthHistoricAnimals.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBirthHistoricAnimals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBirthHistoricAnimals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBirthHistoricAnimals = new TableInfo("birth_historic_animals", _columnsBirthHistoricAnimals, _foreignKeysBirthHistoricAnimals, _indicesBirthHistoricAnimals);
        final TableInfo _existingBirthHistoricAnimals = TableInfo.read(_db, "birth_historic_animals");
        if (! _infoBirthHistoricAnimals.equals(_existingBirthHistoricAnimals)) {
          return new RoomOpenHelper.ValidationResult(false, "birth_historic_animals(br.eti.rav.data.model.db.BirthHistoricAnimal).\n"
                  + " Expected:\n" + _infoBirthHistoricAnimals + "\n"
                  + " Found:\n" + _existingBirthHistoricAnimals);
        }
        // audio_url must be the required text key, and the unique index on it must exist.
        final HashMap<String, TableInfo.Column> _columnsActivitiesAudios = new HashMap<String, TableInfo.Column>(2);
        _columnsActivitiesAudios.put("audio_url", new TableInfo.Column("audio_url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivitiesAudios.put("audio_file_path", new TableInfo.Column("audio_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivitiesAudios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivitiesAudios = new HashSet<TableInfo.Index>(1);
        _indicesActivitiesAudios.add(new TableInfo.Index("index_activities_audios_audio_url", true, Arrays.asList("audio_url")));
        final TableInfo _infoActivitiesAudios = new TableInfo("activities_audios", _columnsActivitiesAudios, _foreignKeysActivitiesAudios, _indicesActivitiesAudios);
        final TableInfo _existingActivitiesAudios = TableInfo.read(_db, "activities_audios");
        if (! _infoActivitiesAudios.equals(_existingActivitiesAudios)) {
          return new RoomOpenHelper.ValidationResult(false, "activities_audios(br.eti.rav.data.model.db.ActivityAudio).\n"
                  + " Expected:\n" + _infoActivitiesAudios + "\n"
                  + " Found:\n" + _existingActivitiesAudios);
        }
        // Reached only when all 29 tables matched. A null message signals success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e930e115125136e68dc50e0db2b2dd8a", "7ef8acd91eb63bf5727c860707ff6bd4");
    // A null configuration name gives an in-memory database in SupportSQLiteOpenHelper. Any other
    // value names the file. The callback is the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation behind the
    // helper is chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers all 29 tables so Room's observers are told when rows in them change. Both maps are
  // empty because there are no full-text shadow tables or views. Each name must match a created
  // table exactly, or tracking for it breaks.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "progress","s3_files","attachments","activities_batches","activities_animals","external_breeding_bulls","calves","inseminator_data","animal_insemination_data","activities_users","procedures","procedures_items","activities","newborn_calves","activities_spots","activities_pickets","devices","activities_machines","activities_implements","check_lists","check_lists_questions","check_lists_questions_options","check_lists_items_evidences","check_lists_sections","earring_loss_item","points","activities_path","birth_historic_animals","activities_audios");
  }

  // Empties every table in one transaction, then compacts the file. If any DELETE throws, the
  // transaction rolls back, so no table is left partly cleared. The finally block still runs the
  // checkpoint and VACUUM steps.
  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries, since clearing 29
    // tables and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses Room's beginTransaction rather than the connection's, which also brings the
      // invalidation tracker up to date before the deletes.
      super.beginTransaction();
      // No foreign keys are declared, so the DELETE order does not matter. DELETE does not reset
      // sqlite_sequence, so autoincrement numbering resumes after a clear: if s3_files last issued
      // id 50, the next insert gets 51.
      _db.execSQL("DELETE FROM `progress`");
      _db.execSQL("DELETE FROM `s3_files`");
      _db.execSQL("DELETE FROM `attachments`");
      _db.execSQL("DELETE FROM `activities_batches`");
      _db.execSQL("DELETE FROM `activities_animals`");
      _db.execSQL("DELETE FROM `external_breeding_bulls`");
      _db.execSQL("DELETE FROM `calves`");
      _db.execSQL("DELETE FROM `inseminator_data`");
      _db.execSQL("DELETE FROM `animal_insemination_data`");
      _db.execSQL("DELETE FROM `activities_users`");
      _db.execSQL("DELETE FROM `procedures`");
      _db.execSQL("DELETE FROM `procedures_items`");
      _db.execSQL("DELETE FROM `activities`");
      _db.execSQL("DELETE FROM `newborn_calves`");
      _db.execSQL("DELETE FROM `activities_spots`");
      _db.execSQL("DELETE FROM `activities_pickets`");
      _db.execSQL("DELETE FROM `devices`");
      _db.execSQL("DELETE FROM `activities_machines`");
      _db.execSQL("DELETE FROM `activities_implements`");
      _db.execSQL("DELETE FROM `check_lists`");
      _db.execSQL("DELETE FROM `check_lists_questions`");
      _db.execSQL("DELETE FROM `check_lists_questions_options`");
      _db.execSQL("DELETE FROM `check_lists_items_evidences`");
      _db.execSQL("DELETE FROM `check_lists_sections`");
      _db.execSQL("DELETE FROM `earring_loss_item`");
      _db.execSQL("DELETE FROM `points`");
      _db.execSQL("DELETE FROM `activities_path`");
      _db.execSQL("DELETE FROM `birth_historic_animals`");
      _db.execSQL("DELETE FROM `activities_audios`");
      // Only reached when all 29 deletes succeeded. Without this call, endTransaction below rolls
      // everything back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. Once the outermost transaction has ended, Room also schedules the
      // tracker to check for changes, which notifies observers of the cleared tables.
      super.endTransaction();
      // In write-ahead-log mode this copies logged pages back into the main file. The returned
      // cursor is closed at once, since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller wrapped clearAllTables in its own
      // transaction, the connection is still in one here, so the rebuild is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so pages freed by the deletes are returned and the file
        // shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns an S3FileDao under the name photoDao. The unlocked null check serves every call after
  // the first without taking the lock.
  @Override
  public S3FileDao photoDao() {
    if (_s3FileDao != null) {
      return _s3FileDao;
    } else {
      // The lock is the database object itself, which every getter shares. First calls to
      // different getters from different threads therefore wait briefly for each other.
      synchronized(this) {
        // Second check inside the lock: two threads that both saw null outside cannot build two
        // instances, because the later one finds the field already set.
        if(_s3FileDao == null) {
          _s3FileDao = new S3FileDao_Impl(this);
        }
        return _s3FileDao;
      }
    }
  }

  // Same lazy pattern: at most one ProgressDao exists per database instance, built around this
  // object on first call.
  @Override
  public ProgressDao progressDao() {
    if (_progressDao != null) {
      return _progressDao;
    } else {
      synchronized(this) {
        if(_progressDao == null) {
          _progressDao = new ProgressDao_Impl(this);
        }
        return _progressDao;
      }
    }
  }

  // Returns the single ProcedureDao, creating it under the shared lock only when the field is
  // still null.
  @Override
  public ProcedureDao procedureDao() {
    if (_procedureDao != null) {
      return _procedureDao;
    } else {
      synchronized(this) {
        if(_procedureDao == null) {
          _procedureDao = new ProcedureDao_Impl(this);
        }
        return _procedureDao;
      }
    }
  }

  // Builds the AttachmentDao on first call. The return inside the lock hands back the instance
  // just stored.
  @Override
  public AttachmentDao attachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }

  // One NewbornCalfDao per database. Later calls return the cached reference without locking.
  @Override
  public NewbornCalfDao newbornCalfDao() {
    if (_newbornCalfDao != null) {
      return _newbornCalfDao;
    } else {
      synchronized(this) {
        if(_newbornCalfDao == null) {
          _newbornCalfDao = new NewbornCalfDao_Impl(this);
        }
        return _newbornCalfDao;
      }
    }
  }

  // First caller builds the ActivitySpotDao. Concurrent first callers all receive that same
  // instance.
  @Override
  public ActivitySpotDao activitySpotDao() {
    if (_activitySpotDao != null) {
      return _activitySpotDao;
    } else {
      synchronized(this) {
        if(_activitySpotDao == null) {
          _activitySpotDao = new ActivitySpotDao_Impl(this);
        }
        return _activitySpotDao;
      }
    }
  }

  // Lazily creates the ProcedureItemDao. The volatile field makes the finished object visible to
  // readers outside the lock.
  @Override
  public ProcedureItemDao procedureItemDao() {
    if (_procedureItemDao != null) {
      return _procedureItemDao;
    } else {
      synchronized(this) {
        if(_procedureItemDao == null) {
          _procedureItemDao = new ProcedureItemDao_Impl(this);
        }
        return _procedureItemDao;
      }
    }
  }

  // Returns the cached ActivityUserDao under the name managementUserDao, creating it once under
  // the lock.
  @Override
  public ActivityUserDao managementUserDao() {
    if (_activityUserDao != null) {
      return _activityUserDao;
    } else {
      synchronized(this) {
        if(_activityUserDao == null) {
          _activityUserDao = new ActivityUserDao_Impl(this);
        }
        return _activityUserDao;
      }
    }
  }

  // One ActivityObjectDao per database instance, created on first use.
  @Override
  public ActivityObjectDao activityObjectDao() {
    if (_activityObjectDao != null) {
      return _activityObjectDao;
    } else {
      synchronized(this) {
        if(_activityObjectDao == null) {
          _activityObjectDao = new ActivityObjectDao_Impl(this);
        }
        return _activityObjectDao;
      }
    }
  }

  // Returns the single ActivityPicketDao, built on first call inside the synchronized block.
  @Override
  public ActivityPicketDao activityPicketDao() {
    if (_activityPicketDao != null) {
      return _activityPicketDao;
    } else {
      synchronized(this) {
        if(_activityPicketDao == null) {
          _activityPicketDao = new ActivityPicketDao_Impl(this);
        }
        return _activityPicketDao;
      }
    }
  }

  // Returns the ActivityBatchDao under the name managementBatchDao. It is created at most once.
  @Override
  public ActivityBatchDao managementBatchDao() {
    if (_activityBatchDao != null) {
      return _activityBatchDao;
    } else {
      synchronized(this) {
        if(_activityBatchDao == null) {
          _activityBatchDao = new ActivityBatchDao_Impl(this);
        }
        return _activityBatchDao;
      }
    }
  }

  // Returns the ActivityAnimalDao under the name managementAnimalDao, created on first call and
  // cached after that.
  @Override
  public ActivityAnimalDao managementAnimalDao() {
    if (_activityAnimalDao != null) {
      return _activityAnimalDao;
    } else {
      synchronized(this) {
        if(_activityAnimalDao == null) {
          _activityAnimalDao = new ActivityAnimalDao_Impl(this);
        }
        return _activityAnimalDao;
      }
    }
  }

  // Returns the BreedingBullsDao under the name managementBullsDao. The double null check keeps it
  // to a single instance.
  @Override
  public BreedingBullsDao managementBullsDao() {
    if (_breedingBullsDao != null) {
      return _breedingBullsDao;
    } else {
      synchronized(this) {
        if(_breedingBullsDao == null) {
          _breedingBullsDao = new BreedingBullsDao_Impl(this);
        }
        return _breedingBullsDao;
      }
    }
  }

  // Lazily builds the CalfDao around this database and reuses it afterwards.
  @Override
  public CalfDao calfDao() {
    if (_calfDao != null) {
      return _calfDao;
    } else {
      synchronized(this) {
        if(_calfDao == null) {
          _calfDao = new CalfDao_Impl(this);
        }
        return _calfDao;
      }
    }
  }

  // Returns the InseminatorDao under the name managementInseminatorDao, created at most once under
  // the shared lock.
  @Override
  public InseminatorDao managementInseminatorDao() {
    if (_inseminatorDao != null) {
      return _inseminatorDao;
    } else {
      synchronized(this) {
        if(_inseminatorDao == null) {
          _inseminatorDao = new InseminatorDao_Impl(this);
        }
        return _inseminatorDao;
      }
    }
  }

  // One AnimalInseminationDao per database, created when first requested.
  @Override
  public AnimalInseminationDao animalInseminationDao() {
    if (_animalInseminationDao != null) {
      return _animalInseminationDao;
    } else {
      synchronized(this) {
        if(_animalInseminationDao == null) {
          _animalInseminationDao = new AnimalInseminationDao_Impl(this);
        }
        return _animalInseminationDao;
      }
    }
  }

  // Builds the EarringLossDao on first call. Later calls read the volatile field without locking.
  @Override
  public EarringLossDao earringLossDao() {
    if (_earringLossDao != null) {
      return _earringLossDao;
    } else {
      synchronized(this) {
        if(_earringLossDao == null) {
          _earringLossDao = new EarringLossDao_Impl(this);
        }
        return _earringLossDao;
      }
    }
  }

  // Returns the cached PointsDao, creating it once if the field is still null.
  @Override
  public PointsDao pointsDao() {
    if (_pointsDao != null) {
      return _pointsDao;
    } else {
      synchronized(this) {
        if(_pointsDao == null) {
          _pointsDao = new PointsDao_Impl(this);
        }
        return _pointsDao;
      }
    }
  }

  // One ActivityMachineDao per database instance. Creation happens inside the synchronized block.
  @Override
  public ActivityMachineDao activityMachineDao() {
    if (_activityMachineDao != null) {
      return _activityMachineDao;
    } else {
      synchronized(this) {
        if(_activityMachineDao == null) {
          _activityMachineDao = new ActivityMachineDao_Impl(this);
        }
        return _activityMachineDao;
      }
    }
  }

  // Lazily creates the ActivityImplementDao and returns the same object on every later call.
  @Override
  public ActivityImplementDao activityImplementDao() {
    if (_activityImplementDao != null) {
      return _activityImplementDao;
    } else {
      synchronized(this) {
        if(_activityImplementDao == null) {
          _activityImplementDao = new ActivityImplementDao_Impl(this);
        }
        return _activityImplementDao;
      }
    }
  }

  // Returns the single ActivityCheckListDao, built under the shared lock on first use.
  @Override
  public ActivityCheckListDao activityCheckListDao() {
    if (_activityCheckListDao != null) {
      return _activityCheckListDao;
    } else {
      synchronized(this) {
        if(_activityCheckListDao == null) {
          _activityCheckListDao = new ActivityCheckListDao_Impl(this);
        }
        return _activityCheckListDao;
      }
    }
  }

  // One AgroBluetoothDeviceDao per database, created on first call.
  @Override
  public AgroBluetoothDeviceDao agroBluetoothDeviceDao() {
    if (_agroBluetoothDeviceDao != null) {
      return _agroBluetoothDeviceDao;
    } else {
      synchronized(this) {
        if(_agroBluetoothDeviceDao == null) {
          _agroBluetoothDeviceDao = new AgroBluetoothDeviceDao_Impl(this);
        }
        return _agroBluetoothDeviceDao;
      }
    }
  }

  // Returns the ActivityCheckListQuestionDao under the name activityCheckListItemDao, created at
  // most once.
  @Override
  public ActivityCheckListQuestionDao activityCheckListItemDao() {
    if (_activityCheckListQuestionDao != null) {
      return _activityCheckListQuestionDao;
    } else {
      synchronized(this) {
        if(_activityCheckListQuestionDao == null) {
          _activityCheckListQuestionDao = new ActivityCheckListQuestionDao_Impl(this);
        }
        return _activityCheckListQuestionDao;
      }
    }
  }

  // Lazily builds the ActivityCheckListItemOptionDao and caches it in its volatile field.
  @Override
  public ActivityCheckListItemOptionDao activityCheckListItemOptionDao() {
    if (_activityCheckListItemOptionDao != null) {
      return _activityCheckListItemOptionDao;
    } else {
      synchronized(this) {
        if(_activityCheckListItemOptionDao == null) {
          _activityCheckListItemOptionDao = new ActivityCheckListItemOptionDao_Impl(this);
        }
        return _activityCheckListItemOptionDao;
      }
    }
  }

  // One ActivityCheckListSectionDao per database, created the first time it is asked for.
  @Override
  public ActivityCheckListSectionDao activityCheckListSectionDao() {
    if (_activityCheckListSectionDao != null) {
      return _activityCheckListSectionDao;
    } else {
      synchronized(this) {
        if(_activityCheckListSectionDao == null) {
          _activityCheckListSectionDao = new ActivityCheckListSectionDao_Impl(this);
        }
        return _activityCheckListSectionDao;
      }
    }
  }

  // Returns the cached ActivityCheckListItemEvidenceDao, creating it under the lock only while the
  // field is null.
  @Override
  public ActivityCheckListItemEvidenceDao activityCheckListItemEvidenceDao() {
    if (_activityCheckListItemEvidenceDao != null) {
      return _activityCheckListItemEvidenceDao;
    } else {
      synchronized(this) {
        if(_activityCheckListItemEvidenceDao == null) {
          _activityCheckListItemEvidenceDao = new ActivityCheckListItemEvidenceDao_Impl(this);
        }
        return _activityCheckListItemEvidenceDao;
      }
    }
  }

  // Builds the PathCoordinatesDao on first use. Concurrent first callers end up sharing one
  // instance.
  @Override
  public PathCoordinatesDao pathCoordinatesDao() {
    if (_pathCoordinatesDao != null) {
      return _pathCoordinatesDao;
    } else {
      synchronized(this) {
        if(_pathCoordinatesDao == null) {
          _pathCoordinatesDao = new PathCoordinatesDao_Impl(this);
        }
        return _pathCoordinatesDao;
      }
    }
  }

  // One BirthHistoricAnimalDao per database instance, created lazily.
  @Override
  public BirthHistoricAnimalDao birthHistoricAnimalDao() {
    if (_birthHistoricAnimalDao != null) {
      return _birthHistoricAnimalDao;
    } else {
      synchronized(this) {
        if(_birthHistoricAnimalDao == null) {
          _birthHistoricAnimalDao = new BirthHistoricAnimalDao_Impl(this);
        }
        return _birthHistoricAnimalDao;
      }
    }
  }

  // Returns the ActivityAudiosDao under the name activityAudioDao. It is created once, and the
  // unlocked check serves later calls.
  @Override
  public ActivityAudiosDao activityAudioDao() {
    if (_activityAudiosDao != null) {
      return _activityAudiosDao;
    } else {
      synchronized(this) {
        if(_activityAudiosDao == null) {
          _activityAudiosDao = new ActivityAudiosDao_Impl(this);
        }
        return _activityAudiosDao;
      }
    }
  }
}

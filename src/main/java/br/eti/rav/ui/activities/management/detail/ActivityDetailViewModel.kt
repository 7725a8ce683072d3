/*
 * Builds the detail screen for one activity and handles the actions started from it. init stores
 * the id and context and runs setDetails, which reads the activity's rows through the DataManager
 * DAOs. setDetails turns those rows into an ordered list of ActivityDetailItem sections and pushes
 * the list and the header texts to the navigator. The public methods then start or continue the
 * activity, report an impediment, reorder procedures and decide whether back is allowed. Whether
 * the activity is in progress comes from the progress row with the latest end time; init must run
 * first because activityId, mNavigator and context are lateinit.
 */
package br.eti.rav.ui.activities.management.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import br.eti.rav.R
import br.eti.rav.data.DataManager
import br.eti.rav.data.model.common.ActivityDetailImplementsSubItem
import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.common.ActivityDetailMachineSubItem
import br.eti.rav.data.model.common.ActivityDetailManageSubItem
import br.eti.rav.data.model.common.ActivityDetailSubItem
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.ActivityAudio
import br.eti.rav.data.model.db.ActivityBatch
import br.eti.rav.data.model.db.ActivityDetailAttachment
import br.eti.rav.data.model.db.ActivityDetailTeamUser
import br.eti.rav.data.model.db.ActivityMachine
import br.eti.rav.data.model.db.ActivityPicket
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.data.model.db.Progress
import br.eti.rav.data.model.enums.ActivityDetailItemTypes
import br.eti.rav.data.model.enums.ActivityDetailItemTypes.ANIMALS
import br.eti.rav.data.model.enums.ActivityDetailItemTypes.ATTACHMENTS
import br.eti.rav.data.model.enums.ActivityDetailItemTypes.DESCRIPTION
import br.eti.rav.data.model.enums.ActivityDetailItemTypes.DESTINATION
import br.eti.rav.data.model.enums.ActivityDetailItemTypes.IMPLEMENTS
import br.eti.rav.data.model.enums.ActivityDetailItemTypes.MACHINES
import br.eti.rav.data.model.enums.ActivityDetailItemTypes.PICKETS
import br.eti.rav.data.model.enums.ActivityDetailItemTypes.PROCEDURES
import br.eti.rav.data.model.enums.ActivityDetailItemTypes.TEAM
import br.eti.rav.data.model.enums.ActivityType
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.AwsUtil
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.ProceduresTypes
import br.eti.rav.utils.components.DefaultAppAlert
import br.eti.rav.utils.rx.SchedulerProvider
import com.google.gson.Gson
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.UUID

/**
 * Relies on BaseViewModel for dataManager and getNavigator(); every DAO call in this class runs
 * synchronously on the calling thread, and the scheduler provider is only handed to the base
 * class.
 */
class ActivityDetailViewModel constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {
    private lateinit var activityId: String
    /**
     * Receives every result of this view model; it is assigned in init by casting getNavigator(),
     * and that cast throws if the base navigator is not an ActivityDetailNavigator.
     */
    private lateinit var  mNavigator: ActivityDetailNavigator
    /**
     * Used for string lookups, the S3 client, FileProvider URIs and starting intents; openFile
     * casts it to Activity, so attachment clicks need an Activity context here.
     */
    lateinit var context : Context

    fun init(activityId: String, context : Context) {

        // The navigator is fetched before setDetails because setDetails reports all of its output
        // through it.
        mNavigator = getNavigator() as ActivityDetailNavigator

        this.activityId = activityId
        this.context = context

        setDetails()
    }

    /**
     * Returns a presigned S3 GET URL that expires one hour from now, for the key "public/" plus
     * url; for example, url "u1.jpg" becomes key "public/u1.jpg". It returns an empty string when
     * no client is available or when any exception is thrown.
     */
    private fun getUserImage(url: String): String {

        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.HOUR, 1)

        val expiration = calendar.time

        return try {
            val awsUtil = AwsUtil()
            val client = awsUtil.getS3Client(context)

            // The safe calls turn a null client into "" instead of throwing.
            client?.generatePresignedUrl("agrocloud-core-dev", "public/$url", expiration)?.toString() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The order of the add calls below is the order of the sections on screen: description, team,
     * managed items or machines/implements, destination, procedures and attachments.
     */
    private fun setDetails() {

        val activityPickets = dataManager.activityPicketDao.findAllByActivityId(activityId)
        val activityAnimals = dataManager.activityAnimalDao.findAllByActivityId(activityId)
        val activityBatches = dataManager.activityBatchDao.findAllByActivityId(activityId)
        val activityMachines = dataManager.activityMachineDao.findAllByActivityId(activityId)
        val activityObject = dataManager.activityObjectDao.findByActivityId(activityId)
        val procedures = dataManager.procedureDao.findAllByActivityId(activityId)
        val teamUsers = ArrayList(dataManager.activityUserDao.findAllByActivityId(activityId))

        // Audio is looked up only when the activity has an audio path, and it is attached only to
        // the description section.
        var audio: ActivityAudio? = if (activityObject.audioFilePath != null) dataManager.activityAudioDao.findByUrl(activityObject.audioFilePath!!) else null

        val activityDetails = ArrayList<ActivityDetailItem>()

        // True only for the OTHER activity type; this flag collapses the procedures section to its
        // first procedure and is the only case in which attachments are loaded.
        val isOtherType = !(activityObject.type.isNullOrEmpty()) && activityObject.type == ActivityType.OTHER.value

        // The description section appears only when there is a non-empty observation; the audio
        // variant of the item is used when a matching audio row exists.
        if (!activityObject.observation.isNullOrEmpty()) {
            if (audio != null) activityDetails.add(ActivityDetailItem(DESCRIPTION.title, DESCRIPTION.value, DESCRIPTION.icon, activityObject.observation!!, audio))
            else activityDetails.add(ActivityDetailItem(DESCRIPTION.title, DESCRIPTION.value, DESCRIPTION.icon, activityObject.observation!!))
        }

        var title = ""

        // The header text uses the singular resource for exactly one member and the plural one
        // otherwise; both receive the count.
        if (teamUsers.isNotEmpty()) {
            title = if(teamUsers.size == 1) {
                dataManager.context.getString(R.string.activity_single_team_count_text, teamUsers.size)
            }else {
                dataManager.context.getString(R.string.activity_team_count_text, teamUsers.size)
            }

            val items = listOfNotNull(teamUsers.firstOrNull { it.isLeader }) + teamUsers.filter { !it.isLeader }
            // The section title carries the member count, so three members give TEAM.title + "
            // (3)".
            val itemTeam = ActivityDetailItem(TEAM.title+" (${teamUsers.size})", TEAM.value, TEAM.icon, "")
            itemTeam.team = ArrayList(teamUsers.map {
                // Each user's imagePath is overwritten with a presigned URL, or with null when it
                // is blank, before the display item is built; a null path becomes "" in localPath.
                it.imagePath = if (it.imagePath != null && it.imagePath != "") getUserImage(it.imagePath!!) else null
                ActivityDetailTeamUser(
                    name = it.userName!!,
                    localPath = it.imagePath ?: "",
                    isLeader = it.isLeader
                )
            })
            activityDetails.add(itemTeam)
        }

        var itemAmount = ""

        // For ranching, batches take precedence over animals, and animals over pickets. Only the
        // first non-empty kind produces a section and the managed-count text.
        if (activityObject.type == ActivityType.RANCHING.value) {
            if (activityBatches.isNotEmpty()) {
                // The count comes from the stored qtdAnimalsInBatches field rather than from the
                // list size, and toInt truncates it.
                val qtdStr = activityObject.qtdAnimalsInBatches!!.toInt()
                itemAmount = dataManager.context.getString(R.string.activity_animals_count_text, qtdStr)
                val item = ActivityDetailItem(ANIMALS)
                if (activityAnimals.isNotEmpty()) {

                    val itemsManagedAnimals = ArrayList<ActivityAnimal>()
                    // Animals are collected batch by batch, and each is tagged with its batch's
                    // moduleName so that getItemsManaged can group them by module. Animals whose
                    // batchId matches no batch are left out.
                    activityBatches.forEach { batch ->
                        val animals = activityAnimals.filter { animal ->
                            animal.batchId == batch.batchId
                        }
                        itemsManagedAnimals.addAll(animals.map{
                            it.moduleName = batch.moduleName
                            it
                        })
                    }
                    // When no animal matched any batch, the section falls back to listing the
                    // batches themselves.
                    item.subItemsManaged = if (itemsManagedAnimals.isNotEmpty()) getItemsManaged(itemsManagedAnimals as List<Any>) else getItemsManaged(activityBatches as List<Any>)
                } else {
                    item.subItemsManaged = getItemsManaged(activityBatches as List<Any>)
                }
                activityDetails.add(item)
            } else if (activityAnimals.isNotEmpty()) {
                // The count comes from qtdAnimals here, not from the number of animal rows.
                val qtdStr = activityObject.qtdAnimals!!.toInt()
                itemAmount = dataManager.context.getString(R.string.activity_animals_count_text, qtdStr)
                val item = ActivityDetailItem(ANIMALS)
                item.subItemsManaged = getItemsManaged(activityAnimals as List<Any>)
                activityDetails.add(item)
            } else if (activityPickets.isNotEmpty()) {
                val qtdStr = activityObject.qtdPickets!!.toInt()
                itemAmount = dataManager.context.getString(R.string.activity_pickets_count_text, qtdStr)
                val item = ActivityDetailItem(PICKETS)
                item.subItemsManaged = getItemsManaged(activityPickets as List<Any>)
                activityDetails.add(item)
            }
        }else if(activityObject.type == ActivityType.MACHINE.value || activityObject.type == ActivityType.CHECK_LIST.value || activityObject.type == ActivityType.CHECK_LIST_AND_MACHINE.value) {
            Log.d("MACHINE", "ENTROU")
            // For machine and checklist types, sections appear only when the activity has
            // machines; the implements section is added only when implement rows also exist.
            if(activityMachines.isNotEmpty()) {
                Log.d("MACHINE", "notEmpty")

                val item = ActivityDetailItem(MACHINES)
                item.subItemsMachines = getMachines(activityMachines)
                activityDetails.add(item)

                val itemImp = ActivityDetailItem(IMPLEMENTS)
                itemImp.subItemsImplements = getImplements()
                if(itemImp.subItemsImplements?.isNotEmpty() == true) activityDetails.add(itemImp)
            }
        }

        Log.d("PROCEDURES", Gson().toJson(procedures))
        if (procedures.isNotEmpty()) {
            var isPicket = false
            var isLoteOrModule = false
            var name = ""
            var module = ""
            // name is overwritten by every matching procedure, so the last one wins, while the two
            // flags are only ever switched on. For example, a picket swap to "P1" followed by a
            // batch change to "L2" gives name "L2" with both flags true, and the label then
            // follows isPicket ("Piquete: ").
            procedures.forEach {
                when{
                    it.type.equals(ProceduresTypes.TROCA_PIQUETES.value, true) -> {
                        name = it.picketDestination ?: ""
                        isPicket = true
                    }
                    it.type.equals(ProceduresTypes.MUDANCA_LOTE.value, true) -> {
                        name = it.batchDestination ?: ""
                        isLoteOrModule = true
                    }
                    else -> {
                        if(it.picketDestination != null){
                            name = it.picketDestination ?: ""
                            isPicket = true
                        } else if (it.batchDestination != null) {
                            name = it.batchDestination ?: ""
                            isLoteOrModule = true
                        }
                    }
                }
            }

            // The module is taken from the last picket-swap or batch-change procedure; an empty
            // moduleDestination on that procedure resets it to "".
            if(isPicket || isLoteOrModule){
                procedures.forEach {
                    if(it.type.equals(ProceduresTypes.TROCA_PIQUETES.value, true) ||
                                it.type.equals(ProceduresTypes.MUDANCA_LOTE.value, true))
                                    module = if(!it.moduleDestination.isNullOrEmpty()) it.moduleDestination!! else ""
                }
            }

            // Module "M1", name "P3" and isPicket give "Módulo: M1<br/>Piquete: P3"; a module with
            // no name yields no section.
            var html = if(module.isNotEmpty()) "Módulo: $module<br/>" else ""
            html += if(name.isNotEmpty()) "${if(isPicket) "Piquete: " else "Lote: "}$name" else ""


            if (name.isNotEmpty()) {
                activityDetails.add(ActivityDetailItem(DESTINATION.title, DESTINATION.value, DESTINATION.icon, html))
            }

            val subItems = ArrayList<ActivityDetailSubItem>()

            //Caso tenha criado uma atividade de categoria OUTRO mas o tipo seja outro
            val procedureOther = procedures.first()

            // For OTHER, only the first procedure becomes a sub-item, renamed to the activity name
            // when one is set. Its checklist data is not loaded, and the section title still
            // counts every procedure.
            if(isOtherType) {
                if(activityObject.name.isNullOrEmpty().not()){
                    procedureOther.name = activityObject.name
                }
                val item = ActivityDetailSubItem(procedureOther.procedureId!!, procedureOther.name!!, activityObject.startDate!!)
                item.subItemDescription = procedureOther.description
                val procedureItems = ArrayList(dataManager.procedureItemDao.findAllByProcedureId(procedureOther.procedureId!!))
                if (procedureItems.isNotEmpty()) {
                    item.procedureItems = procedureItems
                }
                item.procedure = procedureOther
                item.type = procedureOther.inheritType
                subItems.add(item)
            }else {
                // Every procedure becomes a sub-item that carries its procedure items, if any, and
                // its checklist data, which is stored on the Procedure object itself.
                procedures.forEach {
                    val item = ActivityDetailSubItem(it.procedureId!!, it.name!!, activityObject.startDate!!)
                    item.subItemDescription = it.description
                    val procedureItems = ArrayList(dataManager.procedureItemDao.findAllByProcedureId(it.procedureId!!))
                    if (procedureItems.isNotEmpty()) {
                        item.procedureItems = procedureItems

                    }
                    it.checkListData = dataManager.activityCheckListDao.findByActivityIdAndProcedureId(activityId, it.procedureId!!)
                    item.procedure = it
                    item.type = it.inheritType
                    subItems.add(item)
                }
            }
            Log.d("FIRST", Gson().toJson(procedureOther))
            // The navigator receives the first procedure whatever the activity type.
            mNavigator.setFirstProcedure(procedureOther)
            val item = ActivityDetailItem(PROCEDURES)
            item.subItems = subItems
            // The title shows the number of procedures, for example PROCEDURES.title + " (2)".
            item.title = item.title + " (${procedures.size})"
            activityDetails.add(item)
        }

        // Attachments are loaded only for OTHER activities. Any exception while building them,
        // including a null fileName or localPath hitting !!, is printed and the section is
        // skipped.
        if(isOtherType) {
            try {
                val attachments = dataManager.attachmentDao.findAllByActivityId(activityId)
                if(attachments.isNotEmpty()){
                    val item = ActivityDetailItem(ATTACHMENTS)
                    item.attachments = ArrayList(
                        attachments.map {
                            val attachment = ActivityDetailAttachment(
                                it.fileName!!,
                                it.localPath!!
                            )

                            // Each attachment opens its own local file through openFile when
                            // tapped.
                            attachment.onClick = {
                                openFile(
                                    File(it.localPath!!)
                                )
                            }

                                attachment
                        }
                    )

                    activityDetails.add(item)
                }
            }catch (ex:Exception) {
                ex.printStackTrace()
            }
        }

        // The header data is sent after the list is built, and the activity is marked read and
        // persisted every time the details are shown.
        mNavigator.setActivity(activityObject)
        mNavigator.setManagedItemsCount(itemAmount)
        mNavigator.setTeam(title)
        mNavigator.details(activityDetails)
        activityObject.read = true
        dataManager.activityObjectDao.update(activityObject)
        // The start button reads "continue" when the last progress is running or paused, and
        // "init" otherwise.
        val continueOrInitText = context.getString(if (verifyIsInProgress()) R.string.to_continue else R.string.init_activity)
        mNavigator.setStartContinueButtonText(continueOrInitText)
    }

    /**
     * Builds a content URI through the FileProvider authority packageName + ".fileprovider", which
     * must match the provider declared by the app. The read-permission flag lets the receiving app
     * open the URI.
     */
    private fun openFile(file: File) {

        val uri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".fileprovider",
            file
        )

        val openFileIntent = Intent(Intent.ACTION_VIEW)
        openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        openFileIntent.type = getFileType(file)
        openFileIntent.data = uri

        (context as Activity).startActivity(openFileIntent)
    }

    /**
     * Takes the text after the last dot, lowercases it and prefixes "application/": "report.PDF"
     * gives "application/pdf". A name with no dot uses the whole name.
     */
    private fun getFileType(file: File): String {
        val fileExtension = file.name.split(".").last()
        return "application/${fileExtension.lowercase(Locale.getDefault())}"
    }

    /**
     * The class of the first element picks the branch, so the list must be non-empty and of a
     * single kind; every caller guards this. The method returns one sub-item per distinct module
     * in first-seen order, and its qtd is the number of rows in that module.
     */
    private fun getItemsManaged(items:List<Any>): ArrayList<ActivityDetailManageSubItem> {
        val itemType = items[0]
        val subItems = ArrayList<ActivityDetailManageSubItem>()

        val modulesNames = getModulesNames(items)
        when(itemType){
            is ActivityBatch -> {
                val filteredItems = items.filterIsInstance<ActivityBatch>()
                modulesNames.forEach {moduleName ->
                    val itemsWithModule = filteredItems.filter { it.moduleName == moduleName }
                    val subItem = ActivityDetailManageSubItem(moduleName, itemsWithModule.size.toString(), ANIMALS)
                    subItem.firstItem = "Lote: <b>${itemsWithModule[0].batchName}</b>"
                    // Details are flagged only when a module holds more than one batch.
                    subItem.hasDetails = itemsWithModule.size > 1
                    subItems.add(subItem)
                }
            }
            is ActivityAnimal -> {
                val filteredItems = items.filterIsInstance<ActivityAnimal>()
                modulesNames.forEach {moduleName ->
                    val itemsWithModule = filteredItems.filter { it.moduleName == moduleName }
                    val subItem = ActivityDetailManageSubItem(moduleName, itemsWithModule.size.toString(), ANIMALS)
                    val uniques = HashSet<String?>()
                    val distinctBatches = ArrayList<ActivityAnimal>()
                    // HashSet.add returns false for a batchId already seen, so only the first
                    // animal of each batch is kept for naming.
                    itemsWithModule.forEach { if (uniques.add(it.batchId)) distinctBatches.add(it) }
                    // Batches A and B give "Lote(s): A / B <br/><br/>"; the last name gets the
                    // line breaks instead of a separator.
                    var batchesNames = "Lote(s): "
                    distinctBatches.forEachIndexed{ index, it->
                        batchesNames += if(index != distinctBatches.size - 1) "${it.batchName} / " else "${it.batchName} <br/><br/>"
                    }
                    subItem.bathesNames = batchesNames
                    // Only the first animal of the module is shown inline; the full list is behind
                    // the click.
                    subItem.firstItem = "Animal(is): <b>${itemsWithModule[0].earring}</b>"
                    if (itemsWithModule.size > 1) {
                        // The click handler exists only when a module has more than one animal.
                        // qtd is parsed back from the sub-item's string count, and the list is
                        // sorted by earring, with " - typeName" added when a type name exists.
                        val qtd = subItem.qtd.toIntOrNull() ?: 0
                        subItem.onClick = {
                            var txt = ""
                            itemsWithModule.sortedBy { it.earring }.forEach {
                                val typeMap = if(it.animalTypeName.isNullOrEmpty()) "" else " - ${it.animalTypeName}"
                                val animalDescription = it.earring + typeMap

                                txt += "$animalDescription\n"
                            }
                            openManagedItemsAlert(txt, ANIMALS, context, qtd)
                        }
                    }
                    subItems.add(subItem)
                }
            }
            is ActivityPicket -> {
                val filteredItems = items.filterIsInstance<ActivityPicket>()
                modulesNames.forEach {moduleName ->
                    val itemsWithModule = filteredItems.filter { it.moduleName == moduleName }
                    val subItem = ActivityDetailManageSubItem(moduleName, itemsWithModule.size.toString(), PICKETS)
                    // Pickets follow the same pattern as animals, but the popup lists them in
                    // stored order without sorting.
                    subItem.firstItem = "Piquete: ${itemsWithModule[0].picketName}"
                    if (itemsWithModule.size > 1) {
                        val qtd = subItem.qtd.toIntOrNull() ?: 0
                        subItem.onClick = {
                            var txt = ""
                            itemsWithModule.forEach {
                                txt += "${it.picketName}\n"
                            }
                            openManagedItemsAlert(txt, PICKETS, context, qtd)
                        }

                    }
                    subItems.add(subItem)
                }
            }
        }

        return subItems
    }

    /**
     * Builds one sub-item per machine. type and number must be non-null, and an image File is
     * attached only for a non-empty path, without checking that the file exists.
     */
    private fun getMachines(items:List<ActivityMachine>): ArrayList<ActivityDetailMachineSubItem> {
        val subItems = ArrayList<ActivityDetailMachineSubItem>()

        items.forEach {
            val subItem = ActivityDetailMachineSubItem(it.type!!, it.number!!)
            if(!it.localImagePath.isNullOrEmpty()) {
                val imgFile = File(it.localImagePath!!)
                subItem.machineImage = imgFile
            }
            subItems.add(subItem)
        }

        return subItems
    }

    /**
     * Reads the implement rows for the activity from the shared activityId; groupName and type
     * must be non-null.
     */
    private fun getImplements(): ArrayList<ActivityDetailImplementsSubItem> {
        val subItems = ArrayList<ActivityDetailImplementsSubItem>()

        dataManager.activityImplementDao.findAllByActivityId(activityId).forEach {
            subItems.add(ActivityDetailImplementsSubItem(it.groupName!!, it.type!!, activityId))
        }

        return subItems
    }

    /**
     * Collects distinct module names in first-seen order. Anything that is neither an animal nor a
     * picket is cast to ActivityBatch, and a null moduleName is treated as a distinct key in the
     * first pass but throws on !! in the second.
     */
    private fun getModulesNames(items:List<Any>): ArrayList<String> {
        val uniques = HashSet<String?>()
        val distinctItems = ArrayList<Any>()
        items.forEach {
            val itemModuleName = when(it) {
                is ActivityAnimal -> { it.moduleName }
                is ActivityPicket -> { it.moduleName }
                else -> { (it as ActivityBatch).moduleName }
            }
            if (uniques.add(itemModuleName)) distinctItems.add(it)
        }
        val moduleNames = ArrayList<String>()
        distinctItems.forEach {
            when(it){
                is ActivityAnimal -> { moduleNames.add(it.moduleName!!) }
                is ActivityPicket -> { moduleNames.add(it.moduleName!!) }
                else -> { moduleNames.add((it as ActivityBatch).moduleName!!) }
            }
        }
        return moduleNames
    }

    /**
     * Fills the managed-items dialog: the animals title includes qtd, while the pickets title
     * takes no count. Save is hidden, and cancel is relabelled and dismisses the dialog.
     */
    internal fun openManagedItemsAlert(description: String, type: ActivityDetailItemTypes, context: Context, qtd: Int) {
        val mDefaultAlert = DefaultAppAlert(context, R.layout.body_alert_to_show_managed_items)
        val alertModal = mDefaultAlert.getDialog()

        val title =  if(type == ANIMALS) context.resources.getString(R.string.managed_items_animals_alert_title, qtd)
            else context.resources.getString(R.string.managed_items_pickets_alert_title)

        alertModal.findViewById<TextView>(R.id.alertTitle).text = title
        alertModal.findViewById<TextView>(R.id.description).text = description

        alertModal.findViewById<AppCompatButton>(R.id.saveButton).visibility = View.GONE
        alertModal.findViewById<AppCompatButton>(R.id.cancelButton).text = context.getText(R.string.close)

        alertModal.findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener { _ ->
            alertModal.dismiss()
        }
    }

    fun initActivity(){
        // The activity is re-read so that the type checks use its current stored state rather than
        // the copy loaded in setDetails.
        val updatedData = dataManager.activityObjectDao.findByActivityId(activityId)
        if(verifyIsInProgress()) {
            // When paused, the last progress row is re-typed as "Sair Pausa" before navigating.
            if (isInPause()) {
                getLastProgress()?.let {
                    it.type = "Sair Pausa"
                    dataManager.progressDao.update(it)
                }
            }
            // A checklist resumes on the checklist screen; machine and other activities both go to
            // the progress screen.
            if (updatedData.type == ActivityType.CHECK_LIST.value)
                mNavigator.openActivityOnCheckList(updatedData)
            else if (updatedData.isActivityMachine() == true)
                mNavigator.intentToActivityProgress(activityId)
            else
                mNavigator.intentToActivityProgress(activityId)
        }else {

            // With an IATF procedure of stage D10_TO_D12, the bulls stored under "emptyId" are bound to this activity
            dataManager.procedureDao.findAllByActivityId(activityId).takeIf { it.isNotEmpty() }?.firstOrNull { it.type in ProceduresTypes.getIatfListByStage("D10_TO_D12") }?.let {
                // Runs only when some procedure's type belongs to the stage list; each bull row
                // gets this activityId before insertAll.
                dataManager.breedingBullsDao.findByActivityId("emptyId").map { bull ->
                    bull.activityId = activityId
                    bull
                }.let { bulls ->
                    dataManager.breedingBullsDao.insertAll(bulls)
                }
            }

            // On a fresh start, both checklist types open the checklist and machine activities
            // open the initial machine screen. Any other activity stores a new Progress with a
            // random UUID and the current start time, then opens the progress screen.
            if (updatedData.type == ActivityType.CHECK_LIST.value) mNavigator.openActivityOnCheckList(updatedData)
            else if (updatedData.type == ActivityType.CHECK_LIST_AND_MACHINE.value) mNavigator.openActivityOnCheckList(updatedData)
            else if (updatedData.isActivityMachine() == true) mNavigator.openInitialMachineScreen(true)
            else{
                val id = UUID.randomUUID().toString()
                val progress = Progress()
                progress.id = id
                progress.startDate = FormatterUtils.getCurrentTimeFormat()
                progress.activityId = activityId
                dataManager.progressDao.insert(progress)
                progress.endDate = FormatterUtils.getCurrentTimeFormat()
                mNavigator.intentToActivityProgress(activityId)
            }
        }
    }

    /**
     * Closes the last progress with the current time and the observation "Impedido", but only if
     * it has no end date. It then builds an impediment Progress that this method does not store
     * and hands it to the navigator.
     */
    fun reportImpedimentClick() {
        val progress = getLastProgress()
        progress?.let {
            if(it.endDate.isNullOrEmpty()) {
                it.endDate = FormatterUtils.getCurrentTimeFormat()
                it.observation = "Impedido"
                dataManager.progressDao.update(it)
            }
        }

        val id = UUID.randomUUID().toString()
        val progressNew = Progress()
        progressNew.id = id
        progressNew.startDate = FormatterUtils.getCurrentTimeFormat()
        progressNew.endDate = FormatterUtils.getCurrentTimeFormat()
        progressNew.activityId = activityId
        progressNew.type = "Impedido"
        mNavigator.intentToProgressDetail(progressNew)
    }

    /**
     * Replaces every stored procedure of the activity. The incoming keyDB values are sorted and
     * reassigned by position, so the key set is kept but follows the new order: keys [3,1,2]
     * become [1,2,3] in list order.
     */
    fun updateProcedureList(procedures: List<Procedure>) {
        dataManager.procedureDao.deleteAllByActivityId(activityId)
        val keysInit = procedures.map { it.keyDB }.sortedBy { it }
        procedures.forEachIndexed { index, procedure ->
            procedure.keyDB = keysInit[index]
        }
        dataManager.procedureDao.insertAll(procedures)
    }

    /**
     * In progress means the last progress has status "EM_EXECUÇÃO" or "Pausado"; having no
     * progress counts as not in progress.
     */
    private fun verifyIsInProgress():Boolean {
        val status = getLastProgress()?.status
        return status == "EM_EXECUÇÃO" || status == "Pausado"
    }

    private fun isInPause():Boolean {
        return getLastProgress()?.status == "Pausado"
    }

    /**
     * Picks the row with the greatest getEndDateTime(), or null when the activity has no progress
     * rows.
     */
    private fun getLastProgress(): Progress? {
        val progresses = dataManager.progressDao.findAllByActivityId(activityId)
        return progresses.maxByOrNull{it.getEndDateTime()} //return max end date
    }

    /**
     * Back navigation is allowed only while the activity is neither running nor paused.
     */
    fun isBackActionEnable(): Boolean {
        return !verifyIsInProgress()
    }
}

/*
 * Carries one procedure as exchanged in JSON, with Gson mapping snake_case keys onto the
 * properties. It holds only nullable fields and has no logic.
 */
package br.eti.rav.data.model.db

import com.google.gson.annotations.SerializedName

class Procedure {

    /**
     * keyDB is separate from procedureId, which the JSON key id fills.
     */
    var keyDB: Int? = null

    var type: String? = null

    var name: String? = null

    var description: String? = null

    @SerializedName("activity_id")
    var activityId: String? = null

    @SerializedName("id")
    var procedureId: String? = null

    var items: List<ProcedureItem>? = null

    @SerializedName("picket_destination")
    var picketDestination: String? = null

    @SerializedName("batch_destination")
    var batchDestination: String? = null

    @SerializedName("inherit_type")
    var inheritType: String? = null

    @SerializedName("procedure_type_id")
    var procedureTypeId: String? = null

    @SerializedName("module_destination")
    var moduleDestination: String? = null

    @SerializedName("checklist_id")
    var checkListId: String? = null

    @SerializedName("activity_type_name")
    var activityTypeName: String? = null

    @SerializedName("checklist_data")
    var checkListData: ActivityCheckList? = null

    /**
     * The JSON key destination_id fills this, alongside the picket, batch and module destination
     * fields.
     */
    @SerializedName("destination_id")
    var destination: String? = null

}

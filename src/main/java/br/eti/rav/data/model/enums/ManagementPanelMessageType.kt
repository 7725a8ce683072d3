/*
 * Message types exchanged as JSON through Gson, where each constant's `@SerializedName` string is
 * both written and read.
 */
package br.eti.rav.data.model.enums

import com.google.gson.annotations.SerializedName

enum class ManagementPanelMessageType {

    /**
     * The explicit names keep the wire strings fixed even if a constant is later renamed.
     */
    @SerializedName("CONNECT")
    CONNECT,

    @SerializedName("CHANGE_COLOR_MODE")
    CHANGE_COLOR_MODE,

    @SerializedName("START_MANAGEMENT")
    START_MANAGEMENT,

    @SerializedName("SET_ANIMAL_INFO")
    SET_ANIMAL_INFO,

    @SerializedName("SET_MANAGEMENT_INFO")
    SET_MANAGEMENT_INFO,

    @SerializedName("PAUSE_MANAGEMENT")
    PAUSE_MANAGEMENT,

    @SerializedName("SAVE_MANAGED_ANIMAL")
    SAVE_MANAGED_ANIMAL,

    @SerializedName("FINISH_MANAGEMENT")
    FINISH_MANAGEMENT
}

package br.eti.rav.data.model.db

/**
 * Births of the last month returned by the server. Both fields stay null if missing from the JSON.
 */
class BirthHistoricResponse {
    var success: Boolean? = null
    /**
     * Null, not empty, when the server omits data.
     */
    var data: List<BirthHistoricAnimal>? = null
}

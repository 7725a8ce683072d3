package br.eti.rav.data.model.api

/**
 * Reply of the save and download-confirmation endpoints. data carries the server activity id and,
 * for confirmations, the template id it replaces; mothers and animals list the rejected newborns
 * as JSON strings. Every field stays null if missing from the JSON.
 */
class MessageResponse {
    var success: Boolean? = null
    var data: Data? = null
    /**
     * Each entry is a raw JSON string, so it has to be parsed on its own before its fields can be
     * read.
     */
    var mothers: List<String>? = null
    var animals: List<String>? = null

    /**
     * template_id is filled only for confirmations, so it stays null for a plain save even when
     * success is true.
     */
    class Data {
        var id: String? = null
        var template_id: String? = null
    }
}

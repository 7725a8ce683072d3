/*
 * Managed-module sub-item of an activity detail section: name, quantity and section type are
 * required, and the other fields default empty.
 */
package br.eti.rav.data.model.common

import br.eti.rav.data.model.enums.ActivityDetailItemTypes

class ActivityDetailManageSubItem(
    var moduleName: String,
    var qtd: String,
    var type: ActivityDetailItemTypes
) {
    var firstItem: String? = null
    var bathesNames: String? = null
    var hasDetails: Boolean = false
    var onClick: (() -> Unit)? = null
}

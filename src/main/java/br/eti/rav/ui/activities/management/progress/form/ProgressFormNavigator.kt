/*
 * Declares the actions a progress-form host implements: saving the form data for an animal,
 * removing an animal's management entry, cancelling, and refreshing data; the detail item and
 * activity id may be null.
 */
package br.eti.rav.ui.activities.management.progress.form

import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.ui.base.BaseNavigator

interface ProgressFormNavigator : BaseNavigator {
    fun save(
        animal: ActivityAnimal,
        progressFormData: ProgressFormData,
        activityDetailItem: ActivityDetailItem?,
        activityId: String?
    )
    fun cancel()
    fun refreshData()
    fun removeManagement(
        animal: ActivityAnimal,
        activityDetailItem: ActivityDetailItem?,
        activityId: String?
    )
}

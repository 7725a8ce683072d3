/*
 * Callback that delivers an activity's users to the info view.
 */
package br.eti.rav.ui.activities.management.info

import br.eti.rav.data.model.db.ActivityUser
import br.eti.rav.ui.base.BaseNavigator

interface ManagementInfoNavigator : BaseNavigator {
    fun users(users: List<ActivityUser>)
}

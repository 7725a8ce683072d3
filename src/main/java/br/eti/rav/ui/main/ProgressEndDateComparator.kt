/*
 * Orders Progress items by end date time. Null items throw, while compareValues puts null dates
 * first.
 */
package br.eti.rav.ui.main

import br.eti.rav.data.model.db.Progress

class ProgressEndDateComparator  : Comparator<Progress> {
    override fun compare(p0: Progress?, p1: Progress?): Int {
        return compareValues(p0!!.getEndDateTime(), p1!!.getEndDateTime())
    }

}

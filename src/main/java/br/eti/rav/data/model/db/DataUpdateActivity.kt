/*
 * Groups activity animals, progress entries and pickets for one update; each list starts null.
 */
package br.eti.rav.data.model.db

class DataUpdateActivity {
    var activityAnimals: List<ActivityAnimal>? = null
    var progress: List<Progress>? = null
    var pickets: List<Picket>? = null
}

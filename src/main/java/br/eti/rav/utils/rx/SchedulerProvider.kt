/*
 * Groups the three RxJava schedulers behind one interface, so implementations can supply different
 * ones.
 */
package br.eti.rav.utils.rx

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun computation(): Scheduler
    fun io(): Scheduler
    fun ui(): Scheduler
}

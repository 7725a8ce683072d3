/*
 * String constants for activity states and related labels, kept exactly as written. Comparisons
 * against them are case-sensitive, and their styles differ (for example "EM_ABERTO" against
 * "Pausado"), so none may be respelled.
 */
package br.eti.rav.ui.activities

object ActivitiesConstants {

    const val OPEN = "EM_ABERTO"
    const val INITIAL = "INICIAL"
    const val IN_PROGRESS = "EM_ANDAMENTO"
    const val FINISHED = "FINALIZADO"
    const val FINISHED_WITH_INCONSISTENCY = "FINALIZADO_INCONSISTENCIA"
    const val LATE_ACTIVITIES = "LATE_ACTIVITIES"
    const val RUNNING = "EM_EXECUÇÃO"
    const val PAUSED = "Pausado"
    const val INTERRUPTED = "Impedido"
    const val IN_PROGRESS_DATA_SENT = "Em Andamento E Dados Enviados"
    const val FINISHED_CHECKLIST = "Finalizado_Checklist"
    const val EXIT_PAUSE = "Sair Pausa"
    const val IS_IN_PROGRESS = "isInProgress"
    const val IS_INITIAL = "isInitial"
    const val MANAGEMENT = "management"
    const val OCCURRENCE = "occurrence"

}

package br.eti.rav.ui.base

/**
 * What every screen's navigator offers its view model: a way to report an error message.
 */
interface BaseNavigator {
    /**
     * Called by view models to report a failure; the shown screens display it as a toast.
     */
    fun handlerError(message: String)
}

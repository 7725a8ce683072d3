/*
 * Navigation menu entries, each mapped to an icon drawable, a Portuguese title and a navigation
 * destination id. `all()` lists the entries actually shown.
 */
package br.eti.rav.data.model.enums

import br.eti.rav.R

enum class MenuItem {
    ACTIVITIES, POINTS, ANIMAL_REGISTER, BLUETOOTH_CONFIGURE;

    fun iconId() = when (this) {
        ACTIVITIES -> R.drawable.partial_upload_24
        // POINTS, ANIMAL_REGISTER and BLUETOOTH_CONFIGURE all use the same icon.
        POINTS -> R.drawable.ic_animal_register
        ANIMAL_REGISTER -> R.drawable.ic_animal_register
        BLUETOOTH_CONFIGURE -> R.drawable.ic_animal_register
    }

    fun title() = when (this) {
        ACTIVITIES -> "Atividades"
        POINTS -> "Meus pontos"
        ANIMAL_REGISTER -> "Cadastro Animal"
        BLUETOOTH_CONFIGURE -> "Configurar Bluetooth"
    }

    fun itemId() = when (this) {
        ACTIVITIES -> R.id.nav_activities
        // POINTS leads to the `nav_devices` destination.
        POINTS -> R.id.nav_devices
        ANIMAL_REGISTER -> R.id.nav_new_animal
        BLUETOOTH_CONFIGURE -> R.id.nav_bluetooth_configure
    }

    companion object {
        fun all(): List<MenuItem> {
            // POINTS is left out, so it never appears in a menu built from this list.
            return arrayListOf(ACTIVITIES, ANIMAL_REGISTER, BLUETOOTH_CONFIGURE)
        }
    }
}

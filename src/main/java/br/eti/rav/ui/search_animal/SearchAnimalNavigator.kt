/*
 * Navigator type for the animal search screen, adding nothing to BaseNavigator.
 */
package br.eti.rav.ui.search_animal

import br.eti.rav.ui.base.BaseNavigator

interface SearchAnimalNavigator : BaseNavigator

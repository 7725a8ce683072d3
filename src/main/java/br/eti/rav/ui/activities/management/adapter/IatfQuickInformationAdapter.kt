/*
 * Shows one status card per entry in states and, when a card is tapped, opens an alert dialog that
 * lists the animals behind that card with a live earring search. The dialog takes one of three
 * paths, chosen by the card name: calves are split into two labelled sections by what their
 * mothers are, each bull gets a section of the cows bred to it, and any other card shows a flat
 * animal list. Each search listener rebuilds the displayed data from the card's own animals on
 * every text change, so clearing the query restores the full set. The section paths share one
 * ArrayList per dialog, which is cleared and refilled before it is passed to the section adapter's
 * updateData.
 */
package br.eti.rav.ui.activities.management.adapter

import android.app.Dialog
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.common.ActivityIatfStateData
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.enums.AnimalProcedures
import br.eti.rav.data.model.enums.AnimalType
import br.eti.rav.databinding.IatfCardStatusActivityBinding
import br.eti.rav.utils.components.DefaultAppAlert
import org.json.JSONObject

/**
 * states is a public var read by each bind and by getItemCount, so replacing it does not by itself
 * make the RecyclerView redraw.
 */
class IatfQuickInformationAdapter(
    var states: ArrayList<ActivityIatfStateData>
) : RecyclerView.Adapter<IatfQuickInformationAdapter.ViewHolder>() {
    class ViewHolder(val binding: IatfCardStatusActivityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills in the name and state text and colours the circle's outline with the state's
         * circleColor.
         */
        fun bind(state: ActivityIatfStateData) {
            binding.cardText.text = state.name
            binding.cardState.text = state.state
            // Elevation, translationZ, outline provider and background tint mode are View APIs
            // from API 21, so older devices get a flat card.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.iatfInformationCard.elevation = 3f
                binding.iatfInformationCard.translationZ = 4f
                binding.iatfInformationCard.outlineProvider = ViewOutlineProvider.BACKGROUND
                binding.iatfInformationCard.backgroundTintMode = PorterDuff.Mode.SRC_IN
            }
            // mutate() gives this view its own drawable state, so setStroke does not recolour
            // other views that share the same background resource. The cast needs the layout's
            // background to be a GradientDrawable, or it throws ClassCastException.
            binding.cardStateCircle.background.mutate()
            val drawable = binding.cardStateCircle.background as GradientDrawable
            // The stroke width of 6 is in pixels.
            drawable.setStroke(6, state.circleColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IatfCardStatusActivityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * The click listener is set again on every bind, which replaces the one from the holder's
     * earlier item. It captures the item bound at that moment.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = states[position]
        holder.bind(item)
        holder.binding.iatfInformationCard.setOnClickListener {
            // Each tap builds a new alert from the iatf_status_card layout with the cancel button
            // hidden. The save button is relabelled further down.
            val alert = DefaultAppAlert(holder.itemView.context, R.layout.iatf_status_card)
            alert.apply { hideCancelButton() }
            val dialog = alert.getDialog()
            dialog.findViewById<TextView>(R.id.alertTitle).text = item.name

            // With no animals, only the empty text shows and no search listener is installed.
            if (item.animals.isEmpty()) {
                dialog.findViewById<SearchView>(R.id.animalSearchView).visibility = View.GONE
                dialog.findViewById<RecyclerView>(R.id.animalStatusRecyclerView).visibility =
                    View.GONE
                dialog.findViewById<TextView>(R.id.emptyAnimalText).visibility = View.VISIBLE
            } else {
                // Focusing the search field opens the keyboard through the alert, and losing focus
                // hides it. Clearing focus on submit relies on this.
                dialog.findViewById<SearchView>(R.id.animalSearchView)
                    .setOnQueryTextFocusChangeListener { v, isFocused ->
                        if (isFocused) alert.openKeyboardByDialog(dialog) else
                            alert.hideKeyboard(v.context)
                    }

                // The branch is chosen by comparing the card name with string resources, so any
                // name that matches neither text falls through to the flat list.
                when (item.name) {
                    it.context.getString(R.string.calves) -> {
                        val list = ArrayList<ActivityIatfStateData>()
                        val sectionLabels =
                            listOf(
                                it.context.getString(R.string.search_earring_hint),
                                it.context.getString(R.string.mother_earring)
                            )
                        // The first sections use all of the card's animals, and both sections
                        // carry the earring-hint and mother-earring labels.
                        setCalvesList(list, it, item, sectionLabels, getAnimals(item))

                        val adapter = AnimalIatfStatusSectionAdapter(list)
                        dialog.findViewById<RecyclerView>(R.id.animalStatusRecyclerView)
                            .adapter = adapter

                        // The lambda only installs the query listener and runs right after. The
                        // listener reuses list, so every text change clears and rebuilds it.
                        val search = {
                            dialog.findViewById<SearchView>(R.id.animalSearchView)
                                .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                                    override fun onQueryTextSubmit(query: String?): Boolean {
                                        // Submitting a non-empty query clears focus, which hides
                                        // the keyboard through the focus listener. An empty submit
                                        // keeps focus.
                                        if (!query.isNullOrEmpty()) dialog.findViewById<SearchView>(R.id.animalSearchView)
                                            .clearFocus()
                                        return true
                                    }

                                    override fun onQueryTextChange(newText: String?): Boolean {
                                        if (!newText.isNullOrEmpty()) {
                                            // Matching is case-insensitive on earrings, and
                                            // animals without an earring never match. Because
                                            // setCalvesList then takes either the mothers or the
                                            // calves from this subset, a query can hit a mother's
                                            // earring or a calf's.
                                            val filteredAnimals = getAnimals(item).filter {
                                                it.earring?.contains(newText, true) == true
                                            }
                                            list.clear()
                                            // Here it is the tapped card view from the click
                                            // listener, because the filter lambda's own it has
                                            // ended. It only supplies a Context for the section
                                            // titles.
                                            setCalvesList(list, it, item, sectionLabels, filteredAnimals)
                                            (dialog.findViewById<RecyclerView>(R.id.animalStatusRecyclerView).adapter as AnimalIatfStatusSectionAdapter)
                                                .updateData(list)
                                        } else {
                                            list.clear()
                                            setCalvesList(list, it, item, sectionLabels, getAnimals(item))
                                            (dialog.findViewById<RecyclerView>(R.id.animalStatusRecyclerView).adapter as AnimalIatfStatusSectionAdapter)
                                                .updateData(list)
                                        }
                                        return true
                                    }
                                })
                        }

                        search()

                    }
                    // Builds one section per bull, each holding the non-bull animals whose
                    // iatfData names that bull.
                    it.context.getString(R.string.bulls) -> {
                        val list = ArrayList<ActivityIatfStateData>()
                        setBullsList(item, list, getAnimalsForBulls(item))
                        val adapter = AnimalIatfStatusSectionAdapter(list)

                        dialog.findViewById<RecyclerView>(R.id.animalStatusRecyclerView)
                            .adapter = adapter
                        // Returning false from submit leaves the SearchView to its default action.
                        dialog.findViewById<SearchView>(R.id.animalSearchView)
                            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                                override fun onQueryTextSubmit(query: String?): Boolean {
                                    return false
                                }

                                override fun onQueryTextChange(newText: String?): Boolean {
                                    if (!newText.isNullOrEmpty()) {
                                        val filteredAnimals =
                                            item.animals.filter {
                                                // Bulls are left out of the matches, so a query
                                                // filters only cows. The bull sections come from the
                                                // full list and all remain, even when empty.
                                                return@filter if (it.animalTypeName != AnimalType.BOI.category) it.earring?.contains(
                                                    newText, true
                                                ) == true else
                                                    false

                                            }

                                        updateAdapterData(
                                            list = list,
                                            dialog = dialog,
                                            item = item,
                                            filteredAnimals = filteredAnimals
                                        )
                                    } else {
                                        // An empty query restores every animal. getCowListByBullId
                                        // drops the bulls in this list again.
                                        val oldAnimals = item.animals.toMutableList()
                                        updateAdapterData(
                                            list = list,
                                            dialog = dialog,
                                            item = item,
                                            filteredAnimals = oldAnimals
                                        )
                                    }
                                    return true
                                }

                            })


                    }
                    else -> {
                        // The flat adapter starts with the state's own animals list. Each search
                        // then passes it a new copy or a filtered list.
                        val adapter = AnimalIatfStatusItemAdapter(item.animals)
                        dialog.findViewById<RecyclerView>(R.id.animalStatusRecyclerView).adapter =
                            adapter
                        dialog.findViewById<SearchView>(R.id.animalSearchView)
                            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                                override fun onQueryTextSubmit(query: String?): Boolean {
                                    return false
                                }

                                override fun onQueryTextChange(newText: String?): Boolean {
                                    if (!newText.isNullOrEmpty()) {
                                        // For the query "ab", earrings "AB12" and "xab" match but
                                        // "A-B" does not.
                                        val filteredAnimals = getAnimalListForGeneralItem(item)
                                            .filter {
                                                it.earring?.contains(newText, true) == true
                                            }

                                        val updateAdapter =
                                            dialog.findViewById<RecyclerView>(R.id.animalStatusRecyclerView).adapter as AnimalIatfStatusItemAdapter
                                        updateAdapter.updateData(filteredAnimals)
                                    } else {
                                        val oldAnimals = dialog.findViewById<RecyclerView>(R.id.animalStatusRecyclerView).adapter as AnimalIatfStatusItemAdapter
                                        oldAnimals.updateData(getAnimalListForGeneralItem(item))
                                    }
                                    return true
                                }
                            })
                    }
                }
            }

            // The save button is reused as a Close button that only dismisses the dialog.
            dialog.findViewById<AppCompatButton>(R.id.saveButton)
                .setText(holder.itemView.context.getString(R.string.close))
            dialog.findViewById<AppCompatButton>(R.id.saveButton).setOnClickListener {
                dialog.dismiss()
            }

        }
    }

    /**
     * Returns a new mutable copy, so filtering or holding the result never touches the state's
     * animals list.
     */
    private fun getAnimals(data: ActivityIatfStateData): List<ActivityAnimal> {
        return data.animals.toMutableList()
    }

    /**
     * Same copy as getAnimals, used by the flat-list path.
     */
    private fun getAnimalListForGeneralItem(item: ActivityIatfStateData): List<ActivityAnimal> {
        return item.animals.toMutableList()
    }

    /**
     * Returns the earrings of the animals matching the predicate function provided.
     *
     * @param list the list of animals to filter
     * @param predicate the function to filter the animals by
     * @return a list of filtered animal earrings
     */
    private fun filteredCowList(
        list: List<ActivityAnimal>,
        predicate: (ActivityAnimal) -> Boolean
    ): List<String> {
        // The !! requires every animal that passes the predicate to have an earring, or
        // NullPointerException is thrown.
        return list.filter(predicate).map { it.earring!! }
    }

    /**
     * Returns a list of filtered animals based on the provided predicate function.
     *
     * @param list the list of animals to filter
     * @param predicate a function that determines the filtering criteria
     * @return a list of filtered animals
     */
    private fun filteredCalves(
        list: List<ActivityAnimal>,
        predicate: (ActivityAnimal) -> Boolean
    ): List<ActivityAnimal> {
        return list.filter(predicate)
    }


    /**
     * Appends exactly two sections to list: calves whose mother is managed and has
     * RECEIVED_IMPLANT true in its iatfData JSON, then calves whose mother is managed and
     * pregnant. Callers must clear list first. Malformed iatfData throws JSONException, and a calf
     * whose mother meets both tests appears in both sections.
     */
    private fun setCalvesList(
        list: ArrayList<ActivityIatfStateData>,
        context: View,
        item: ActivityIatfStateData,
        labels: List<String>,
        animalList: List<ActivityAnimal>
    ) {
        //will populate two list for calves that were IATF and calves from cows that are pregnant
        val filter = {
            val filterListCalves: (ActivityAnimal) -> Boolean = { animal ->
                animal.managed && animal.iatfData?.let { iatfData ->
                    JSONObject(iatfData).optBoolean(
                        AnimalProcedures.RECEIVED_IMPLANT.name,
                        false
                    )
                } == true
            }

            val filterPregnantCows: (ActivityAnimal) -> Boolean = {
                it.managed && it.pregnant
            }

            val iatfCalves: List<String> = if (animalList.any { it.managed }) {
                // If the subset holds a managed animal, the query is taken to match mothers, so
                // mothers come from the subset and calves from all animals. Otherwise mothers come
                // from all animals and the subset limits the calves. Example: a query hitting
                // implanted managed cow A1 shows every calf with motherEarring A1, while a query
                // hitting only calf C7, whose mother A1 qualifies, shows C7 alone.
                filteredCowList(animalList, filterListCalves)
            } else {
                filteredCowList(getAnimals(item), filterListCalves)
            }

            val filteredCalves = if (animalList.any { it.managed }) {
                // Calves are matched to mothers only through motherEarring equal to a listed
                // earring. Calves without a motherEarring never appear.
                filteredCalves(getAnimals(item), predicate = {
                    iatfCalves.contains(it.motherEarring)
                })
            } else {
                filteredCalves(animalList, predicate = {
                    iatfCalves.contains(it.motherEarring)
                })
            }

            val pregnantCows: List<String> = if (animalList.any { it.managed }) {
                // Pregnant mothers follow the same subset rule as implanted mothers.
                filteredCowList(animalList, filterPregnantCows)
            } else {
                filteredCowList(getAnimals(item), filterPregnantCows)
            }

            val filteredCalvesFromPregnantCows = if (animalList.any { it.managed }) {
                filteredCalves(getAnimals(item), predicate = {
                    pregnantCows.contains(it.motherEarring)
                })
            } else {
                filteredCalves(animalList, predicate = {
                    pregnantCows.contains(it.motherEarring)
                })
            }

            list.add(
                createSectionItem(
                    labels,
                    context.context.getString(R.string.within_the_iatf),
                    filteredCalves
                )
            )

            list.add(
                createSectionItem(
                    labels,
                    context.context.getString(R.string.pregnant_cows),
                    filteredCalvesFromPregnantCows
                )
            )

        }

        // The whole body lives in the filter lambda, which runs only here.
        filter.invoke()
    }

    /**
     * Sections start expanded and hold their own copy of animals. sectionLabels is set after
     * construction because the constructor call does not take it.
     */
    private fun createSectionItem(
        labels: List<String>,
        title: String,
        animals: List<ActivityAnimal>
    ): ActivityIatfStateData {
        val data = ActivityIatfStateData(
            title = title,
            isExpanded = true,
            items = ArrayList(animals)
        )
        data.sectionLabels = labels
        return data
    }

    /**
     * Bull sections are expanded, titled with the bull's earring and carry no sectionLabels.
     */
    private fun createBullSectionItem(
        title: String,
        animals: List<ActivityAnimal>
    ): ActivityIatfStateData {
        return ActivityIatfStateData(title, true, ArrayList(animals))
    }

    /**
     * This copy always holds every animal of the card, which is why bull sections survive
     * filtering.
     */
    private fun getAnimalsForBulls(item: ActivityIatfStateData): List<ActivityAnimal> {
        return item.animals.toMutableList()
    }

    /**
     * A cow belongs to a bull when its iatfData value under BREEDING_BULL_NAME equals the bull's
     * animalId. A non-bull animal whose iatfData lacks that key belongs to no bull.
     */
    private fun getCowListByBullId(bullId: String, list: List<ActivityAnimal>): List<ActivityAnimal> {
        // Parses iatfData as JSON for every non-bull animal, so malformed data throws
        // JSONException. Animals without iatfData are excluded.
        return list.filter { animal: ActivityAnimal ->
            animal.animalTypeName != AnimalType.BOI.category &&
                animal.iatfData?.let { iatfData: String ->
                    JSONObject(iatfData).optString(AnimalProcedures.BREEDING_BULL_NAME.name) == bullId
                } == true
        }
    }

    /**
     * Bulls always come from the card's full animals, while cows come from updatedList. Filtering
     * therefore narrows the cows under each bull without removing any bull section. Sections
     * follow the bulls' order in item.animals.
     */
    private fun setBullsList(
        item: ActivityIatfStateData,
        list: ArrayList<ActivityIatfStateData>,
        updatedList: List<ActivityAnimal>
    ) {
        val bulls = getAnimalsForBulls(item).filter {
            it.animalTypeName == AnimalType.BOI.category
        }

        // Each bull must have a non-null earring and animalId, or the !! throws.
        bulls.forEach { bull ->
            val bullEarring = bull.earring!!
            val cowsUsingThisBull = getCowListByBullId(bull.animalId!!, updatedList)
            list.add(createBullSectionItem(bullEarring, cowsUsingThisBull))
        }
    }

    /**
     * Rebuilds the bull sections in the shared list and passes it to the section adapter already
     * attached to the dialog's RecyclerView. The cast needs the bulls path to have installed that
     * adapter.
     */
    private fun updateAdapterData(
        list: ArrayList<ActivityIatfStateData>,
        dialog: Dialog,
        item: ActivityIatfStateData,
        filteredAnimals: List<ActivityAnimal>
    ) {
        list.clear()
        setBullsList(item, list, filteredAnimals)
        (dialog.findViewById<RecyclerView>(R.id.animalStatusRecyclerView).adapter as AnimalIatfStatusSectionAdapter)
            .updateData(list)
    }

    /**
     * One card per entry in states.
     */
    override fun getItemCount(): Int {
        return states.size
    }
}

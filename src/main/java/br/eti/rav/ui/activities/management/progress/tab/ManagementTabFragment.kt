/*
 * Shows one management list inside a tab, choosing between a RecyclerView and an
 * ExpandableListView according to which adapter the host has handed over. The host calls the
 * ManagementProgressListener setters, which only store the adapter and the search listener in
 * fields; onViewCreated then reads those fields once, shows the matching list, hides the other and
 * wires the search box. Adapters must therefore be set before the view is created, since a later
 * set has no effect until the view is built again.
 */
package br.eti.rav.ui.activities.management.progress.tab

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.R
import br.eti.rav.ui.activities.management.adapter.AnimalsAdapter
import br.eti.rav.ui.activities.management.adapter.BatchesAdapter
import br.eti.rav.ui.activities.management.adapter.BatchesExpandAdapter
import br.eti.rav.ui.activities.management.adapter.PicketsAdapter
import br.eti.rav.ui.activities.management.adapter.PicketsSpotsAdapter
import br.eti.rav.ui.activities.management.progress.ManagementProgressActivity

/**
 * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ManagementTabFragment : Fragment(), ManagementProgressActivity.ManagementProgressListener {
    
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Held only in memory, not in the arguments bundle, so a fragment re-created by the system
     * starts with all adapters null.
     */
    var animalsAdapter: AnimalsAdapter? = null
    var batchesExpandAdapter: BatchesExpandAdapter? = null
    var batchesAdapter: BatchesAdapter? = null
    var picketsSpotsAdapter: PicketsSpotsAdapter? = null
    var picketsAdapter: PicketsAdapter? = null
    private var onQueryTextListener: SearchView.OnQueryTextListener? = null

    /**
     * Restores the two strings from the arguments; without arguments both stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Checks adapters in a fixed order and uses only the first non-null one; for example, with
     * both animalsAdapter and picketsAdapter set, the animals list wins. If none is set, both
     * views keep their layout visibility and no adapter is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (animalsAdapter != null) {
            getView()?.findViewById<ExpandableListView>(R.id.batchesManageExpandListView)?.visibility = View.GONE
            // The non-null assertion requires itemsManageRecyclerView to exist in the inflated
            // layout.
            getView()?.findViewById<RecyclerView>(R.id.itemsManageRecyclerView)!!.visibility = View.VISIBLE
            getView()?.findViewById<RecyclerView>(R.id.itemsManageRecyclerView)?.adapter = animalsAdapter
        } else if (batchesExpandAdapter != null) {
            // The batches expand adapter is a RecyclerView adapter, so it is shown in the items list.
            getView()?.findViewById<ExpandableListView>(R.id.batchesManageExpandListView)?.visibility = View.GONE
            getView()?.findViewById<RecyclerView>(R.id.itemsManageRecyclerView)!!.visibility = View.VISIBLE
            getView()?.findViewById<RecyclerView>(R.id.itemsManageRecyclerView)?.adapter = batchesExpandAdapter
        } else if (batchesAdapter != null) {
            getView()?.findViewById<ExpandableListView>(R.id.batchesManageExpandListView)?.visibility = View.GONE
            getView()?.findViewById<RecyclerView>(R.id.itemsManageRecyclerView)!!.visibility = View.VISIBLE
            getView()?.findViewById<RecyclerView>(R.id.itemsManageRecyclerView)?.adapter = batchesAdapter
        } else if (picketsSpotsAdapter != null) {
            // Only branch that uses the expandable list, since PicketsSpotsAdapter is attached
            // through ExpandableListView.setAdapter.
            Log.d("picketsSpotsAdapter", "entrou")
            getView()?.findViewById<RecyclerView>(R.id.itemsManageRecyclerView)?.visibility = View.GONE
            getView()?.findViewById<ExpandableListView>(R.id.batchesManageExpandListView)!!.visibility = View.VISIBLE
            getView()?.findViewById<ExpandableListView>(R.id.batchesManageExpandListView)!!.setAdapter(picketsSpotsAdapter)
        } else if (picketsAdapter != null) {
            Log.d("picketsAdapter", "entrou")
            getView()?.findViewById<ExpandableListView>(R.id.batchesManageExpandListView)?.visibility = View.GONE
            getView()?.findViewById<RecyclerView>(R.id.itemsManageRecyclerView)!!.visibility = View.VISIBLE
            getView()?.findViewById<RecyclerView>(R.id.itemsManageRecyclerView)?.adapter = picketsAdapter
        }
        // Runs in every case, including when no adapter is set; a null listener leaves the search
        // box without a handler.
        getView()?.findViewById<SearchView>(R.id.searchVieManage)!!.setOnQueryTextListener(onQueryTextListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_management_tab, container, false)
    }

    companion object {
        /**
         * Stores the strings in arguments so the framework can hand them back after re-creating
         * the fragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ManagementTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Each setter only records its value; it reaches the screen on the next onViewCreated.
     */
    override fun setAnimals(adapter: AnimalsAdapter) {
        this.animalsAdapter = adapter
    }

    override fun setBatchesExpand(adapter: BatchesExpandAdapter) {
        this.batchesExpandAdapter = adapter
    }

    override fun setBatches(adapter: BatchesAdapter) {
        this.batchesAdapter = adapter
    }

    override fun setPicketsSpots(adapter: PicketsSpotsAdapter) {
        this.picketsSpotsAdapter = adapter
    }

    override fun setPickets(adapter: PicketsAdapter) {
        this.picketsAdapter = adapter
    }

    override fun setOnQueryTextListener(listener: SearchView.OnQueryTextListener) {
        this.onQueryTextListener = listener
    }
}

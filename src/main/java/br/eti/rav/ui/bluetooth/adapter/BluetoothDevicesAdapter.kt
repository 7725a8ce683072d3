/*
 * Lists Bluetooth devices in a RecyclerView and lets the user pick one: tapping a device that is
 * not connected calls onClick and moves the highlight to it. The list can be replaced through a
 * DiffUtil pass (updateList) or wholesale (setDevicesList), grown one item at a time, emptied or
 * filtered. positionSelected and showSelected together decide which row is drawn as selected.
 */
package br.eti.rav.ui.bluetooth.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.databinding.ItemBluetoothDeviceBinding

class BluetoothDevicesAdapter(private val onClick: (AgroBluetoothDevice) -> Unit) :
    RecyclerView.Adapter<BluetoothDevicesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemBluetoothDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(device: AgroBluetoothDevice, isSelected: Boolean, showSelected: Boolean) {
            binding.device = device
            // A row is highlighted only while showSelected is true and it is the stored selected
            // position.
            binding.selected = showSelected && isSelected
        }
    }

    var deviceList: ArrayList<AgroBluetoothDevice> = arrayListOf()

    var positionSelected: Int? = null
    var showSelected = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemBluetoothDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (deviceList.isNotEmpty()) {
            val device = deviceList[position]
            holder.bind(device, positionSelected == position, showSelected)
            holder.binding.root.setOnClickListener {
                if (!device.isConnected) {
                    onClick(device)
                    // Redraws the previously selected row first so its highlight clears, then the
                    // tapped one.
                    positionSelected?.let { notifyItemChanged(it) }
                    notifyItemChanged(position)
                    positionSelected = position
                }
            }
        }
    }

    override fun getItemCount() = deviceList.size

    fun updateList(devices: ArrayList<AgroBluetoothDevice>) {
        // The callback reads deviceList while calculateDiff runs, so the new list may only be
        // assigned afterwards; rows count as the same item when addresses match, and as unchanged
        // when equal by ==.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                deviceList[oldItemPosition].address == devices[newItemPosition].address

            override fun getOldListSize() = deviceList.size

            override fun getNewListSize() = devices.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                deviceList[oldItemPosition] == devices[newItemPosition]
        })
        deviceList = devices
        result.dispatchUpdatesTo(this)
    }

    fun setDevicesList(devices: ArrayList<AgroBluetoothDevice>) {
        // Keeps the caller's list object itself, so later addDevice or reset calls change that
        // list too.
        deviceList = devices
        notifyDataSetChanged()
    }

    fun addDevice(device: AgroBluetoothDevice) {
        deviceList.add(device)
        // After the add the new item sits at size - 1, for example index 2 when the list now holds
        // 3.
        notifyItemInserted(deviceList.size - 1)
    }

    fun reset() {
        deviceList.clear()
        notifyDataSetChanged()
    }

    fun getItems() = deviceList

    fun removeDevice(device: AgroBluetoothDevice) {
        // Rebuilds the list without the device and redraws the whole view.
        deviceList = ArrayList(deviceList.filter { d ->
            d != device
        })
        notifyDataSetChanged()
    }

}

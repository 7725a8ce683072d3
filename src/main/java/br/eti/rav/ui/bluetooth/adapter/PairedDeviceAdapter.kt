/*
 * Shows saved Bluetooth devices as cards with a type image and a status icon, and starts a
 * connection when a card is tapped. A tap marks the device as connecting, swaps the icon for a
 * progress spinner right away and hands the device to onClick; the spinner stays through later
 * binds while isConnecting is true. New lists arrive through updateList, which diffs them against
 * the current rows by address and equality and then refills the same backing list. context is
 * captured when a view holder is created and reused by every bind.
 */
package br.eti.rav.ui.bluetooth.adapter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.R
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.databinding.BluetoothDeviceSavedItemBinding
import br.eti.rav.utils.BluetoothDeviceType

class PairedDeviceAdapter(val onClick: (AgroBluetoothDevice) -> Unit) :
    RecyclerView.Adapter<PairedDeviceAdapter.ViewHolder>() {

    class ViewHolder(val binding: BluetoothDeviceSavedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(device: AgroBluetoothDevice, context: Context) {
            binding.device = device
            // Types other than the four listed fall back to the reader card image.
            val imageRes: Int = when (device.type) {
                BluetoothDeviceType.CURRAL -> R.drawable.curral_card
                BluetoothDeviceType.WEIGHT_SCALE -> R.drawable.balanca_card
                BluetoothDeviceType.GPS -> R.drawable.gps_card
                BluetoothDeviceType.MANAGEMENT_PANEL -> R.drawable.management_panel_card
                else -> R.drawable.leitor_card
            }
            binding.deviceImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    imageRes
                )
            )
            // Same view state as openLoader, so a rebind during a connection keeps showing the
            // spinner.
            if (device.isConnecting) {
                binding.bluetoothStatusImage.visibility = View.GONE
                binding.progressIsConnecting.visibility = View.VISIBLE
                binding.progressIsConnecting.isIndeterminate = true
            } else {
                binding.bluetoothStatusImage.visibility = View.VISIBLE
                binding.progressIsConnecting.visibility = View.GONE
                // Saturation 1 in both branches leaves the card image's colors unchanged.
                val matrix = ColorMatrix()
                val imageResView: Int
                val imageColorRes: Int
                when {
                    device.isConnected -> {
                        imageResView = R.drawable.ic_round_bluetooth_connected_24
                        imageColorRes = R.color.colorPrimary
                        matrix.setSaturation(1f)
                    }
                    else -> {
                        imageResView = R.drawable.ic_round_bluetooth_disabled_24
                        imageColorRes = R.color.gray
                        matrix.setSaturation(1f)
                    }
                }
                // MULTIPLY tints the status icon, primary color when connected and gray otherwise.
                binding.bluetoothStatusImage.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        imageColorRes
                    ), PorterDuff.Mode.MULTIPLY
                )
                binding.bluetoothStatusImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        imageResView
                    )
                )
                binding.deviceImage.colorFilter =
                    ColorMatrixColorFilter(matrix)
            }
        }

        fun openLoader() {
            binding.bluetoothStatusImage.visibility = View.GONE
            binding.progressIsConnecting.visibility = View.VISIBLE
            binding.progressIsConnecting.isIndeterminate = true
        }
    }

    var devices: ArrayList<AgroBluetoothDevice> = arrayListOf()

    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Saved here because onCreateViewHolder runs before onBindViewHolder for a holder, so bind
        // never reads the lateinit unset.
        context = parent.context
        val binding = BluetoothDeviceSavedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = devices[position]
        holder.bind(device, context)
        holder.binding.root.setOnClickListener {
            // The flag is set on the model object in the list, so it lasts until a new list
            // replaces that object; isConnected is not checked, so connected devices also trigger
            // onClick.
            device.isConnecting = true
            holder.openLoader()
            onClick(device)
        }
    }

    override fun getItemCount() = devices.size

    fun updateList(list: ArrayList<AgroBluetoothDevice>) {
        val result = DiffUtil.calculateDiff(
            AgroBluetoothDeviceDiffCallBack(
                devices,
                list
            ), true
        )
        // devices is cleared only after the diff is computed, because the callback holds it as the
        // old list; passing devices itself as list would leave it empty.
        devices.clear()
        devices.addAll(list)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Treats rows with the same address as one item and compares their full contents with ==; for
     * old [A, B] and new [B, A2] where A2 shares A's address, DiffUtil reports a move plus a
     * change for A.
     */
    class AgroBluetoothDeviceDiffCallBack(
        private val oldList: ArrayList<AgroBluetoothDevice>,
        private val newList: ArrayList<AgroBluetoothDevice>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int =
            newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].address == newList[newItemPosition].address

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
    }
}

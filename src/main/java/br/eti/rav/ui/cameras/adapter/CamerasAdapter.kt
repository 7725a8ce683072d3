/*
 * Shows each camera as a card with an embedded WebView that plays its stream, and reports taps
 * through onClickItem. Each bind sets the WebView up afresh: an asset loader serves the app's
 * assets and resources under the loader's default https domain, a LocalContentWebViewClient routes
 * requests to it, and playmse.html is loaded with the camera id in its query. When a holder is
 * recycled, its camera is written back into the list at its position, so the list passed in must
 * be a MutableList for that cast to succeed.
 */
package br.eti.rav.ui.cameras.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebViewAssetLoader

import br.eti.rav.databinding.ItemCameraBinding
import br.eti.rav.ui.camera.LocalContentWebViewClient
import br.eti.rav.ui.cameras.CamerasNavigator
import br.eti.rav.ui.cameras.CamerasViewModel
import br.eti.rav.ui.cameras.model.CameraModel

class CamerasAdapter (
    private val cameras: List<CameraModel>,
    private val context: Context,
    private val navigator: CamerasNavigator,
    private val viewModel: CamerasViewModel,
    private val onClickItem: (CameraModel)-> Unit
) : RecyclerView.Adapter<CamerasAdapter.CameraViewHolder>() {

    inner class CameraViewHolder(private val binding: ItemCameraBinding): RecyclerView.ViewHolder(binding.root){

        /**
         * Set on each bind and read back in onViewRecycled. Reading it before the first bind
         * throws.
         */
        lateinit var camera: CameraModel
            private set

        fun bind(camera: CameraModel) {
            this.camera = camera
            initializePlayer(camera)
            // Returning false lets the WebView still handle the touch; only the finger's lift
            // fires onClickItem, so a tap opens the camera once.
            binding.webViewCameras.setOnTouchListener { v, event ->
                if (event.actionMasked == MotionEvent.ACTION_UP) onClickItem(camera)
                false
            }
            // A tap on the card outside the WebView opens the same camera.
            binding.cardView.setOnClickListener {
                onClickItem(camera)
            }

            binding.cameraNameTv.text = camera.name

        }

        private fun initializePlayer(camera: CameraModel){
            // Rebuilt on every bind. /assets/ maps to files in the app's assets folder and /res/
            // to its resources, both under the default domain used in the URL below.
            val webViewAssetLoader = WebViewAssetLoader.Builder()
                .addPathHandler(
                    "/assets/",
                    WebViewAssetLoader.AssetsPathHandler(context)
                )
                .addPathHandler(
                    "/res/",
                    WebViewAssetLoader.ResourcesPathHandler(context)
                )
                .build()

            binding.webViewCameras.webViewClient = LocalContentWebViewClient(webViewAssetLoader)

            val webSettings = binding.webViewCameras.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.pluginState = WebSettings.PluginState.ON
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            // The page is served over https while its query names the ws protocol. This setting
            // lets its insecure loads go through.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // Lets the stream start as soon as the page loads, without a tap.
            webSettings.mediaPlaybackRequiresUserGesture = false
            // Host and port match LOCAL_URL in CamerasViewModel but are written out here. For an
            // id of 3 the query ends in id=3.
            binding.webViewCameras.loadUrl(
                "https://${WebViewAssetLoader.DEFAULT_DOMAIN}/assets/playmse.html?protocol=ws&baseUrl=localhost:7014&id=" + camera.id
            )

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraViewHolder {
        val binding = ItemCameraBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CameraViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CameraViewHolder, position: Int) {
        holder.bind(cameras[position])
    }

    override fun getItemCount(): Int {
        return cameras.size
    }

    override fun onViewRecycled(holder: CameraViewHolder) {
        super.onViewRecycled(holder)
        // adapterPosition is negative once the holder no longer maps to an item, so takeIf skips
        // the write-back then.
        holder.adapterPosition.takeIf { it >= 0 }
            ?.let { (cameras as MutableList<CameraModel>)[it] = holder.camera }
    }
}

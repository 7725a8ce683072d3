/*
 * Shows one camera's live stream in a WebView and lets a tap switch the screen between landscape,
 * with the toolbar hidden, and portrait. The camera name and id arrive as fragment arguments.
 * onViewCreated sets the toolbar and fullscreen icon from the requested orientation, and onResume
 * loads the player page for the id and attaches the touch listener that switches orientation.
 */
package br.eti.rav.ui.camera

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.webkit.WebViewAssetLoader
import br.eti.rav.R
import br.eti.rav.databinding.FragmentCameraBinding
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.ui.main.HandlerFragments
import javax.inject.Inject

class CameraFragment : BaseFragment<FragmentCameraBinding, CameraViewModel>(), CameraNavigator {

    @Inject
    lateinit var cameraViewModel: CameraViewModel
    private lateinit var handlerFragments: HandlerFragments

    /**
     * Each call registers this fragment as the view model's navigator again, so init, which reads
     * the navigator back, gets this fragment.
     */
    override fun getViewModel() = cameraViewModel.also { it.setNavigator(this) }

    override fun getBindingVariable() = 103

    override fun getLayoutId() = R.layout.fragment_camera

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException unless the host context implements HandlerFragments.
        handlerFragments = requireContext() as HandlerFragments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().findViewById<Toolbar>(R.id.toolbar).title = "Monitoramento"
        // Landscape hides the toolbar and shows the exit-fullscreen icon; any other requested
        // orientation shows the toolbar and the enter-fullscreen icon.
        if (requireActivity().requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE) {
            requireActivity().findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
            viewDataBinding?.fullscreenIc?.setImageResource(R.drawable.ic_baseline_fullscreen_exit_24)
        } else {
            requireActivity().findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
            viewDataBinding?.fullscreenIc?.setImageResource(R.drawable.ic_baseline_fullscreen_24)
        }
        // Without a "name" argument the label keeps the text from the layout.
        arguments?.getString("name")?.let { viewDataBinding!!.cameraTv.text = it }
        getViewModel().init(requireContext())
        // Removes the search action only if the shared toolbar menu has it.
        if (requireActivity().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search) != null)
            requireActivity().findViewById<Toolbar>(R.id.toolbar).menu.removeItem(R.id.action_search)
    }

    private fun handleCameraClick() {
        with(requireActivity()) {
            // From portrait or an unlocked orientation, the next tap goes to landscape.
            requestedOrientation = if (requestedOrientation == SCREEN_ORIENTATION_LANDSCAPE)
                SCREEN_ORIENTATION_PORTRAIT
            else
                SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to the fragment reloads the player page; without an
        // "id" argument no page is loaded.
        arguments?.getString("id")?.let { it -> initializePlayer(it) }
        viewDataBinding!!.webViewCamera.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) handleCameraClick()
            // Only the finger-up event switches orientation, so one tap switches it once;
            // returning false leaves the event for the WebView itself.
            false
        }
    }

    override fun handlerError(message: String) {
        // Errors that arrive while the fragment is not resumed are dropped.
        if (isResumed.not())
            return
        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
    }

    private fun initializePlayer(cameraId: String) {
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(requireContext()))
            .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(requireContext()))
            .build()
        // The client receives the loader that maps /assets/ and /res/ requests to the app's assets
        // and resources.
        viewDataBinding?.webViewCamera?.webViewClient = LocalContentWebViewClient(assetLoader)
        viewDataBinding?.webViewCamera?.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.pluginState = WebSettings.PluginState.ON
            settings.allowContentAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            settings.mediaPlaybackRequiresUserGesture = false
            // The host and the /assets/ prefix match the loader's default domain and its asset
            // path handler; the query string gives the page the websocket protocol, the base
            // address and the camera id.
            val url = "https://appassets.androidplatform.net/assets/playmse.html" +
                    "?protocol=ws" +
                    "&baseUrl=localhost:7014" +
                    "&id=$cameraId"
            loadUrl(url)
        }
    }

}

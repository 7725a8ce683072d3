/*
 * Lists the cameras in a two-column grid and opens the single-camera screen when one is chosen.
 * onViewCreated releases any orientation lock and shows the host's loading overlay. onResume
 * starts the view model, which hands the list to setCamerasList. The overlay is hidden again after
 * binding, on a shown error and when the fragment is destroyed.
 */
package br.eti.rav.ui.cameras

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import br.eti.rav.R
import br.eti.rav.databinding.FragmentCamerasBinding
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.ui.cameras.adapter.CamerasAdapter
import br.eti.rav.ui.cameras.model.CameraModel
import br.eti.rav.ui.main.HandlerFragments
import javax.inject.Inject

class CamerasFragment : BaseFragment<FragmentCamerasBinding, CamerasViewModel>(), CamerasNavigator {

    @Inject
    lateinit var camerasViewModel: CamerasViewModel
    private lateinit var handlerFragments: HandlerFragments

    override fun getViewModel() = camerasViewModel.also { it.setNavigator(this) }

    override fun getBindingVariable() = 103

    override fun getLayoutId() = R.layout.fragment_cameras

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handlerFragments = requireContext() as HandlerFragments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any landscape or portrait lock that the single-camera screen may have set.
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
        requireActivity().findViewById<Toolbar>(R.id.toolbar).title = "Monitoramento"
        setLoadingVisibility(true)
        if (requireActivity().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search) != null)
            requireActivity().findViewById<Toolbar>(R.id.toolbar).menu.removeItem(R.id.action_search)
    }

    override fun onResume() {
        super.onResume()
        getViewModel().init(requireContext())
    }

    /**
     * Any exception while building the adapter is printed and swallowed; the finally block hides
     * the overlay whether or not binding succeeded.
     */
    override fun setCamerasList(sourcesList: MutableList<CameraModel>) {
        try {
            CamerasAdapter(
                sourcesList,
                requireContext(),
                this,
                getViewModel()
            ) { navigateToFullScreen(it) }.apply camerasAdapter@{
                viewDataBinding!!.camerasRV.apply {
                    setLayoutManager(GridLayoutManager(requireContext(), 2))
                    adapter = this@camerasAdapter
                }
            }
            // Reached only after the adapter is set, so the empty-state views stay visible if
            // binding threw.
            updateLayout()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            setLoadingVisibility(false)
        }
    }

    private fun updateLayout() {
        viewDataBinding!!.apply {
            emptyIV.visibility = View.GONE
            emptyTv.visibility = View.GONE
            camerasRV.visibility = View.VISIBLE
        }
    }

    override fun setLoadingVisibility(b: Boolean) {
        handlerFragments.openLoadView(b)
    }

    private fun navigateToFullScreen(camera: CameraModel) {
        // These keys must match the "name" and "id" arguments that the camera screen reads.
        val bundle = bundleOf(
            "name" to camera.name,
            "id" to camera.id
        )
        // Navigation goes through the nav host fragment found by id; if either lookup returns
        // null, this line throws.
        fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.findNavController().navigate(
            R.id.nav_camera, bundle
        )
    }

    override fun handlerError(message: String) {
        // Errors that arrive while the fragment is not resumed are ignored, and the overlay is
        // left as it is.
        if (isResumed.not())
            return
        setLoadingVisibility(false)
        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the host's loading overlay from staying up after the list screen is gone.
        setLoadingVisibility(false)
    }


}

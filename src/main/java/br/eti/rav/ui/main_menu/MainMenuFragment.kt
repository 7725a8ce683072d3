/*
 * Runs the main menu screen. It wires buttons to view-model navigation, registers itself with the
 * hosting activity for profile-picture and farm-name updates, and switches the header background
 * and greeting by time of day. The host context is cast to HandlerFragments in onCreate and handed
 * to the view model, so it must exist before onViewCreated registers the listeners. The view model
 * calls back through MainMenuNavigator, and updateTimeLayout stores the day flags that
 * updateUserName later reads. Almost every UI step runs inside functionWithExceptionHandler, which
 * logs failures instead of letting them propagate.
 */
package br.eti.rav.ui.main_menu

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import br.eti.rav.R
import br.eti.rav.databinding.FragmentMainMenuBinding
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.ui.main.HandlerFragments
import javax.inject.Inject

class MainMenuFragment : BaseFragment<FragmentMainMenuBinding, MainMenuViewModel>(), MainMenuNavigator {

    private val TAG: String = "MainMenuFragment"

    private lateinit var handlerFragments: HandlerFragments
    /**
     * Set only by updateTimeLayout. Both default to false, so a greeting written before any time
     * update uses the night text.
     */
    private var isDay: Boolean = false
    private var isAfternoon: Boolean = false

    @Inject
    lateinit var mainMenuViewModel: MainMenuViewModel

    override fun getBindingVariable(): Int = 103

    override fun getLayoutId(): Int = R.layout.fragment_main_menu

    /**
     * Attaches this fragment as navigator before returning the injected instance, so view-model
     * callbacks reach it.
     */
    override fun getViewModel(): MainMenuViewModel {
        mainMenuViewModel.setNavigator(this)
        return mainMenuViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement HandlerFragments. Otherwise this cast throws outside
        // any handler and creation fails.
        handlerFragments = requireContext() as HandlerFragments
        viewModel.init(handlerFragments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        setProfilePic()
        setProfilePicManager()
        setFarmNameListener()
        setVersion()
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is hidden while the menu is resumed and restored in onDestroyView, so other
        // screens still show the activity toolbar.
        requireActivity().findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        viewModel.onResumeActions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
    }

    /**
     * The wrapper only covers registering the listeners. Exceptions thrown later inside a click
     * run uncaught, except for the profile button, which wraps its own call.
     */
    private fun setListeners() {
        functionWithExceptionHandler {
            viewDataBinding!!.let { binding ->
                binding.activitiesBtn.setOnClickListener {
                    // Only this button asks the host to show its loading view before navigating.
                    handlerFragments.openLoadView(true)
                    viewModel.navigateToFragment(R.id.nav_activities, "Atividades")
                }

                binding.camerasBtn.setOnClickListener {
                    viewModel.navigateToFragment(R.id.nav_cameras, "Câmeras")
                }

                binding.sensorsBtn.setOnClickListener {
                    viewModel.navigateToFragment(R.id.nav_devices, "Dispositivos")
                }

                binding.birthBtn.setOnClickListener {
                    viewModel.navigateToFragment(R.id.nav_new_animal, "Novo animal")
                }

                binding.engraveBtn.setOnClickListener {
                    viewModel.navigateToFragment(R.id.nav_engrave_earring, "Gravação de brincos")
                }

                binding.lostEarringBtn.setOnClickListener {
                    viewModel.navigateToFragment(
                        R.id.nav_earring_loss,
                        getString(R.string.earring_loss_title)
                    )
                }

                binding.connectBtn.setOnClickListener {
                    viewModel.navigateToFragment(
                        R.id.nav_bluetooth_configure,
                        "Conectar Dispositivo"
                    )
                }

                binding.pointsBtn.setOnClickListener {
                    viewModel.navigateToFragment(R.id.nav_points, "Pontos")
                }

                binding.searchBtn.setOnClickListener {
                    viewModel.openSearchDialog()
                }

                binding.profileBtn.setOnClickListener {
                    functionWithExceptionHandler {
                        viewModel.openProfileDialog()
                    }
                }
            }
        }
    }

    private fun setProfilePic() {
        functionWithExceptionHandler {
            viewDataBinding!!.let { binding ->
                viewModel.setProfilePic(binding.profileImage)
            }
        }
    }

    /**
     * Called through ProfilePicManager once registered. The view model loads the image at path
     * into the header image view.
     */
    override fun updatePic(path: String) {
        functionWithExceptionHandler {
            viewDataBinding!!.let { binding ->
                viewModel.updateProfilePic(binding.profileImage, path)
            }
        }
    }

    override fun onFarmChange(farmName: String) {
        functionWithExceptionHandler {
            viewDataBinding!!.let { binding ->
                binding.farmTv.text = farmName
            }
        }
    }

    /**
     * Registers this fragment with the host so it later receives updatePic and onFarmChange calls.
     * This needs handlerFragments to have been set in onCreate.
     */
    private fun setProfilePicManager() {
        functionWithExceptionHandler {
            handlerFragments.setProfilePicManager(this)
        }
    }

    private fun setFarmNameListener() {
        functionWithExceptionHandler {
            handlerFragments.setFarmNameListener(this)
        }
    }

    private fun setVersion() {
        functionWithExceptionHandler {
            viewDataBinding!!.let { binding ->
                binding.versionTv.text = " - Versão 1.14.6"
            }
        }
    }

    override fun updateTimeLayout(isDay: Boolean, isAfternoon: Boolean) {
        functionWithExceptionHandler {
            this.isDay = isDay
            this.isAfternoon = isAfternoon
            // isDay picks the header drawable, while isAfternoon only affects the greeting in
            // updateUserName.
            viewDataBinding!!.let { binding ->
                if (isDay)
                    binding.headerCard.setBackgroundResource(R.drawable.intersect_1)
                else
                    binding.headerCard.setBackgroundResource(R.drawable.intersect_2)
            }
        }
    }

    override fun updateUserName(userName: String) {
        functionWithExceptionHandler {
            viewDataBinding!!.let { binding ->
                if (isDay) {

                    if (isAfternoon)
                        binding.userNameTv.text = "Boa tarde, $userName"
                    else
                        binding.userNameTv.text = "Bom dia, $userName"

                } else {
                    binding.userNameTv.text = "Boa noite, $userName"
                }
            }
        }
    }

    override fun handlerError(message: String) {
        Log.e(TAG, message)
    }

    /**
     * Runs the block and catches any Exception, printing the stack trace and logging the message.
     * A null message is logged as the text "null".
     */
    private fun functionWithExceptionHandler(function: () -> Unit) {
        try {
            function()
        } catch (e: Exception) {
            e.printStackTrace()
            handlerError(e.message.toString())
        }
    }
}

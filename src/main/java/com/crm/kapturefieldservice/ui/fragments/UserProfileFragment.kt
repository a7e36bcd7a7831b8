/*
 * Shows the technician profile screen for the signed-in employee. The screen's views are built
 * first: the toolbar, the gradient panel backgrounds and a progress indicator. A coroutine then
 * fetches the employee record for the stored employee id and fills the text views. It picks a
 * photo URL and downloads the bitmap on the IO dispatcher, then returns to the main thread to set
 * the image and dismiss the indicator. `initialize` must run before `addObserver`, because it
 * creates the `progressDialog` that the coroutine later dismisses.
 */
package com.crm.kapturefieldservice.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.crm.kapturefieldservice.R
import com.crm.kapturefieldservice.customutility.CommonAlertBuilder
import com.crm.kapturefieldservice.databinding.FragmentUserProfileTypeBBinding
import com.crm.kapturefieldservice.ui.viewmodels.UserProfileViewModel
import com.crm.kapturefieldservice.utils.AppSharedPreferences
import com.crm.kapturefieldservice.utils.Helper
import com.crm.kapturefieldservice.utils.ImageUtils
import com.crm.kapturefieldservice.utils.ProgressBar
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserProfileFragment : DaggerFragment() {

    lateinit var binding: FragmentUserProfileTypeBBinding
    /**
     * Used only as the log tag in the outermost catch of `addObserver`.
     */
    var tagName: String? = UserProfileFragment::class.simpleName

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through the injected factory on first access, which happens inside the
     * `addObserver` coroutine.
     */
    private val viewModel: UserProfileViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Assigned in `initialize`; reading it earlier throws `UninitializedPropertyAccessException`.
     */
    lateinit var progressDialog: ProgressBar
    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own `layoutInflater` and no container, so the root is
        // returned unattached for the framework to add.
        binding = FragmentUserProfileTypeBBinding.inflate(layoutInflater)

        initialize()

        // Only launches a coroutine, so the view is returned before any employee data is filled
        // in.
        addObserver()
        return binding.root
    }

    private fun initialize() {
        binding.toolbar.tvHeading.visibility = View.VISIBLE
        binding.toolbar.tvHeading.text = getString(R.string.technician_profile)

        binding.toolbar.tvBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Stays visible until the coroutine dismisses it, either when no employee is found or
        // after the profile image is set.
        progressDialog= ProgressBar(requireContext())
        progressDialog.show()

        setBackgroundForUI()
    }

    /**
     * Each panel gets a two-colour gradient from `Helper`, running top-left to bottom-right, with
     * the first colour as the start.
     */
    private fun setBackgroundForUI() {

        binding.checkinLL.background = Helper.getGradientDrawable(
            resources.getColor(R.color.bg_light_gray),
            resources.getColor(R.color.white),
            GradientDrawable.Orientation.TL_BR
        )
        binding.checkinGreenLl.background = Helper.getGradientDrawable(
            resources.getColor(R.color.bg_bottom_Sheet_green_color),
            resources.getColor(R.color.white),
            GradientDrawable.Orientation.TL_BR
        )

        binding.checkoutLL.background = Helper.getGradientDrawable(
            resources.getColor(R.color.bg_light_gray),
            resources.getColor(R.color.white),
            GradientDrawable.Orientation.TL_BR
        )

        binding.checkoutRedLl.background = Helper.getGradientDrawable(
            resources.getColor(R.color.view_color_red),
            resources.getColor(R.color.white),
            GradientDrawable.Orientation.TL_BR
        )
        binding.editBtnIconLL.background = Helper.getGradientDrawable(
            resources.getColor(R.color.gradient_top_background_color),
            resources.getColor(R.color.grey),
            GradientDrawable.Orientation.TL_BR
        )

        binding.locationIconLL.background = Helper.getGradientDrawable(
            resources.getColor(R.color.gradient_top_background_color),
            resources.getColor(R.color.bg_light_gray),
            GradientDrawable.Orientation.TL_BR
        )
    }

    private fun addObserver() {
        // Bound to the fragment's lifecycle scope, so the work is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {

            try {


                val employeeDetail = viewModel.localDataRepository.getEmployee(sharedPreferences.employeeId)

                // With no record, only the indicator is dismissed and every text and image view
                // keeps its layout default.
                if(employeeDetail == null) {
                    progressDialog.dismiss()
                    return@launch
                }

                println("#### employeeDetail $employeeDetail")

                binding.parentTitleTv.text = sharedPreferences.clientPartnerKey

                try {
                    binding.userNameTv.text = employeeDetail.name
                    binding.designationTv.text = employeeDetail.designation
                    binding.assignedToNameTv.text = employeeDetail.parentEmpName
                    binding.syncedDateTv.text = sharedPreferences.lastModificationTime

                    // Stays empty when `attr3` is blank and `photoPath` is null; the download is
                    // then skipped and the default image is shown.
                    var userProfileUrl = ""

                    // attr3 takes precedence; otherwise use photoPath, prefixing the partner host for relative paths
                    if(employeeDetail.attr3 != null && employeeDetail.attr3 != "")
                        userProfileUrl = employeeDetail.attr3!!
                    else if(employeeDetail.photoPath?.contains("https://") == true)
                        userProfileUrl = employeeDetail.photoPath.toString()
                    else if(employeeDetail.photoPath != null)
                        userProfileUrl = "https://" + sharedPreferences.partnerKey + ".servicedesk.example" + employeeDetail.photoPath

                    // Show the document viewer when attr2 holds a link
                    if(employeeDetail.attr2 != null && employeeDetail.attr2 != ""){
                        binding.cvPdfViewer.visibility = View.VISIBLE
                        // The listener captures `employeeDetail` and passes two empty strings plus
                        // the `attr2` value to the web-view alert.
                        binding.cvPdfViewer.setOnClickListener{
                            CommonAlertBuilder.alertBoxForWebView(requireContext(), requireActivity(),"", "", employeeDetail.attr2!!)
                        }
                    }

                    println("#### userProfileUrl $userProfileUrl")


                    // Fetches the bitmap off the main thread, then switches to `Dispatchers.Main`
                    // for every view change.
                    withContext(Dispatchers.IO) {

                        try {
                            val result = if (userProfileUrl.isNotEmpty()) Helper.getBitmapFromURL(userProfileUrl) else null

                            withContext(Dispatchers.Main) {

                                // A null result, from an empty URL or a failed fetch, shows the
                                // default drawable; the background is cleared only for a
                                // downloaded photo.
                                if (result != null) {
                                    binding.userProfileIv.background = null
                                    binding.userProfileIv.setImageBitmap(result)
                                } else{
                                    binding.userProfileIv.setImageResource(R.drawable.user_profile_default)
                                }

                                // Set on both branches, so tapping opens the dialog even when
                                // `userProfileUrl` is empty.
                                binding.userProfileIv.setOnClickListener {
                                    ImageUtils.showImageAlertDialog(requireContext(), userProfileUrl, layoutInflater)
                                }

                                progressDialog.dismiss()

                            }


                        }catch (e : Exception){
                            // Errors from the download or the view updates are printed to standard
                            // output, and execution skips the dismiss call above.
                            println("#### Exception is ${e.message}")
                        }
                    }


                }catch (e: Exception){
                    // Covers failures while setting the text fields, building the URL or running
                    // the IO block.
                    println("#### Exception here is ${e.message}")
                }
            }catch (e: Exception) {
                // Last-resort handler, including failures from `getEmployee` or the view model
                // access.
                Log.e(tagName, "addObserver: Exception is ${e.message}")
            }
        }
    }
}

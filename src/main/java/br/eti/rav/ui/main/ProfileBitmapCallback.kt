/*
 * Saves a downloaded profile bitmap to a file named after the last path segment of the stored user
 * image path, then shows that file on the profile ImageView.
 */
package br.eti.rav.ui.main

import android.graphics.Bitmap
import android.util.Log
import android.widget.ImageView

internal class ProfileBitmapCallback(
    private val model: MainViewModel,
    private val profileImage: ImageView
) : (Bitmap) -> Unit {
    override fun invoke(imageBitmap: Bitmap) {
        // Any exception here, including a null file path hitting !!, is only printed, and the
        // image is not set.
        try {
            val imageName = model.dataManager.preferences.userImagePath.split("/").last()
            val file = model.bitmapToFile(imageBitmap, imageName)

            Log.d("ImagePathUser", file.path!!)
            model.setUserPhoto(profileImage, file.path!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

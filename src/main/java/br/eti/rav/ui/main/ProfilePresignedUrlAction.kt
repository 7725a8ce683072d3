/*
 * Builds a presigned S3 URL for the user's profile image, valid until oneHourLater, and downloads
 * it with DownloadImageTask. The downloaded bitmap goes to ProfileBitmapCallback, which saves and
 * shows it.
 */
package br.eti.rav.ui.main

import android.widget.ImageView

import br.eti.rav.utils.DownloadImageTask

import com.amazonaws.services.s3.AmazonS3Client

import java.util.Date

internal class ProfilePresignedUrlAction(
    private val awsS3Client: AmazonS3Client?,
    private val model: MainViewModel,
    private val oneHourLater: Date,
    private val profileImage: ImageView
) : () -> Unit {
    override fun invoke() {
        // The property is copied into a local so the null check can smart-cast it. With no client,
        // nothing is downloaded.
        val awsS3Client = awsS3Client
        if (awsS3Client != null) {
            val profileUrl = awsS3Client.generatePresignedUrl(
                "agrocloud-core-dev",
                "public/${model.dataManager.preferences.userImagePath}",
                oneHourLater
            ).toString()
            DownloadImageTask(ProfileBitmapCallback(model, profileImage)).execute(profileUrl)
        }
    }
}

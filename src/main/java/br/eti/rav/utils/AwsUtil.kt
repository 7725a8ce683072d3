package br.eti.rav.utils

import android.content.Context
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client

class AwsUtil {

    /**
     * An S3 client signed with the signed-in user's Cognito credentials, in the region of the
     * "S3TransferUtility" section of awsconfiguration.json. The system property "agrolite.s3", when set
     * (e.g. http://127.0.0.1:8080), replaces the S3 endpoint.
     */
    fun getS3Client(context: Context): AmazonS3Client {
        val s3Config = AWSConfiguration(context).optJsonObject("S3TransferUtility")
        val region = Region.getRegion(Regions.fromName(s3Config.getString("Region")))
        return AmazonS3Client(AWSMobileClient.getInstance(), region)
            .apply { System.getProperty("agrolite.s3")?.let { setEndpoint(it) } }
    }
}

package br.eti.rav.utils

/**
 * value is the file type stored with each S3File and placed in its S3 key.
 */
enum class ProgressTypes(val value: String) {
    PHOTO("PHOTO"),
    AUDIO("AUDIO"),
    COMPRESSED_PHOTO("COMPRESSED_PHOTO"),
    HOUR_METER_PHOTO("HOUR_METER_PHOTO")
}

/*
 * Generic envelope pairing a success flag with a typed payload; both null until set.
 */
package br.eti.rav.data.model.api

class BaseResponse<T> {
    var success: Boolean? = null
    var data: T? = null
}

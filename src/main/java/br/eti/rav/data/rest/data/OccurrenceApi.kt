/*
 * Declares one call that saves occurrence progress and emits a BaseResponse holding a boolean.
 */
package br.eti.rav.data.rest.data

import br.eti.rav.data.model.api.BaseResponse
import io.reactivex.Single

interface OccurrenceApi {

    fun saveOccurrenceProgress(): Single<BaseResponse<Boolean>>
}

/*
 * Declares the login contract, which returns the decoded server reply as a single-value RxJava
 * stream.
 */
package br.eti.rav.data.rest.authenticate

import br.eti.rav.data.model.api.LoginRequest
import br.eti.rav.data.model.api.LoginResponse
import io.reactivex.Single

interface AuthenticateApi {

    fun login(request: LoginRequest): Single<LoginResponse>

}

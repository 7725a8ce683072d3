/*
 * Implements login with Rx2AndroidNetworking as one shared instance that Dagger builds without
 * dependencies.
 */
package br.eti.rav.data.rest.authenticate

import br.eti.rav.data.model.api.LoginRequest
import br.eti.rav.data.model.api.LoginResponse
import br.eti.rav.data.rest.ApiEndPoint
import com.rx2androidnetworking.Rx2AndroidNetworking
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticateApiCode @Inject constructor() : AuthenticateApi {

    /**
     * Posts the request object as body parameters and emits the reply parsed into LoginResponse,
     * or an error if the call or the parsing fails.
     */
    override fun login(request: LoginRequest): Single<LoginResponse> =
        Rx2AndroidNetworking.post(ApiEndPoint.GET_ALL_DATA_RANCHING)
            .addBodyParameter(request)
            .build()
            .getObjectSingle(
                LoginResponse::class.java
            )

}

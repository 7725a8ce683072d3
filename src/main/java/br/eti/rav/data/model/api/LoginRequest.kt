/*
 * Carries the login email and password together with a Context.
 */
package br.eti.rav.data.model.api

import android.content.Context

class LoginRequest(var email: String, var password: String, var context: Context)

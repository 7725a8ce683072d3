/*
 * Declares no fields, so it carries no response data.
 */
package br.eti.rav.data.model.api

class LoginResponse {}

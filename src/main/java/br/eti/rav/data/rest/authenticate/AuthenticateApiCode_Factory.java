/*
 * Dagger factory for AuthenticateApiCode, which takes no dependencies: create() always returns the
 * same shared factory, while get(), provideInstance() and newAuthenticateApiCode() each build a
 * new AuthenticateApiCode.
 */
package br.eti.rav.data.rest.authenticate;

import dagger.internal.Factory;

public final class AuthenticateApiCode_Factory implements Factory<AuthenticateApiCode> {
  private static final AuthenticateApiCode_Factory INSTANCE = new AuthenticateApiCode_Factory();

  @Override
  public AuthenticateApiCode get() {
    return provideInstance();
  }

  public static AuthenticateApiCode provideInstance() {
    return new AuthenticateApiCode();
  }

  public static AuthenticateApiCode_Factory create() {
    return INSTANCE;
  }

  public static AuthenticateApiCode newAuthenticateApiCode() {
    return new AuthenticateApiCode();
  }
}

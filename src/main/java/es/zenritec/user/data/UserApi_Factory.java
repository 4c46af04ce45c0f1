/*
 * Builds UserApi objects for Dagger from a UserService provider: create() wraps the provider, and
 * every get() asks it for a service and passes that to newInstance, which calls the UserApi
 * constructor directly.
 */
package es.zenritec.user.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for [UserApi] injectable with dependencies from Hilt.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UserApi_Factory implements Factory<UserApi> {
  private final Provider<UserService> userServiceProvider;

  private UserApi_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserApi get() {
    // The provider is asked on each call, so whether the service is shared depends on how it is
    // bound, not on this factory.
    return newInstance(userServiceProvider.get());
  }

  public static UserApi_Factory create(Provider<UserService> userServiceProvider) {
    return new UserApi_Factory(userServiceProvider);
  }

  public static UserApi newInstance(UserService userService) {
    return new UserApi(userService);
  }
}

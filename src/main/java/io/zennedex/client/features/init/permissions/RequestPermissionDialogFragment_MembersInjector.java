package io.zennedex.client.features.init.permissions;

import h.a;

public final class RequestPermissionDialogFragment_MembersInjector implements a<RequestPermissionDialogFragment> {
  private final j.a.a<RequestPermissionViewModelFactory> viewModelFactoryProvider;

  public RequestPermissionDialogFragment_MembersInjector(
      j.a.a<RequestPermissionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a<RequestPermissionDialogFragment> create(
      j.a.a<RequestPermissionViewModelFactory> viewModelFactoryProvider) {
    return new RequestPermissionDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RequestPermissionDialogFragment instance) {
    // The provider is asked on every injection, so injecting twice may replace the field with a
    // different factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RequestPermissionDialogFragment instance,
      RequestPermissionViewModelFactory viewModelFactory) {
    // Direct field write; the field must stay accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

package io.zennedex.client;

/**
 * Actions MainViewModel can request.
 */
public interface MainNavigator {
  void startPhoneCall(String phoneNumber);
  void goToSystemSettings();
  void exitApplication();
}

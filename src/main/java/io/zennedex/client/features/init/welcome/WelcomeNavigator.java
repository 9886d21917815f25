package io.zennedex.client.features.init.welcome;

/**
 * Screen transitions the welcome flow can trigger: to redeem, or to main.
 */
public interface WelcomeNavigator {
  void goToRedeemScreen();

  void goToMainScreen();
}

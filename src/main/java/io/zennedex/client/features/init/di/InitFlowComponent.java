/*
 * One inject method each for the init activity and its four fragments and dialogs. The type is
 * marked InitScope, the same scope placed on the navigator bindings in InitFlowModule.
 */
package io.zennedex.client.features.init.di;

import io.zennedex.client.features.init.InitActivity;
import io.zennedex.client.features.init.completed.InitCompletedDialogFragment;
import io.zennedex.client.features.init.permissions.RequestPermissionDialogFragment;
import io.zennedex.client.features.init.redeem.RedeemFragment;
import io.zennedex.client.features.init.welcome.WelcomeFragment;

@InitScope
public interface InitFlowComponent {
  void inject(InitActivity activity);

  void inject(WelcomeFragment fragment);

  void inject(RedeemFragment fragment);

  void inject(RequestPermissionDialogFragment fragment);

  void inject(InitCompletedDialogFragment fragment);
}

/*
 * Declares four analytics hooks: tutorial completion, purchase start, login and subscription.
 */
package io.zennedex.client.data;

public interface BranchIO {

    void logCompleteTutorial();

    void logInitPurchase();

    void logLoginCompleted();

    void logSubscribe();
}

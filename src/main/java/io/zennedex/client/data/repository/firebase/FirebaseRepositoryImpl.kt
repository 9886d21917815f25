/*
 * Fetches the device's Firebase push token. It suspends on the Firebase instance-ID task and wraps
 * the token from the task's result in a FirebasePushToken.
 */
package io.zennedex.client.data.repository.firebase

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import io.zennedex.client.domain.FirebasePushToken
import io.zennedex.client.domain.repository.FirebaseRepository
import kotlinx.coroutines.suspendAtomicCancellableCoroutine
import kotlin.coroutines.resume

class FirebaseRepositoryImpl() : FirebaseRepository {

    /**
     * Turns the callback-based instance-ID task into a suspend call. The coroutine resumes with
     * the result when the success listener fires.
     */
    suspend fun getInstanceId(): InstanceIdResult = suspendAtomicCancellableCoroutine { cont ->
        FirebaseInstanceId
            .getInstance()
            .instanceId
            .addOnSuccessListener(
                OnSuccessListener { instanceIdResult ->
                    cont.resume(instanceIdResult)
                }
            )
    }

    override suspend fun getFirebasePushToken(): FirebasePushToken {
        val instanceIdResult = getInstanceId()
        return FirebasePushToken(instanceIdResult.token)
    }
}

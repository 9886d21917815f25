package io.zennedex.client

import android.app.Application
import io.branch.referral.Branch
import io.zennedex.client.di.DaggerMainComponent
import io.zennedex.client.di.MainComponent
import io.zennedex.client.di.MainModule
import io.zennedex.client.features.phonecalls.data.ZennedexPhoneCallManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber
import javax.inject.Inject

/**
 * Builds the dependency graph before anything else runs: Room's converters reach it through
 * [instance] on the first database access.
 */
class MainApplication : Application() {

    companion object {
        lateinit var instance: MainApplication
    }

    lateinit var component: MainComponent

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var phoneCallManager: ZennedexPhoneCallManager

    override fun onCreate() {
        super.onCreate()
        instance = this
        Timber.plant(Timber.DebugTree())
        component = DaggerMainComponent.builder()
            .mainModule(MainModule(applicationContext, CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)))
            .build()
        component.inject(this)
        // Without this the call callbacks never reach the phone call manager.
        phoneCallManager.observeDependencies()
        Branch.getAutoInstance(this)
    }
}

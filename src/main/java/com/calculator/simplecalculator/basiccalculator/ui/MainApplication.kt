/*
 * Sets up the application: it supplies configuration values to AppBase and lazily builds the
 * AppComponent. At startup it configures DbNodes through AppHost, turns off app-open ads for the
 * splash and initialises reporting. DbNodes.configureWithHost checks its inputs under a lock,
 * fetches the DbProvider from the host and hands it a root host. A failed check throws DbException
 * or fails a precondition.
 */
package com.calculator.simplecalculator.basiccalculator.ui

import android.text.TextUtils
import app.di.AppComponent
import com.welvora.ads.util.AppOpenManager
import com.calculator.simplecalculator.basiccalculator.SplashScreenActivity
import com.google.android.gms.common.internal.Preconditions
import core.AppBase
import dagger.hilt.android.internal.modules.ApplicationContextModule
import database.DbProvider
import database.DbSync
import errors.DbException
import host.AppHost
import report.ReportInitializer
import url.DbUrlFactory

class MainApplication : AppBase() {
    override fun getAppTokenAdjust(): String = "YOUR_ADJUST_APP_TOKEN"
    override fun getFacebookID(): String = ""
    override fun buildDebug(): Boolean = false

    /**
     * The app's one AppComponent; the activities' base takes its view-model factory from it.
     */
    val appComponent by lazy { AppComponent(ApplicationContextModule(this)) }

    companion object {
        /**
         * The splash writes this each time it starts its ad or timer flow; it stays 0 until then.
         */
        var lastLaunchTime = 0L
        const val defaultValue = 0

        init {
            System.currentTimeMillis()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val app = AppHost.instance()
        DbNodes.configureWithHost(app, "https://calculator-db.example/")
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashScreenActivity::class.java)
        ReportInitializer.init(applicationContext)
    }
}

object DbNodes {
    fun configureWithHost(app: AppHost, host: String?) {
        // Locking on the DbSync class serialises concurrent configuration with any other code that
        // holds that lock.
        synchronized(DbSync::class.java) {
            // TextUtils.isEmpty is true for both null and an empty string, so either one throws
            // before any provider lookup.
            if (TextUtils.isEmpty(host)) {
                throw DbException(
                    "Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp " +
                            "or from your getInstance() call."
                )
            }
            Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.")

            val databaseComponent: DbProvider =
                app!!.get(DbProvider::class.java)
            Preconditions.checkNotNull(
                databaseComponent,
                "Firebase Database component is not present."
            )

            val repoInfo = DbUrlFactory.get()
            // A depth of 0 means the URL has no path segments; a single segment such as /a gives
            // depth 1 and throws.
            if (repoInfo.path.depth > 0) {
                throw DbException(
                    "Specified Database URL '" + host + "' is invalid. It should point to the root of a Firebase Database " +
                            "but it includes a path: " +
                            repoInfo.path.toString()
                )
            }
            databaseComponent.configure(repoInfo.host)
        }
    }
}

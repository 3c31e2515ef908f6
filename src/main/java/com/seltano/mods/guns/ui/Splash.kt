/*
 * Runs the splash screen: it requests updated consent information, starts the mobile ads SDK once
 * ads may be requested, sets up app-open ads, AdManager and billing, and then runs checkSplash.
 * initializeMobileAdsSdk is guarded by adsInitStarted, so repeated calls do nothing after the
 * first one. launchNextScreen then opens Subscribe when subscription details exist and ChooseMod
 * when they do not, and closes the splash.
 */
package com.seltano.mods.guns.ui

import app.ads.AdManager
import app.ads.AppOpenAdHolder
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.billing.BillingManager
import billing.ConsentUpdateListener
import com.google.android.gms.internal.ads.zzbbm
import com.google.android.gms.internal.ads.zzbdd
import com.google.android.gms.internal.ads.zzbnt
import com.google.android.gms.internal.ads.zzbzg
import com.google.android.gms.internal.ads.zzbzr
import com.google.android.gms.internal.consent_sdk.zzc
import com.google.android.gms.internal.consent_sdk.zzl
import com.seltano.mods.guns.basic.AppMetrica
import com.seltano.mods.weapons.mcpe.R
import consent.ConsentErrorListener
import j2.s_2
import java.util.concurrent.atomic.AtomicBoolean
import q2.g3_2
import q2.j1_2
import q2.q2_2
import q2.r2_2
import q2.s2_2
import q2.y_2
import splash.MobileAdsInitListener
import app.splash.checkSplash
import kotlinx.coroutines.launch
import y3.g_2
import y3.h_2

class Splash : ComponentActivity() {

    /**
     * Assigned at the start of onCreate, before any use.
     */
    lateinit var consentInformation: zzl

    var billingManager: BillingManager? = null
    val adsInitStarted = AtomicBoolean(false)

    /**
     * Computed on first read and then fixed, so later changes to billingManager or its details
     * do not update it.
     */
    val subscriptionAvailable: Boolean by lazy {
        // A null manager or null details give false through the elvis; details that are present
        // but empty give isNullOrEmpty true, and not() turns that into false.
        billingManager?.subscriptionDetails?.isNullOrEmpty()?.not() ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val debugSettings = g_2()
        debugSettings.b = false
        val consentRequestParameters = h_2(debugSettings)
        consentInformation = zzc.zza(this).zzb()
        // The update runs asynchronously, and its result goes to the two listeners.
        consentInformation.requestConsentInfoUpdate(
            this,
            consentRequestParameters,
            ConsentUpdateListener(this, 15),
            ConsentErrorListener(3)
        )
        // When consent from an earlier session already allows ads, the SDK starts now without
        // waiting for the update.
        if (consentInformation.canRequestAds() == true) {
            this.initializeMobileAdsSdk()
        }
    }

    fun initializeMobileAdsSdk() {
        Log.d("TAG_CONSENT_INFORMATION", "initializeMobileAdsSdk")
        // Every call after the first returns here, including calls made by the consent listeners.
        if (adsInitStarted.get()) {
            return
        }
        adsInitStarted.set(true)
        val initListener = MobileAdsInitListener()
        val settingManager = s2_2.e()
        // Queue the listener; only the first caller starts the ads SDK initialization
        var startInitialization = false
        synchronized(settingManager.a) {
            if (settingManager.b) {
                (settingManager.e as ArrayList<Any?>).add(initListener)
            } else if (!settingManager.c) {
                settingManager.b = true
                (settingManager.e as ArrayList<Any?>).add(initListener)
                startInitialization = true
            } else {
                settingManager.d()
            }
        }
        if (startInitialization) {
            synchronized(settingManager.d) {
                try {
                    settingManager.c(this)
                    (settingManager.f as j1_2).zzs(r2_2(settingManager))
                    (settingManager.f as j1_2).zzo(zzbnt())
                    val requestConfiguration = settingManager.h as s_2
                    // The configuration is pushed only when field a or field b is not -1; a
                    // failure is logged and initialization continues.
                    if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                        try {
                            (settingManager.f as j1_2).zzu(g3_2(requestConfiguration))
                        } catch (e: RemoteException) {
                            zzbzr.zzh("Unable to set request configuration parcel.", e)
                        }
                    }
                } catch (e: RemoteException) {
                    // A failure here is only logged; the code still goes on to choose a thread and
                    // run initialization.
                    zzbzr.zzk("MobileAdsSettingManager initialization failed", e)
                }
                zzbbm.zza(this)
                // Both flags decide where initialization runs: on the first executor, on the
                // second, or directly on this thread.
                if ((zzbdd.zza.zze() as Boolean) && (y_2.d.c.zzb(zzbbm.zzjI) as Boolean)) {
                    zzbzr.zze("Initializing on bg thread")
                    zzbzg.zza.execute(q2_2(settingManager, this, 0))
                } else if ((zzbdd.zzb.zze() as Boolean) && (y_2.d.c.zzb(zzbbm.zzjI) as Boolean)) {
                    zzbzg.zzb.execute(q2_2(settingManager, this, 1))
                } else {
                    zzbzr.zze("Initializing on calling thread")
                    settingManager.g(this)
                }
            }
        }
        // Throws ClassCastException if the application object is not an AppMetrica.
        val app = application as AppMetrica
        app.appOpenAdManager = AppOpenAdHolder()
        AdManager.init(this)
        billingManager = BillingManager(this, lifecycleScope)
        // Tied to lifecycleScope, so checkSplash is cancelled if the activity is destroyed first.
        lifecycleScope.launch { checkSplash(this@Splash) }
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun launchNextScreen(splash: Splash) {
            // The lazy value is fixed on first read, so the logged value and the branch below
            // always agree.
            Log.d("TAG_SPLASH_SCREEN", "isSubAvail = ${splash.subscriptionAvailable}")
            splash.startActivity(
                if (splash.subscriptionAvailable) {
                    Intent(splash, Subscribe::class.java)
                } else {
                    Intent(splash, ChooseMod::class.java)
                }
            )
            // Finishing removes the splash from the back stack, so Back does not return to it.
            splash.finish()
        }
    }
}

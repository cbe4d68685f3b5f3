/*
 * Wraps the SDK's NativeCPUManager so each content-ad load is returned as an RxJava Observable.
 * loadAds configures the shared manager, starts a load with a fresh request id and queues an
 * AdListSubject. The single listener later polls the oldest queued subject and pushes either the
 * ad list or an AdLoadException to it, so results are matched to requests purely in FIFO order.
 * The manager is built lazily on first access, with the permission flags and default font size
 * applied then. A subject delivers nothing unless it has a live subscriber, so results arriving
 * before subscription or after disposal are dropped.
 */
package app.cpu.ads.cache

import android.content.Context

import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager

import java.util.LinkedList

import app.logging.Logger

import app.strings.codec.ByteStringDecoder
import app.strings.StringDecoder

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class CpuAdLoader(private val context: Context, private val placementId: String) {
    /**
     * Ids are pre-incremented, so the first request uses 2.
     */
    private var requestCounter = 1
    /**
     * Every access is synchronized on the list itself.
     */
    private val pendingAds: LinkedList<AdListSubject> = LinkedList<AdListSubject>()
    val logger: Logger.Tagged
        get() = Logger.withTag(StringDecoder.decode(byteArrayOf(), 163))
    /**
     * The lambda runs only on first access to manager, so listener, declared below, is already
     * initialized when it is read here.
     */
    private val managerLazy = lazy<NativeCPUManager> {
        NativeCPUManager(context, placementId, listener).apply {
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
            setLpFontSize(CpuLpFontSize.EXTRA_LARGE)
        }
    }
    private val listener: NativeCPUManager.CPUAdListener = object : NativeCPUManager.CPUAdListener {
        override fun onAdLoaded(list: List<IBasicCPUData>?) {
            logger.debug(ByteStringDecoder.decode(byteArrayOf(), 147) + list?.size)
            // Null and empty results both become an empty emission, so the subscriber still gets
            // onNext followed by onComplete.
            if (list.isNullOrEmpty()) {
                pollAd()?.emit(emptyList())
            } else {
                pollAd()?.emit(list)
            }
        }

        override fun onAdError(str: String?, i: Int) {
            val msg = ByteStringDecoder.decode(byteArrayOf(), 186) + str + StringDecoder.decode(byteArrayOf(), 13) + i + StringDecoder.decode(byteArrayOf(), 122) + placementId
            logger.error(msg)
            // Terminates the oldest pending request with the same text that was logged.
            pollAd()?.onError(AdLoadException(msg))
        }

        override fun onAdStatusChanged(str: String?) {
            logger.info(StringDecoder.decode(byteArrayOf(), 202) + str)
        }

        override fun onVideoDownloadSuccess() {}

        override fun onVideoDownloadFailed() {
            logger.error(ByteStringDecoder.decode(byteArrayOf(), 189))
        }

        override fun onDisLikeAdClick(i: Int, str: String?) {
            logger.info(StringDecoder.decode(byteArrayOf(), 11))
        }
    }

    init {
        logger.info(StringDecoder.decode(byteArrayOf(), 181) + placementId + ")")
    }

    /**
     * Each call resets the request parameters and the 10000 ms timeout on the shared manager, and
     * count is passed through as the number of ads to load.
     */
    fun loadAds(count: Int): Observable<List<IBasicCPUData>> {
        val build = CPUAdRequest.Builder()
        build.setDownloadAppConfirmPolicy(1)
        manager.setRequestParameter(build.build())
        manager.setRequestTimeoutMillis(10000)
        val adListSubject = AdListSubject()
        val requestId = nextRequestId()
        manager.loadAd(requestId, count, true)
        synchronized(pendingAds) {
            pendingAds.add(adListSubject)
        }
        logger.debug(StringDecoder.decode(byteArrayOf(), 9) + adListSubject.hashCode())
        return adListSubject
    }

    fun nextRequestId(): Int {
        requestCounter++
        return requestCounter
    }

    // Callbacks are matched to requests in the order they were queued.
    private fun pollAd(): AdListSubject? {
        val adListSubject: AdListSubject?
        synchronized(pendingAds) {
            // poll returns null on an empty queue, and any exception is turned into null as well.
            adListSubject = try {
                pendingAds.poll()
            } catch (e: Exception) {
                null
            }
        }
        // A null here means a callback arrived with no pending request, and its result is
        // discarded by the null-safe calls.
        if (adListSubject == null) {
            logger.warn(StringDecoder.decode(byteArrayOf(), 73))
        }
        return adListSubject
    }

    /**
     * Holds at most one producer, so a later subscription replaces the earlier one and only the
     * newest subscriber receives the result.
     */
    class AdListSubject : Observable<List<IBasicCPUData>>() {
        var producer: AdListProducer? = null

        /**
         * The subject leaves the queue when polled, so emit or onError runs at most once per
         * loadAds call.
         */
        fun emit(list: List<IBasicCPUData>) {
            if (isActive()) {
                val current = producer
                if (current != null) {
                    val observer = current.downstream
                    observer?.onNext(list)
                    observer?.onComplete()
                }
            }
        }

        fun onError(th: Throwable) {
            if (isActive()) {
                val current = producer
                if (current != null) {
                    val observer = current.downstream
                    observer?.onError(th)
                }
            }
        }

        fun isActive(): Boolean {
            val current = producer
            return (current != null && !current.isDisposed())
        }

        public override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val adListProducer = AdListProducer(observer)
            observer.onSubscribe(adListProducer)
            // Stored after onSubscribe, and from then on isActive stays true until the subscriber
            // disposes.
            producer = adListProducer
            adListProducer.run()
        }

        /**
         * onDispose does nothing, so disposal only flips isDisposed, which isActive reads.
         */
        inner class AdListProducer(val downstream: Observer<in List<IBasicCPUData>>) : MainThreadDisposable(), Runnable {
            public override fun onDispose() {}

            // Values are delivered later from the ad listener callbacks.
            override fun run() {}
        }
    }

    val manager: NativeCPUManager
        get() = managerLazy.value

    /**
     * Values 1, 2 and 3 map to LARGE, EXTRA_LARGE and XX_LARGE, and any other value, such as 0 or
     * 7, falls back to EXTRA_LARGE.
     */
    fun setFontSize(i: Int) {
        val finalState = when (i) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
        // Reading manager here creates it if it was not yet created.
        manager.setLpFontSize(finalState)
    }
}

/*
 * Shows a guide screen that fills its title, message and action button from the scene of the view
 * model's selected item, lists up to four of that item's pages in a four-column grid, and points a
 * finger at the action button. onViewReady runs updateFingerState first, which ends the screen
 * with false if the selected item is not a CacheCleanupModule, then setupViews wires the button. A
 * click reports an event with the view model's headers plus one extra entry, then finishes with
 * true. completeCallback clears the callback after calling it, so each callback set by newInstance
 * fires at most once.
 */
package app.finger.ui.fingerprint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import analytics.throttle.EventDispatcher
import app.ui.kit.callback.FinishCallback
import app.browse.viewmodel.BrowseViewModel
import app.base.ui.BaseFragment
import app.base.report.ReportEvents
import app.database.page.dao.MediaItem
import app.news.popup.CacheCleanupModule
import app.strings.codec.ByteStringDecoder
import app.strings.StringDecoder
import app.scenes.adapter2.ApkAdapter
import app.ui.databinding2.TabHelper
import com.drakeet.multitype.MultiTypeAdapter
import com.tencent.mm.opensdk.modelbiz.FingerHelper

class FingerprintFragment : BaseFragment<TabHelper>() {

    /**
     * Held only in memory, so a fragment the system recreates has no callback and completeCallback
     * then does nothing.
     */
    private var pendingCallback: FinishCallback<Fragment, Boolean>? = null

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 91)
        }

        fun newInstance(callback: FinishCallback<Fragment, Boolean>) = FingerprintFragment().apply {
            pendingCallback = callback
        }
    }

    private val viewModel by lazy {
        // Scoped to the activity, so this reads the same selectedItem and headers that the host
        // set.
        ViewModelProvider(requireActivity()).get(BrowseViewModel::class.java)
    }

    private val adapter by lazy {
        MultiTypeAdapter().apply {
            register(MediaItem::class, ApkAdapter())
        }
    }

    private val fingerHelper by lazy {
        FingerHelper(
            ByteStringDecoder.decode(byteArrayOf(), 109),
            StringDecoder.decode(byteArrayOf(), 187),
            true,
            this,
            )
    }
    /**
     * What showFinger returned, kept so onDestroyView can pass it to remove; it stays null until a
     * finger is shown.
     */
    private var fingerView: View? = null

    fun setupViews() {
        getBinding().itemList.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
        }


        getBinding().actionButton.setOnClickListener {
            // toMutableMap makes a copy, so the added entry does not change the view model's
            // headers.
            val params = viewModel.headers.toMutableMap()
            params[StringDecoder.decode(byteArrayOf(), 206)] = StringDecoder.decode(byteArrayOf(), 84)
            EventDispatcher.dispatch(ReportEvents.guideEvent(), params)
            completeCallback(true)
        }
    }

    fun showItems(items: List<MediaItem>) {
        if (getBinding().itemList.adapter == null) {
            getBinding().itemList.adapter = adapter
        }

        // Show at most four items
        val showingList = when (items.size >= 4) {
            // With six items, subList(0, 4) is a view of the first four; with three, the list
            // passes through as is.
            true -> items.subList(0, 4)
            else -> items
        }
        adapter.items = showingList
        // The whole list is replaced, so every row is rebound.
        adapter.notifyDataSetChanged()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TabHelper {
        return TabHelper.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        super.onViewReady()
        updateFingerState()
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.remove(fingerView)
    }

    fun updateFingerState() {
        val page = viewModel.selectedItem
        // Any other selection finishes with false and returns before the binding is filled.
        if (page !is CacheCleanupModule) {
            completeCallback(false)
            return
        }

        getBinding().titleText.text = viewModel.selectedItem.getScene().title
        getBinding().messageText.text = viewModel.selectedItem.getScene().footer
        getBinding().actionButton.text = viewModel.selectedItem.getScene().subtitle

        // Show the finger right away if the button is already laid out, else after its next layout
        val button: View = getBinding().actionButton
        if (ViewCompat.isLaidOut(button) && !button.isLayoutRequested) {
            // No finger is shown while the fragment is hidden or not added.
            if (isVisible) {
                fingerView = fingerHelper.showFinger(
                    getBinding().rootLayout,
                    getBinding().actionButton,
                    130f,
                )
            }
        } else {
            button.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed on the first layout pass so the finger is added only once.
                    v.removeOnLayoutChangeListener(this)
                    if (isVisible) {
                        fingerView = fingerHelper.showFinger(
                            getBinding().rootLayout,
                            getBinding().actionButton,
                            130f,
                        )
                    }
                }
            })
        }
        val items = page.pages
        // With null pages the grid gets no adapter and stays empty.
        if (items != null) {
            showItems(items)
        }

    }

    fun completeCallback(success: Boolean) {
        pendingCallback?.onFinish(this, success)
        // Cleared so a later button click after an early false result does not call the callback
        // again.
        pendingCallback = null
    }
}

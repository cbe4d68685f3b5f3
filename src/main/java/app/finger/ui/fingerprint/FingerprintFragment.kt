package app.finger.ui.fingerprint

import O0OO00.o0o00o00.oO0o000O.oOO0oo0
import O0OO00.oO00ooo0.o0oo00O
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import analytics.throttle.EventDispatcher
import app.autosize.config.FinishCallback
import app.browse.viewmodel.BrowseViewModel
import app.core.base.ui.page.fragment.BaseFragment
import app.core.base.util.global.holder.AppProvider
import app.database.page.dao.MediaItem
import app.news.popup.CacheCleanupModule
import app.protect.text.codec.impl.ByteStringDecoder
import app.protect.text.codec.impl.StringDecoder
import app.scenes.adapter2.ApkAdapter
import app.ui.databinding2.TabHelper
import com.tencent.mm.opensdk.modelbiz.FingerHelper
import o0o0000o.oo.oO0O0ooO.o00oo0O0_2

class FingerprintFragment : BaseFragment<TabHelper>() {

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
        o0oo00O(requireActivity()).oO0O0ooO(BrowseViewModel::class.java)
    }

    private val adapter by lazy {
        o00oo0O0_2().apply {
            oOO0o0OO(MediaItem::class, ApkAdapter())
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
    private var fingerView: View? = null

    fun setupViews() {
        getBinding().itemList.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
        }


        getBinding().actionButton.setOnClickListener {
            val params = viewModel.headers.toMutableMap()
            params[StringDecoder.decode(byteArrayOf(), 206)] = StringDecoder.decode(byteArrayOf(), 84)
            EventDispatcher.dispatch(AppProvider.get(), params)
            completeCallback(true)
        }
    }

    fun showItems(items: List<MediaItem>) {
        if (getBinding().itemList.adapter == null) {
            getBinding().itemList.adapter = adapter
        }

        // Show at most four items
        val showingList = when (items.size >= 4) {
            true -> items.subList(0, 4)
            else -> items
        }
        adapter.oO00ooo0(showingList)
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
        if (page !is CacheCleanupModule) {
            completeCallback(false)
            return
        }

        getBinding().titleText.text = viewModel.selectedItem.scene.path
        getBinding().messageText.text = viewModel.selectedItem.scene.duration
        getBinding().actionButton.text = viewModel.selectedItem.scene.size

        // Show the finger right away if the button is already laid out, else after its next layout
        val button: View = getBinding().actionButton
        if (oOO0oo0.o0oo00O(button) && !button.isLayoutRequested) {
            if (isVisible) {
                fingerView = fingerHelper.showFinger(
                    getBinding().rootLayout,
                    getBinding().actionButton,
                    size = 130f,
                )
            }
        } else {
            button.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    if (isVisible) {
                        fingerView = fingerHelper.showFinger(
                            getBinding().rootLayout,
                            getBinding().actionButton,
                            size = 130f,
                        )
                    }
                }
            })
        }
        val items = page.pages
        if (items != null) {
            showItems(items)
        }

    }

    fun completeCallback(success: Boolean) {
        pendingCallback?.invoke(this, success)
        pendingCallback = null
    }
}

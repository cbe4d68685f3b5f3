package app.ui.fingerguide

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import analytics.throttle.EventDispatcher
import app.base.report.ReportEvents
import app.base.ui.BaseFragment
import app.browse.viewmodel.BrowseViewModel
import app.base.common.callback.ItemClickListener
import app.lifecycle.session.ProgressSource
import app.ui.databinding2.GuideBinding
import app.strings.StringDecoder
import app.strings.StringDecoder2
import com.tencent.mm.opensdk.modelbiz.FingerHelper

/**
 * 引导页
 */
class GuideFragment : BaseFragment<GuideBinding>() {

    /**
     * Holds the view returned by showFinger so that onDestroyView can hand it to
     * fingerHelper.remove. It stays null if the finger was never shown.
     */
    private var fingerView: View? = null

    /**
     * 结果回调
     */
    private var resultCallback: ItemClickListener<Fragment, Boolean, Int>? = null

    /**
     * Scoped to the host activity, so this fragment reads the same selectedItem and headers as any
     * other fragment that uses this view model in that activity.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(BrowseViewModel::class.java) }

    /**
     * Built on first access, which is either the finger display in bindContent or the removal in
     * onDestroyView.
     */
    private val fingerHelper by lazy {
        FingerHelper(StringDecoder.decode(byteArrayOf(), 148), StringDecoder.decode(byteArrayOf(), 38), true, this)
    }

    companion object {
        init {
            // 结果不使用
            StringDecoder.decode(byteArrayOf(), 13)
        }

        /**
         * 创建引导页
         * @param callback 结果回调
         * @return GuideFragment
         */
        fun newInstance(callback: ItemClickListener<Fragment, Boolean, Int>): GuideFragment {
            // The callback is set as a property after construction. A fragment that the system
            // recreates through the no-argument constructor therefore starts with a null callback,
            // and invokeResultCallback then does nothing.
            return GuideFragment().apply { resultCallback = callback }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class tears down the view. remove receives null when showFinger
        // never ran.
        fingerHelper.remove(fingerView)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = GuideBinding.inflate(inflater, container, false)

    /**
     * bindContent fills the texts and schedules the finger overlay before the buttons get their
     * listeners.
     */
    override fun onViewReady() {
        super.onViewReady()
        bindContent()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // The primary button reports code 1, completes the selected item, and then dispatches
        // guideEvent with the headers plus one extra entry.
        binding.primaryButton.setOnClickListener {
            invokeResultCallback(1)
            completeStep()
            // toMutableMap makes a new map, so adding the entry leaves the map returned by
            // getHeaders unchanged.
            val params = viewModel.getHeaders().toMutableMap()
            params[StringDecoder.decode(byteArrayOf(), 14)] = StringDecoder2.decode(byteArrayOf(), 47)
            EventDispatcher.dispatch(ReportEvents.guideEvent(), params)
        }

        // The secondary button mirrors the primary one with code 2. It does not complete the item,
        // and it uses its own extra key and value.
        binding.secondaryButton.setOnClickListener {
            invokeResultCallback(2)
            onEmptyState()
            val params = viewModel.getHeaders().toMutableMap()
            params[StringDecoder.decode(byteArrayOf(), 178)] = StringDecoder2.decode(byteArrayOf(), 26)
            EventDispatcher.dispatch(ReportEvents.guideEvent(), params)
        }
    }

    private fun bindContent() {
        // The scene's position picks the message style. A value of 17 appends a colored progress
        // percent, 23 wraps the footer with a colored prefix and suffix, and any other value shows
        // the footer as plain text.
        val state = viewModel.selectedItem.getScene().getPosition()
        val messageText = viewModel.selectedItem.getScene().getFooter()
        when (state) {
            17 -> showPercentText(messageText)
            23 -> showHighlightedText(messageText)
            else -> binding.messageText.text = messageText
        }

        binding.iconView.setImageResource(viewModel.selectedItem.getLayoutId())
        binding.titleText.text = viewModel.selectedItem.getScene().getTitle()
        binding.primaryButton.text = viewModel.selectedItem.getScene().getSubtitle()

        val actionText = viewModel.selectedItem.getScene().getDescription()

        // TextUtils.isEmpty is true for both null and "", so a missing description hides the
        // secondary button entirely.
        if (TextUtils.isEmpty(actionText)) {
            binding.secondaryButton.visibility = View.GONE
        } else {
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.text = actionText
        }

        val button = binding.primaryButton
        // The finger is placed relative to the primary button, so it is shown only once the button
        // has a settled layout. Otherwise a one-shot listener waits for the next layout pass.
        if (ViewCompat.isLaidOut(button) && !button.isLayoutRequested) {
            if (isVisible) fingerView = fingerHelper.showFinger(binding.rootLayout, binding.primaryButton, 130f)
        } else {
            button.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removing the listener before showing the finger keeps later layout changes
                    // from adding another finger.
                    view.removeOnLayoutChangeListener(this)
                    if (isVisible) fingerView = fingerHelper.showFinger(binding.rootLayout, binding.primaryButton, 130f)
                }
            })
        }
    }

    /**
     * 高亮消息
     */
    private fun showHighlightedText(msg: CharSequence) {
        val firstString = StringDecoder2.decode(byteArrayOf(), 141)
        val endString = StringDecoder2.decode(byteArrayOf(), 154)

        // For example, prefix "ab", msg "xyz" and suffix "cd" give "abxyzcd". The second span then
        // runs from index 2 to 6, covering msg and the first suffix character.
        val finalString = "$firstString$msg$endString"

        val spannableString = SpannableString(finalString)

        // 对第一个颜色进行着色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder2.decode(byteArrayOf(), 40))),
            1,
            3,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // 对第二个颜色进行着色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder2.decode(byteArrayOf(), 44))),
            firstString.length,
            firstString.length + msg.length + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.messageText.text = spannableString

    }

    /**
     * 点亮进度显示
     */
    private fun showPercentText(msg: CharSequence) {
        // With msg "Lit " and a percent of 40, finalString is "Lit 40%". The span from 4 to 7 then
        // colors exactly "40%".
        val percent = ProgressSource.instance.getPercent()
        val finalString = "$msg$percent%"

        val spannableString = SpannableString(finalString)

        // 对百分比进行着色
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder2.decode(byteArrayOf(), 106))),
            msg.length,
            finalString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.messageText.text = spannableString
    }

    /**
     * 处理每个页面的完成动作
     */
    private fun completeStep() {
        // Runs after the callback has been notified, so the receiver sees the result before the
        // item is marked complete.
        viewModel.selectedItem.complete()
    }

    private fun onEmptyState() {}

    /**
     * 通知页面结果回调参数
     * @param code 页面状态
     */
    private fun invokeResultCallback(code: Int) {
        // Clearing the callback after the call means it fires at most once across both buttons.
        // Later clicks still dispatch their events.
        resultCallback?.onResult(this, true, code)
        // 回调只触发一次
        resultCallback = null
    }

}

/*
 * Binds each lottery award row in a quick-adapter list: a title with the item type and
 * current/total progress and a colored tail, a claim button in one of three states, an icon chosen
 * by type, and a subtitle showing the total. The constructor fixes the row layout and registers
 * the button for child clicks. convert runs once per bound row and reads only the item's getters,
 * so the four views it touches are rewritten on every bind and a recycled row keeps none of their
 * old values.
 */
package app.lottery.adapter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.lottery.model.LotteryInfo.LotteryItem;
import app.features.activity.lottery.Colors;
import app.settings.res.LotteryDrawables;
import app.settings.res.LotteryIds;
import app.settings.res.LotteryLayouts;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.strings.StringDecoder;
import app.core.security.strings.codec.StringDecryptor;

import kotlin.text.StringsKt;

public final class LotteryAwardAdapter extends BaseQuickAdapter<LotteryItem, BaseViewHolder> {
    public LotteryAwardAdapter(List<LotteryItem> list) {
        super(LotteryLayouts.lottery_layout_lottery_award, list);
        // Registering the button id lets a child-click listener set on this adapter receive its
        // taps; without this call those clicks never reach that listener.
        super.addChildClickViewIds(LotteryIds.lottery_small_red_packet_btn);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LotteryItem lotteryItem) {
        int current = lotteryItem.getCurrent();
        int total = lotteryItem.getTotal();
        String string = lotteryItem.getType() + StringDecoder.decode(new byte[]{}, 27) + current + '/' + total;
        SpannableString spannableString = new SpannableString(string);
        // The colored span starts one past the found marker, and the marker searched for depends
        // on whether progress is complete; if indexOf finds nothing it returns -1, so the span
        // starts at 0 and colors the whole title.
        int separatorIndex = current == total ? StringsKt.indexOf(string, StringDecoder.decode(new byte[]{109, 120, 71, 103, 10}, 126), 0, false) : StringsKt.indexOf(string, StringDecoder.decode(new byte[]{114, 83, 101, 87, 10}, 72), 0, false);
        // Flag 0x21 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays uncolored;
        // a finished item such as 5/5 gets the lottery color, while anything short of total, such
        // as 3/5, gets gray.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(super.getContext(), current == total ? Colors.lottery_item_color : Colors.black_999999)), separatorIndex + 1, string.length(), 0x21);
        baseViewHolder.setText(LotteryIds.lottery_small_red_packet_title, spannableString);

        int id = LotteryIds.lottery_small_red_packet_btn;
        // Claimable is tested before completion, so an item that is both claimable and complete
        // still gets the enabled button; only unclaimable items fall to the two disabled looks.
        if (lotteryItem.isClaimable()) {
            baseViewHolder.setBackgroundResource(id, LotteryDrawables.lottery_list_btn_bg)
                    .setText(id, StringDecryptor.decode(new byte[]{}, 226))
                    .setEnabled(id, true);
        } else {
            if (current == total) {
                baseViewHolder.setBackgroundResource(id, LotteryDrawables.lottery_list_btn_dis_bg)
                        .setText(id, StringDecoder.decode(new byte[]{}, 125))
                        .setEnabled(id, false);
            } else {
                // Still in progress: normal background but disabled, so the button looks active
                // yet ignores taps.
                baseViewHolder.setBackgroundResource(id, LotteryDrawables.lottery_list_btn_bg)
                        .setText(id, StringDecryptor.decode(new byte[]{}, 194))
                        .setEnabled(id, false);
            }
        }

        int lottery_small_red_packet_iv;
        int lottery_small_red_packet_icon;
        // Only type 1 gets the small icon; every other type value, including 0 or unknown ones,
        // gets the big one, and both branches target the same image view.
        if (lotteryItem.getType() == 1) {
            lottery_small_red_packet_iv = LotteryIds.lottery_small_red_packet_iv;
            lottery_small_red_packet_icon = LotteryDrawables.lottery_small_red_packet_icon;
        } else {
            lottery_small_red_packet_iv = LotteryIds.lottery_small_red_packet_iv;
            lottery_small_red_packet_icon = LotteryDrawables.lottery_big_red_packet_icon;
        }

        baseViewHolder.setImageResource(lottery_small_red_packet_iv, lottery_small_red_packet_icon);

        baseViewHolder.setText(LotteryIds.lottery_small_red_packet_sub_title, StringDecryptor.decode(new byte[]{}, 157)
                + lotteryItem.getTotal() + StringDecryptor.decode(new byte[]{}, 73));

    }
}

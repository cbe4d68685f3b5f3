/*
 * List adapter that shows native ads as rows of icon and title; tapping a row reports a click to
 * that row's ad.
 */
package app.jalsavo.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ads.vigame.nativead.web.NativeAd;
import sdk.ads.core.common.R;

public class JalsaVoAdapter extends BaseAdapter {
    public final Context context;
    public final List<NativeAd> dataList;

    public JalsaVoAdapter(Context context, List<NativeAd> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never calls getItem on it.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public NativeAd getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when no recycled view is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mini_dialog_item, parent, false);
        }
        final NativeAd item = getItem(position);
        ImageView icon = convertView.findViewById(R.id.mini_dialog_item_icon);
        TextView title = convertView.findViewById(R.id.mini_dialog_item_title);
        icon.setImageBitmap(item.getImage());
        title.setText(item.getAppTitle());
        // The listener is set again on every bind, so a recycled row clicks the ad it now shows,
        // not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.onAdClick();
            }
        });
        return convertView;
    }
}

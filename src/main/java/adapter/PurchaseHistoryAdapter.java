package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.PurchaseHistoryBean;
import cn.zalmevex.speechtotext.record.R;

import java.util.List;

/**
 * The lines of the purchase-history marquee: one recent purchase each.
 */
public class PurchaseHistoryAdapter extends BaseAdapter {

    public List<PurchaseHistoryBean> list;

    public PurchaseHistoryAdapter(List<PurchaseHistoryBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public PurchaseHistoryBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_history_buy, parent, false));
        view.setText("刚刚有用户开通了" + getItem(position).getGoods_name());
        return view;
    }
}

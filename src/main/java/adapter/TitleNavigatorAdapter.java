package adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.zalmevex.speechtotext.record.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * Tab titles for a MagicIndicator over a ViewPager: a tap on a title shows its page.
 */
public class TitleNavigatorAdapter extends CommonNavigatorAdapter {

    public Context context;
    public ViewPager viewPager;
    public List<String> titles;

    public TitleNavigatorAdapter(Context context, ViewPager viewPager, List<String> titles) {
        this.context = context;
        this.viewPager = viewPager;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public View getTitleView(Context context, final int index) {
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16);
        title.setTextColor(context.getResources().getColorStateList(R.color.buy_tab_title));
        title.setText(titles.get(index));
        title.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return title;
    }
}

package cn.daltaro.zldkj.voice2textbaselibrary.widget;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

/**
 * Banner page loader: each page is an ImageView that the subclass fills from the page's item.
 */
public abstract class RoundImageViewLoader extends BannerImageAdapter<Object> {

    public RoundImageViewLoader() {
        super(new ArrayList<>());
    }

    /**
     * path is the page's item as handed to the banner, of any type.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    @Override
    public void onBindView(BannerImageHolder holder, Object data, int position, int size) {
        // Set on every bind because holders are reused. CENTER_CROP fills the page, cropping the
        // edges.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        displayImage(holder.itemView.getContext(), data, holder.imageView);
    }
}

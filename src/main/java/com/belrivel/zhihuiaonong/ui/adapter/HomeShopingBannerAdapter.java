/*
 * Banner adapter for BannerBean items. Each page inflates banner_image_title into a
 * BannderImageHolder. Glide then loads the picture that DataUtils.getPicture returns for ad_image
 * into the holder's imageView. The jiaodu field chooses the corner treatment and is read on every
 * bind. updateData swaps the list contents in place and redraws all pages.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.HomeBannerListResult;
import com.belrivel.zhihuiaonong.ui.holder.BannderImageHolder;
import com.belrivel.zhihuiaonong.utils.DataUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeShopingBannerAdapter extends BannerAdapter<HomeBannerListResult.DataBean.BannerBean, BannderImageHolder> {

    public HomeShopingBannerAdapter(List<HomeBannerListResult.DataBean.BannerBean> datas) {
        super(datas);
    }


    //更新数据
    public void updateData(List<HomeBannerListResult.DataBean.BannerBean> data) {
        // The list the base class already holds is cleared and refilled rather than replaced, so
        // the banner keeps reading the same object.
        mDatas.clear();
        mDatas.addAll(data);
        // Every page is rebound, which also applies any jiaodu change made since the last bind.
        notifyDataSetChanged();
    }


    @Override
    public BannderImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, leaving the banner to attach it.
        return new BannderImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(BannderImageHolder holder, HomeBannerListResult.DataBean.BannerBean data, int position, int size) {
        // The corner radius is 20 while jiaodu is -1. 0 loads the picture without rounding, so its
        // corners stay square; any other value is used as given.
        Glide.with(holder.itemView).load(DataUtils.getPicture(data.ad_image)).apply(jiaodu==0?new RequestOptions():RequestOptions.bitmapTransform(new RoundedCorners(jiaodu==-1?20:jiaodu))).into(holder.imageView);
    }

    /**
     * Public and mutable; the value is read again at each onBindView.
     */
    public int jiaodu = -1;

    /**
     * No refresh happens here, so pages already bound keep their old corners until rebound, for
     * example through updateData.
     */
    public void setJiaodu(int jiaodu){
        this.jiaodu = jiaodu;
    }
}

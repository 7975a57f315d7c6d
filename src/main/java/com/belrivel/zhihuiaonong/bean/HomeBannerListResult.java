/*
 * Response shape whose data holds a hotline string and a banner list, each banner giving an id,
 * ad_image and ad_url; both nested classes are inner, not static.
 */
package com.belrivel.zhihuiaonong.bean;

import com.belrivel.zhihuiaonong.base.BaseDataResult;

import java.util.List;

public class HomeBannerListResult extends BaseDataResult {

    public DataBean data;

    public class DataBean {

        public String hotline;
        public List<BannerBean> banner;

        public class BannerBean {

            public int id;
            public String ad_image;
            public String ad_url;
        }
    }
}

/*
 * Holds the shared flag, base addresses and endpoint paths that request classes and screens read;
 * as interface fields they are all public static final constants. Full URLs are built by prefixing
 * HTTP or SERVICE, while bare paths such as LOGIN_POST match the @HttpInlet values of the post
 * classes in this package.
 */
package com.belrivel.zhihuiaonong.api;

/**
 * 功能：接口
 */
public interface ApiConn {
    /**
     * A compile-time constant, so any code that reads it is compiled with the value inlined, and
     * changing it needs a rebuild of all such code.
     */
    boolean isTest = false;//测试or发布的标识
    String SHAREMOBILE = "http://api.example/";// 手机分享基使用的布地址
    /**
     * SERVICE, SERVICE2, USER_WEBURL, both pay notify URLs and everything built from SERVICE
     * derive from HTTP, so changing it moves them all; SHAREMOBILE is a separate constant and must
     * be changed on its own.
     */
    String HTTP = "http://api.example/";

    String SERVICE2 = HTTP + "common/";
    String SERVICE = HTTP +"backend/";

    // 文件服务器url
    String IMAGE_URL = "https://oss.example/";

    String UPLOAD_PIC = "common/upload";

    String IS_BINDINGG_GROUP_API = "my/getMyInfo";//是否绑定过企业

    String NICKNAME_UPDATE = "my/nickname";//修改昵称
    String INLET_MEMBER_GET_CODE = "user/getsmscode";// 发送短信验证码


    String LOGIN_POST = "user/authentication";// 用户名密码登录
    String LOGIN_SMS_POST = "user/getsmslogin";// 手机号登陆
    String LOGOUT_POST = "login/layout";// 退出
    String CHANGE_PASSWORD = "user/resetpassword";// 快捷修改密码
    String MY_INFO = "user/getuserinfo";// 用户信息
    String CHANGE_AVATAR = "my/avatar";// 头像修改接口
    String MY_INFO_EDIT = "my/info_add";//我的信息编辑
    String MY_HELP = "index/help";


    String INDEX_BANNER = "index/getbasesite";//首页图片轮播
    String INDEX_MANAGE_LIST = "peng/managelist";//设备管理列表
    String INDEX_MACHINE_DETAIL_LIST = "peng/machinedetail";

    /**
     * Ends with the query key, so the id is appended directly: this value plus 12 gives HTTP +
     * backend/html/goods_view?goods_id=12; HELP_CENTER_DETAILS works the same way with article_id.
     */
    String GOODS_DETAILS_WEBURL = SERVICE + "html/goods_view?goods_id=";
    String HELP_CENTER_DETAILS = SERVICE + "article/view?article_id=";
    String USER_WEBURL = HTTP+"agree/user_agreement.html";//用户协议
    String USER_PRIVACY_WEBURL = "index/getuserarticle";//隐私政策

    //----------------首页--------------------
    String SIGN = "index/member_sign"; // 签到接口
    String TIPS_LIST = "index/tips";//小提示


    //    视频第一帧图片
    String VIDEO_FIRST_COVER = "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto";

    String VIDEO_DETAILS = "Indexa/show";  // 课程信息详情

    String VIDEO_PRAISE = "course/hits";//视频点赞
    String VIDEO_CANCLE_PRAISE = "course/hits";//取消点赞

    String VIDEO_COLLECTED = "course/collect"; //收藏
    String VIDEO_CANCLE_COLLECTED = "course/un_collect"; //取消收藏
    String MY_COLLECT_LIST = "my/collect_list"; // 我的数据视频收藏列表

    String COURSE_VIDEO_LIST = "course/lists";//视频列表
    String RECOMMEND_VIDEO_LIST = "course/lists";//推荐视频

    String VIDEO_SAVE = "video/save";

    String ARTICLE_LIST = "article/lists";//文章列表
    String ARTICLE_DETAILS = "article/view";//文章详情;
    String ARTICLE_COLLECTED = "article/collect"; //收藏
    String ARTICLE_CANCLE_COLLECTED = "article/un_collect"; //取消收藏
    String CANCLE_COLLECTED = "my/un_collect";//取消收藏（视频、文章）
    String MY_COLL = "my/collect";//获取收藏列表

    //-------------------
    String ADD_CART_API = "Cart/add";//加入购物车
    String GET_ORDERS_DATA_API = "shop/purchase";//产品参数 数据
    String CART_LIST_API = "cart/index";//购物车列表 数据
    String CART_NUM_API = "cart/num";//购物车数量
    String CART_DELETE_API = "cart/delete";//购物车删除
    String ADD_ORDER_API = "order/add";//加入订单


    //-------------------
    String COLLECT_API = "shop/collect";//产品 收藏 删除
    String DETAILS_API = "shop/details";//产品详情
    String GET_SPEC_PRICE_API = "shop/spec";//产品详情 选择商品规格
    String INTEGRAL_STORE_API = "integral/index";//积分商城
    String GET_INTEGRAL_CONVERSION = "integral/redeemnow";//积分兑换
    String INTEGRAL_DETAILS_API = "Integral/details";//积分详情


    /**
     * Resolves to the same text as SERVICE + wx/paidNotify, since SERVICE is HTTP + backend/;
     * ALIPAY_NOTIFYURL below follows the same pattern.
     */
    String WECHAT_PAY_NOTIFYURL =ApiConn.HTTP+"backend/wx/paidNotify";

    String ALIPAY_NOTIFYURL =ApiConn.HTTP+"backend/ali/notifyurl";

    String SHARE_APP = "Share/getAppErcode";//取App分享海报图

    //----------------线上课程--------------------
    String KCORDER_ADD = "kcorder/add";//线上课程添加订单
    String TEACH_BALANCE_PAY_ORDER = "kcorder/addtype";//线上课程余额下单

    //----------------忘记密码，个人中心--------------------
    String CHANGE_PHONE = "change/phone";//修改手机号
    String MY_INFOMATION_POS = "my/view";
    String FEEDBACK_POST = "my/feedback";


}

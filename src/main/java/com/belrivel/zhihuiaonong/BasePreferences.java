/*
 * Wraps one named preference store with paired save and read methods for login state, the user
 * profile, location, theme colours, device ids and numbered canshu values. Each pair reaches a
 * single key through the inherited putString/getString, putBoolean/getBoolean or putInt/getInt
 * calls, so a value is read back only by a getter that uses the same key string. A missing key
 * never fails a read: each call returns the default it names, mostly "" for strings and false for
 * flags.
 */
package com.belrivel.zhihuiaonong;

import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppPreferences;

public class BasePreferences extends AppPreferences {

    public BasePreferences(AppApplication application) {
        // The store name is a constant, so every instance, whichever application is passed in,
        // reads and writes the same store.
        super("OccupationalInjury");
    }

    /**
     * 保存首页Json
     */
    public void saveHomeJson(String home_json){
        // The home JSON is kept as one raw string; nothing is parsed here, so the caller supplies
        // the text and parses it again after reading.
        putString("home_json",home_json);
    }

    /**
     * 获取首页Json
     */
    public String readHomeJson(){
        // Returns "" when nothing was saved, so an empty result means there is no cached home
        // data.
        return getString("home_json", "");
    }



    /**
     * 切换主题色
     */
    public void saveMainTextColor(String color) {
        // The colour is stored as whatever text the caller passes under key COLOR; its format is
        // not checked.
        putString("COLOR", color);
    }



    /**
     * 获取主题色
     */
    public String getMainTextColorString() {
        // Returns "" until saveMainTextColor has been called.
        return getString("COLOR", "");
    }


    /**
     * 切换主题图片颜色
     */
    public void saveImageColor(String imagecolor) {
        putString("IMAGECOLOR", imagecolor);
    }

    /**
     * 获取主题图片颜色
     */
    public String getImageColor() {
        return getString("IMAGECOLOR", "");
    }


    /**
     * 保存经度
     */
    public void setLongitude(String longitude) {
        // Key longitude is separate from the lng key used by saveLng and readLng, so the two pairs
        // hold independent values.
        putString("longitude", longitude);
    }
    /**
     * 获取经度
     */
    public String getLongitude() {
        // Defaults to "", while readLng for the other longitude key defaults to "0".
        return getString("longitude", "");
    }

    /**
     * 保存纬度
     */
    public void setLatitude(String latitude) {
        // Key latitude is separate from the lat key used by saveLat and readLat.
        putString("latitude", latitude);
    }
    /**
     * 获取纬度
     */
    public String getLatitude() {
        return getString("latitude", "");
    }

    /**
     * 保存省份
     */
    public void setProvince(String province) {
        // Shares key province with saveProvince, so either setter overwrites what both getProvince
        // and readProvince return.
        putString("province", province);
    }
    /**
     * 获取省份
     */
    public String getProvince() {
        return getString("province", "");
    }

    /**
     * 保存城市
     */
    public void setCity(String city) {
        // Shares key city with saveCity, so either setter overwrites what both getCity and
        // readCity return.
        putString("city", city);
    }
    /**
     * 获取城市
     */
    public String getCity() {
        return getString("city", "");
    }

    /**
     * 保存城市CODE
     */
    public void setCityCode(String citycode) {
        putString("citycode", citycode);
    }
    /**
     * 获取城市CODE
     */
    public String getCityCode() {
        return getString("citycode", "");
    }

    /**
     * 保存memberId
     */
    public void saveMemberId(String memberId){
        // Written under key member_id; readMemberId returns "" before any login has stored an id.
        putString("member_id",memberId);
    }

    /**
     * 获取memberId
     */
    public String readMemberId(){
        return getString("member_id", "");
    }
    /**
     * 保存is_admin
     */
    public void saveIs_admin(String is_admin){
        // is_admin is kept as a string, not a boolean, so callers compare its text.
        putString("is_admin",is_admin);
    }

    /**
     * 获取is_admin
     */
    public String readIs_admin(){
        return getString("is_admin", "");
    }

    /**
     * 保存peng_id
     */
    public void savePeng_id(String peng_id){
        // Key peng_id is singular; savePendid writes the separate key peng_ids.
        putString("peng_id",peng_id);
    }

    /**
     * 获取peng_id
     */
    public String readPeng_id(){
        return getString("peng_id", "");
    }

    /**
     * 保存联系电话
     */
    public void saveCustomerPhone(String customer_phone){
        putString("customer_phone",customer_phone);
    }

    /**
     * 获取联系电话
     */
    public String readCustomerPhone(){
        return getString("customer_phone", "");
    }

    /**
     * 读取是否已同意协议
     */
    public boolean readIsAgreement(){
        // Reads false until saveIsAgreement(true) has been called.
        return getBoolean("IsAgreement", false);
    }

    /**
     * 同意协议SharedPreferences保存
     */
    public void saveIsAgreement(boolean isAgreement){
        putBoolean("IsAgreement",isAgreement);
    }

    /**
     * 是否有新手指南
     */
    public void saveIsGuide(boolean isGuide){
        // Written under isGuide, the same key readIsGuide reads with a default of false.
        putBoolean("isGuide",isGuide);
    }

    /**
     * 判断是否登录
     */
    public boolean readIsLogin(){
        // Defaults to false, so a fresh install reads as logged out.
        return getBoolean("isLogin", false);
    }

    /**
     * 保存登录状态
     */
    public void saveIsLogin(boolean isLogin){
        putBoolean("isLogin",isLogin);
    }

    /**
     * 读取是否跳过新手引导
     * */
    public boolean readIsGuide() {
        return getBoolean("isGuide", false);
    }

    /**
     * 保存isNotification状态
     */
    public void saveIsNotification(boolean isNotification) { putBoolean("isNotification", isNotification);}

    /**
     * 读取isNotification状态
     * */
    public boolean readIsNotification() {
        // Defaults to false when saveIsNotification has never run.
        return getBoolean("isNotification", false);
    }

    /**
     * 保存用户头像
     */
    public void saveAvatar(String avatar){
        putString("avatar",avatar);
    }

    /**
     * 获取用户头像
     */
    public String readAvatar(){
        return getString("avatar", "");
    }

    /**
     * 保存棚id
     */
    public void savePendid(String pendid){
        // Writes key peng_ids, which is independent of the peng_id key used by savePeng_id.
        putString("peng_ids",pendid);
    }

    /**
     * 获取棚id
     */
    public String readPendid(){
        return getString("peng_ids", "");
    }

    /**
     * 保存机器id
     */
    public void saveMachineid(String machineid){
        putString("machine_id",machineid);
    }

    /**
     * 获取机器id
     */
    public String readMachineid(){
        return getString("machine_id", "");
    }


    /**
     * 保存参数1
     */
    public void saveCanshu_1(String canshu_1){
        // Each canshu method stores under a key equal to its own suffix, for example saveCanshu_1
        // writes canshu_1; numbers 1 to 3, 6 and 9 to 16 each have a save and read pair.
        putString("canshu_1",canshu_1);
    }

    /**
     * 获取参数1
     */
    public String readCanshu_1(){
        // Returns "" for any canshu value never saved.
        return getString("canshu_1", "");
    }

    /**
     * 保存参数2
     */
    public void saveCanshu_2(String canshu_2){
        putString("canshu_2",canshu_2);
    }

    /**
     * 获取参数2
     */
    public String readCanshu_2(){
        return getString("canshu_2", "");
    }

    /**
     * 保存参数3
     */
    public void saveCanshu_3(String canshu_3){
        putString("canshu_3",canshu_3);
    }

    /**
     * 获取参数3
     */
    public String readCanshu_3(){
        return getString("canshu_3", "");
    }

    /**
     * 保存参数6
     */
    public void saveCanshu_6(String canshu_6){
        putString("canshu_6",canshu_6);
    }

    /**
     * 获取参数6
     */
    public String readCanshu_6(){
        return getString("canshu_6", "");
    }

    /**
     * 保存参数9
     */
    public void saveCanshu_9(String canshu_9){
        putString("canshu_9",canshu_9);
    }

    /**
     * 获取参数9
     */
    public String readCanshu_9(){
        return getString("canshu_9", "");
    }

    /**
     * 保存参数10
     */
    public void saveCanshu_10(String canshu_10){
        putString("canshu_10",canshu_10);
    }

    /**
     * 获取参数10
     */
    public String readCanshu_10(){
        return getString("canshu_10", "");
    }

    /**
     * 保存参数11
     */
    public void saveCanshu_11(String canshu_11){
        putString("canshu_11",canshu_11);
    }

    /**
     * 获取参数11
     */
    public String readCanshu_11(){
        return getString("canshu_11", "");
    }

    /**
     * 保存参数12
     */
    public void saveCanshu_12(String canshu_12){
        putString("canshu_12",canshu_12);
    }

    /**
     * 获取参数12
     */
    public String readCanshu_12(){
        return getString("canshu_12", "");
    }

    /**
     * 保存参数13
     */
    public void saveCanshu_13(String canshu_13){
        putString("canshu_13",canshu_13);
    }

    /**
     * 获取参数13
     */
    public String readCanshu_13(){
        return getString("canshu_13", "");
    }

    /**
     * 保存参数14
     */
    public void saveCanshu_14(String canshu_14){
        putString("canshu_14",canshu_14);
    }

    /**
     * 获取参数14
     */
    public String readCanshu_14(){
        return getString("canshu_14", "");
    }

    /**
     * 保存参数15
     */
    public void saveCanshu_15(String canshu_15){
        putString("canshu_15",canshu_15);
    }

    /**
     * 获取参数15
     */
    public String readCanshu_15(){
        return getString("canshu_15", "");
    }


    /**
     * 保存参数16
     */
    public void saveCanshu_16(String canshu_16){
        putString("canshu_16",canshu_16);
    }

    /**
     * 获取参数16
     */
    public String readCanshu_16(){
        return getString("canshu_16", "");
    }


    /**
     * 保存音量
     */
    public void saveVolumeNum(int volume){
        // Stored as an int under key volume.
        putInt("volume",volume);
    }

    /**
     * 读取音量
     */
    public int readVolumeNum(){
        // Returns 1 when nothing was saved: the volume MyActivity shows and logging out saves.
        return getInt("volume", 1);
    }


    /**
     * 获取open_id
     */
    public String readOpenid(){
        return getString("open_id", "");
    }


    /**
     * 保存open_id
     */
    public void saveOpenid(String open_id){
        putString("open_id",open_id);
    }



    /**
     * 保存客服电话
     */
    public void saveKefuTel(String kefu_tel){
        // Key kefu_tel is independent of customer_phone, which saveCustomerPhone writes.
        putString("kefu_tel",kefu_tel);
    }

    /**
     * 获取客服电话
     */
    public String getKefuTel(){
        return getString("kefu_tel", "");
    }


    /**
     * 保存昵称
     */
    public void saveNickname(String nickname){
        putString("nickname",nickname);
    }

    /**
     * 获取昵称
     */
    public String readNickname(){
        return getString("nickname", "");
    }

    /**
     * 保存用户名
     */
    public void saveUserName(String username){
        putString("user_name",username);
    }

    /**
     * 获取用户名
     */
    public String readUserName(){
        return getString("user_name", "");
    }

    /**
     * 保存手机号
     */
    public void savePhone(String phone){
        putString("phone",phone);
    }

    /**
     * 获取手机号
     */
    public String getPhone(){
        // Returns "" when no phone has been saved.
        return getString("phone", "");
    }


    /**
     * 保存手机密码
     */
    public void savePhonePass(String password){
        // Stored as a plain string under key password through putString.
        putString("password",password);
    }

    /**
     * 获取手机密码
     */
    public String getPhonePass(){
        return getString("password", "");
    }


    /**
     * 保存Token
     */
    public void saveToken(String token){
        putString("token",token);
    }

    /**
     * 获取Token
     */
    public String getToken(){
        // An empty result means no token has been stored.
        return getString("token", "");
    }

    /**
     * 保存纬度
     */
    public void saveLat(String lat){
        putString("lat",lat);
    }

    /**
     * 获取纬度
     */
    public String readLat(){
        // Defaults to the string "0", so a caller parsing the result as a number gets zero rather
        // than an empty string when nothing was saved.
        return getString("lat", "0");
    }
    /**
     * 保存经度
     */
    public void saveLng(String lng){
        putString("lng",lng);
    }

    /**
     * 获取经度
     */
    public String readLng(){
        // Defaults to "0" for the same reason as readLat.
        return getString("lng", "0");
    }

    /**
     * 保存所在城市
     */
    public void saveCity(String city){
        // Same key as setCity, so this and setCity overwrite each other.
        putString("city",city);
    }

    /**
     * 获取所在城市
     */
    public String readCity(){
        return getString("city", "");
    }
    /**
     * 保存所在省份
     */
    public void saveProvince(String province){
        // Same key as setProvince, so this and setProvince overwrite each other.
        putString("province",province);
    }

    /**
     * 获取所在省份
     */
    public String readProvince(){
        return getString("province", "");
    }
    /**
     * 保存所在国家
     */
    public void saveCountry(String country){
        putString("country",country);
    }

    /**
     * 获取所在国家
     */
    public String readCountry(){
        return getString("country", "");
    }


    /**
     * 保存街道
     */
    public void saveStreet(String street){
        putString("street",street);
    }

    /**
     * 获取街道
     */
    public String readStreet(){
        return getString("street", "");
    }

    /**
     * 保存地址
     */
    public void saveAddress(String address){
        putString("address",address);
    }

    /**
     * 获取地址
     */
    public String readAddress(){
        return getString("address", "");
    }

    /**
     * 保存参数
     */
    public void saveParamter(String paramter){
        // The key is spelled paramter, matching the method name; getParamter must use the same
        // spelling.
        putString("paramter",paramter);
    }

    /**
     * 获取参数
     */
    public String getParamter(){
        return getString("paramter", "");
    }


    /**
     * 保存余额
     */
    public void saveBalance(String balance){
        putString("balance",balance);
    }

    /**
     * 获取余额
     */
    public String getBalance(){
        // Defaults to "0", so a balance that was never saved reads as zero.
        return getString("balance", "0");
    }


    /**
     * 保存支付密码状态
     */
    public void saveSetPassword(int state){
        // The payment password state is kept as an int under key pay_state.
        putInt("pay_state",state);
    }

    /**
     * 获取支付密码状态
     */
    public int readSetPassword(){
        // Returns 0 when no state has been saved.
        return getInt("pay_state", 0);
    }
    /**
     * 保存区域
     */
    public void saveDistrict(String district){
        putString("district",district);
    }

    /**
     * 获取区域
     */
    public String readDistrict(){
        return getString("district", "");
    }

    /**
     * 保存搜索历史记录json
     */
    public void saveHistoryList(String history_json){
        // The search history is one JSON string; the caller builds and parses it.
        putString("history_json",history_json);
    }

    /**
     * 读取搜索历史记录json
     */
    public String readHistoryList(){
        // Returns "" when there is no saved history.
        return getString("history_json", "");
    }
}

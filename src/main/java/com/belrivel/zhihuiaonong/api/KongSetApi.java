/*
 * Builds parameters for the peng/kongset endpoint. Each setKontSet method stores peng_id and
 * machine_id plus one group of canshu values, then returns the same object for chaining. No method
 * clears a field, so values from an earlier call on the same instance stay set beside the new
 * group; use a new instance per request unless groups are meant to be combined. All values are
 * held as strings, so the caller converts any numbers before calling.
 */
package com.belrivel.zhihuiaonong.api;

import com.hjq.http.config.IRequestApi;

public class KongSetApi implements IRequestApi {

    /**
     * peng_id and machine_id are the only fields that every setter writes; each canshu field is
     * written by one or two setters.
     */
    private String peng_id;//	peng表id
    private String machine_id;//	机器设备ID
    private String canshu_26;//	氧量
    private String canshu_27;//	压差
    private String canshu_28;//	高效启停
    private String canshu_29;//	风机频率
    private String canshu_30;//	风机冷启动
    private String canshu_31;//	降温停机
    private String canshu_32;//	进料辊
    private String canshu_33;//	落料阀
    private String canshu_34;//	进料阀
    private String canshu_35;//	1#、2#转速
    private String canshu_36;//	设备解锁
    private String canshu_37;//	物料辊锁
    private String canshu_38;//	进料阀锁
    private String canshu_39;//	落料阀锁
    private String canshu_7;//	总高度
    private String canshu_8;//	空2~总高
    private String canshu_9;//	空3~空2
    private String canshu_6;//	风机频率设置
    private String canshu_10;//	检测周期
    private String canshu_11;//	检测次数
    private String canshu_12;//	设备移位时间
    private String canshu_13;//	震动周期
    private String canshu_40;//	进料辊移位锁
    private String canshu_41;//	物料换防堵时间
    private String canshu_42;//	塔尖锁
    private String canshu_1;//	高（米）
    private String canshu_2;//	风机频率
    private String canshu_3;//	粮尖检测周期
    private String canshu_4;//	开启粮尖
    private String canshu_5;//	开启plc运行


    //设备启停
    public KongSetApi setKontSet(String peng_id, String machine_id, String canshu_5) {
        // Besides the ids, only canshu_5 is written, so any other canshu field keeps whatever an
        // earlier call on this instance set.
        this.peng_id = peng_id;
        this.machine_id = machine_id;
        this.canshu_5 = canshu_5;
        return this;
    }

    ////粮尖控制
    public KongSetApi setKontSet2(String peng_id, String machine_id) {
        // Stores only the two ids and leaves every canshu field as it was, which is null on a new
        // instance.
        this.peng_id = peng_id;
        this.machine_id = machine_id;
        return this;
    }

    ////粮尖控制 1
    public KongSetApi setKontSet3(String peng_id, String machine_id
            , String canshu_1, String canshu_2, String canshu_3, String canshu_4) {
        // Writes canshu_1 to canshu_4 in parameter order; no other setter writes canshu_1.
        this.peng_id = peng_id;
        this.machine_id = machine_id;
        this.canshu_1 = canshu_1;
        this.canshu_2 = canshu_2;
        this.canshu_3 = canshu_3;
        this.canshu_4 = canshu_4;
        return this;
    }


    ////第一用这个接口
    ////粮尖控制 2
    public KongSetApi setKontSet4(String peng_id, String machine_id
            , String canshu_26, String canshu_27) {
        // The first parameter after the ids goes to canshu_26 and the second to canshu_27;
        // setKontSet10 also writes both.
        this.peng_id = peng_id;
        this.machine_id = machine_id;
        this.canshu_26 = canshu_26;
        this.canshu_27 = canshu_27;
        return this;
    }


    ////第二用这个接口
    ////粮尖控制 3
    public KongSetApi setKontSet5(String peng_id, String machine_id
            , String canshu_28, String canshu_29, String canshu_30, String canshu_31, String canshu_40) {
        // The parameters map in order to canshu_28 through canshu_31 and then to canshu_40, which
        // lies outside that numeric run.
        this.peng_id = peng_id;
        this.machine_id = machine_id;
        this.canshu_28 = canshu_28;
        this.canshu_29 = canshu_29;
        this.canshu_30 = canshu_30;
        this.canshu_31 = canshu_31;
        this.canshu_40 = canshu_40;
        return this;
    }


    ////第三用这个接口
    ////粮尖控制 4
    public KongSetApi setKontSet6(String peng_id, String machine_id
            , String canshu_32, String canshu_33, String canshu_34, String canshu_35, String canshu_41) {
        // As in the previous group, the last parameter goes to a field outside the run, here
        // canshu_41 after canshu_32 to canshu_35.
        this.peng_id = peng_id;
        this.machine_id = machine_id;
        this.canshu_32 = canshu_32;
        this.canshu_33 = canshu_33;
        this.canshu_34 = canshu_34;
        this.canshu_35 = canshu_35;
        this.canshu_41 = canshu_41;
        return this;
    }

    //第四用这个接口
    ////粮尖控制 5
    public KongSetApi setKontSet7(String peng_id, String machine_id
            , String canshu_36, String canshu_37, String canshu_38, String canshu_39, String canshu_42) {
        this.peng_id = peng_id;
        this.machine_id = machine_id;
        this.canshu_36 = canshu_36;
        this.canshu_37 = canshu_37;
        this.canshu_38 = canshu_38;
        this.canshu_39 = canshu_39;
        this.canshu_42 = canshu_42;
        return this;
    }

    //第5用这个接口
    //料位显示和移动位控制
    public KongSetApi setKontSet8(String peng_id, String machine_id
            , String canshu_7, String canshu_8, String canshu_9, String canshu_6) {
        // canshu_6 is the last parameter although it is numbered below canshu_7, so callers pass
        // canshu_7, canshu_8, canshu_9 and then canshu_6.
        this.peng_id = peng_id;
        this.machine_id = machine_id;
        this.canshu_7 = canshu_7;
        this.canshu_8 = canshu_8;
        this.canshu_9 = canshu_9;
        this.canshu_6 = canshu_6;
        return this;
    }

    //出料控制
    public KongSetApi setKontSet9(String peng_id, String machine_id
            , String canshu_10, String canshu_11, String canshu_12, String canshu_13) {
        // Writes canshu_10 to canshu_13; setKontSet10 writes only the first two of them.
        this.peng_id = peng_id;
        this.machine_id = machine_id;
        this.canshu_10 = canshu_10;
        this.canshu_11 = canshu_11;
        this.canshu_12 = canshu_12;
        this.canshu_13 = canshu_13;
        return this;
    }

    /**
     * Combines parts of other groups in one call: canshu_2 to canshu_4 from setKontSet3 without
     * canshu_1, canshu_26 and canshu_27 from setKontSet4, canshu_7 to canshu_9 from setKontSet8
     * without canshu_6, and canshu_10 and canshu_11 from setKontSet9. Arguments follow the
     * parameter list, not the assignment order, so canshu_26 and canshu_27 are passed fourth and
     * fifth.
     */
    public KongSetApi setKontSet10(String peng_id, String machine_id
            , String canshu_2, String canshu_3, String canshu_4, String canshu_26
            , String canshu_27, String canshu_7, String canshu_8, String canshu_9
            , String canshu_10, String canshu_11) {
        this.peng_id = peng_id;
        this.machine_id = machine_id;
        this.canshu_2 = canshu_2;
        this.canshu_3 = canshu_3;
        this.canshu_4 = canshu_4;
        this.canshu_7 = canshu_7;
        this.canshu_8 = canshu_8;
        this.canshu_9 = canshu_9;
        this.canshu_10 = canshu_10;
        this.canshu_11 = canshu_11;
        this.canshu_26 = canshu_26;
        this.canshu_27 = canshu_27;
        return this;
    }

    @Override
    public String getApi() {
        return "peng/kongset";
    }
}

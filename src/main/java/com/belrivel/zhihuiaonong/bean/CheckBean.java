/*
 * Pairs a title with a checked flag and optional peng_id and peng_code, all read and changed
 * through getters and setters.
 */
package com.belrivel.zhihuiaonong.bean;

public class CheckBean {
    private String title;

    private boolean isCheck;
    private String peng_id;
    private String peng_code;

    public String getPeng_id() {
        return peng_id;
    }

    public void setPeng_id(String peng_id) {
        this.peng_id = peng_id;
    }

    public String getPeng_code() {
        return peng_code;
    }

    public void setPeng_code(String peng_code) {
        this.peng_code = peng_code;
    }

    /**
     * Leaves isCheck false and both peng_id and peng_code null.
     */
    public CheckBean(String title) {
        this.title = title;
    }

    /**
     * peng_code stays null with this constructor; note the argument order is title, peng_id, then
     * the flag.
     */
    public CheckBean(String title, String peng_id,boolean isCheck) {
        this.title = title;
        this.isCheck = isCheck;
        this.peng_id = peng_id;
    }

    /**
     * Only constructor that fills every field.
     */
    public CheckBean(String title, String peng_id,String peng_code, boolean isCheck) {
        this.title = title;
        this.isCheck = isCheck;
        this.peng_id = peng_id;
        this.peng_code = peng_code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}

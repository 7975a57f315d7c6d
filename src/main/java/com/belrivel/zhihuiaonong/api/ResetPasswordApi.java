/*
 * Request descriptor for user/resetpassword, the path ChangePasswordPost also posts to, with the
 * same three password fields.
 */
package com.belrivel.zhihuiaonong.api;

import com.hjq.http.config.IRequestApi;

public class ResetPasswordApi implements IRequestApi {
    private String old_pwd;
    private String password;
    private String repeat_password;

    /**
     * Stores the three values exactly as given in one chaining call; nothing here compares
     * password with repeat_password.
     */
    public ResetPasswordApi setResetPassword(String old_pwd, String password, String repeat_password) {
        this.old_pwd = old_pwd;
        this.password = password;
        this.repeat_password = repeat_password;
        return this;
    }

    @Override
    public String getApi() {
        return "user/resetpassword";
    }
}

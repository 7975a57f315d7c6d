/*
 * Single-line password field that limits typing to ASCII letters, digits and '.', caps input at 20
 * characters, and checks the text when it is read. getTextString checks a password (not empty, at
 * least 6 characters, two character classes) and getTextString2 checks a 6-digit code. Each failed
 * check shows a toast and throws an Exception with an empty message. Passing a second field makes
 * either method also check that field and require the same text.
 */
package com.belrivel.zhihuiaonong.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 密码输入框
 */

public class MyPassWord extends EditText {

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        setSingleLine(true);
        // The key listener drops any key outside this set; the regex filter below also covers
        // pasted or committed text.
        setKeyListener(DigitsKeyListener.getInstance("1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM."));
        setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        isPassword(true);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(20),new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // The whole inserted chunk is rejected if any of its characters is outside the
                // set, so pasting "ab c" inserts nothing. A deletion has an empty source, which
                // fails the + pattern, and returning an empty string keeps it a plain deletion.
                String inputName = source.toString();
                String regName = "[0-9a-zA-Z.]+";
                Pattern pattern = Pattern.compile(regName);
                Matcher matcher = pattern.matcher(inputName);
                boolean boolName = matcher.matches();
                if (!boolName) {
                    return "";
                }
                return source;
            }
        }});
    }

    public void isPassword(boolean b) {
        setTransformationMethod(b == true ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        // 改变密码显示状态后移动光标位置
        setSelection(getText().toString().length());
    }

    public String getTextString(MyPassWord editText) throws Exception {
        String string = super.getText().toString();
        if (string.length() == 0) {
            ToastUtils.showShort(getHint());
            throw new Exception("");
        }
        if (string.length()<6) {
            ToastUtils.showShort("密码不能小于6位");
            throw new Exception("");
        }
        // For example, "abc123" passes because it mixes letters and digits, while "123456" fails
        // because it has only digits.
        if(!match(string)){
            ToastUtils.showShort("密码需由字母、数字或符号两种以上组合");
            throw new Exception("");
        }
        // The other field runs the same checks first, so its own toast and exception can come
        // before the mismatch message.
        if(editText!=null&&!string.equals(editText.getTextString(null))){
            ToastUtils.showShort("两次密码输入不符");
            throw new Exception("");
        }
        return string;
    }

    public String getTextString2(MyPassWord editText) throws Exception {
        String string = super.getText().toString();
        if (string.length() == 0) {
            ToastUtils.showShort(getHint());
            throw new Exception("");
        }
        // Over 6 characters is refused here; match2 then refuses anything but exactly 6 digits.
        if (string.length()>6) {
            ToastUtils.showShort("密码不能大于6位");
            throw new Exception("");
        }
        if(!match2(string)){
            ToastUtils.showShort("必须是6位数字");
            throw new Exception("");
        }
        if(editText!=null&&!string.equals(editText.getTextString2(null))){
            ToastUtils.showShort("两次密码输入不符");
            throw new Exception("");
        }
        return string;
    }

    /**
     * 判断密码是否由字母、数字或符号中至少两种组成，且不含空白字符
     */
    public boolean match(String pwd) {
        // Each alternative uses two lookaheads to require two different classes, where a symbol is
        // any character that is neither whitespace nor alphanumeric; the trailing [^\\s]+ then
        // rejects whitespace anywhere.
        Pattern p = Pattern.compile("^(((?=.*[0-9])(?=.*[a-zA-Z])|(?=.*[0-9])(?=.*[^\\s0-9a-zA-Z])|(?=.*[a-zA-Z])(?=.*[^\\s0-9a-zA-Z]))[^\\s]+)$");
        Matcher m = p.matcher(pwd);
        return m.matches();
    }
    public boolean match2(String pwd) {
        // matches() must cover the whole string, so only exactly six digits pass.
        Pattern p = Pattern.compile("[0-9]{6}");
        Matcher m = p.matcher(pwd);
        return m.matches();
    }
}

/*
 * Shows each row of a String list as a checkable name-and-phone line and an address line. The item
 * string is never read. Only the row's layout position changes what appears: row 0 is unticked and
 * has no tag, and every other row is ticked and tagged. Taps on tv_bianji are reported as
 * item-child clicks.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import android.graphics.Typeface;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.itxca.spannablex.Span;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.utils.StringUtil;

public class DiZhiRecyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DiZhiRecyAdapter() {
        super(R.layout.item_re_di_zhi);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        CheckBox cb_name_phone = holder.getView(R.id.cb_name_phone);
        TextView tv_didian = holder.getView(R.id.tv_didian);

        // The first segment is bold. The last segment is coloured gray99 and scaled to 0.8 of the
        // normal text size.
        cb_name_phone.setText(Span.create()
                .text("张三").style(Typeface.BOLD)
                .text(" ")
                .text(" 13800000000")
                .color(StringUtil.getColor(R.color.gray99))
                .relativeSize(0.8f).spannable());
        // Position 0 gives false and any other position gives true, so row 2 is ticked.
        cb_name_phone.setChecked(holder.getLayoutPosition()==0?false:true);
        // At position 0 both the tag and its spacer are empty strings, so only the address shows.
        // Other rows get a red-background, white-text tag before it.
        tv_didian.setText(Span.create()
                .text(holder.getLayoutPosition()==0?"":" 默认 ").background(StringUtil.getColor(R.color.red)).color(StringUtil.getColor(R.color.white))
                .text(holder.getLayoutPosition()==0?"":" ")
                .text("某某省 某某市 某某街道 某某小区1单元101（某某路旁）某某省 某某市 某某街道 某某小区1单元101（某某路旁）")
                .spannable());

        // Edit taps go to the item-child click listener with this row's position.
        holder.addOnClickListener(R.id.tv_bianji);
    }
}

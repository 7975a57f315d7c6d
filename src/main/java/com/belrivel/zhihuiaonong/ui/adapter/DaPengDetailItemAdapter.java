/*
 * Fills a name and value cell for each detail entry in a grid, choosing the unit by the row's
 * layout position: 0 centimetres, 1 minutes, 2 degrees Celsius, 3 a yes or no flag. The owning
 * adapter sets onLine before supplying data. Unless onLine equals "True", positions 0 to 2 show
 * "--" with the unit instead of the value. Rows past position 3 are not set.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.IndexMachineDetailBean;

public class DaPengDetailItemAdapter extends BaseQuickAdapter<IndexMachineDetailBean, BaseViewHolder> {
    /**
     * Must be assigned before binding; it is compared case-sensitively with "True", and a null
     * value would throw in convert.
     */
    public String onLine;
    public DaPengDetailItemAdapter() {
        super(R.layout.item_re_da_peng_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexMachineDetailBean item) {
        TextView pengFenName = helper.getView(R.id.peng_fen_name);
        TextView pengFenValue = helper.getView(R.id.peng_fen_value);
        // For example, an online row at position 1 with value 30 shows "30min", while offline it
        // shows "--min".
        if (onLine.equals("True")) {
            if (helper.getLayoutPosition() == 0) {
                pengFenName.setText(item.name);
                pengFenValue.setText(item.value + "cm");
            } else if (helper.getLayoutPosition() == 1) {
                pengFenName.setText(item.name);
                pengFenValue.setText(item.value + "min");
            } else if (helper.getLayoutPosition() == 2) {
                pengFenName.setText(item.name);
                pengFenValue.setText(item.value + "℃");
            } else if (helper.getLayoutPosition() == 3) {
                pengFenName.setText(item.name);
                // A value of "--" means no and shows 否, anything else shows 是, whether online or
                // not.
                if (item.value.equals("--")) {
                    pengFenValue.setText("否");
                } else {
                    pengFenValue.setText("是");
                }
            }
        } else {
            if (helper.getLayoutPosition() == 0) {
                pengFenName.setText(item.name);
                pengFenValue.setText("--" + "cm");
            } else if (helper.getLayoutPosition() == 1) {
                pengFenName.setText(item.name);
                pengFenValue.setText("--" + "min");
            } else if (helper.getLayoutPosition() == 2) {
                pengFenName.setText(item.name);
                pengFenValue.setText("--" + "℃");
            } else if (helper.getLayoutPosition() == 3) {
                pengFenName.setText(item.name);
                if (item.value.equals("--")) {
                    pengFenValue.setText("否");
                } else {
                    pengFenValue.setText("是");
                }
            }
        }

    }
}

/*
 * Binds one expandable card per machine record. The header checkbox shows the machine name and
 * mirrors main.isCheck(), which also decides whether the body is visible; its clicks go to the
 * adapter's child click listener. The body holds a nested grid driven by DaPengDetailItemAdapter
 * for detail_2, followed by fixed fields from detail_1, detail_3, detail_4 and detail_5. Measured
 * values appear only when main.onLine equals "True", and otherwise as "--" with the unit, while
 * names and flag texts are always shown. The code reads fixed indices, so detail_3, wenqu_2,
 * wenqu_3 and wenqu_4 need at least four entries and wenqu_1 and detail_5 at least two, or binding
 * throws IndexOutOfBoundsException.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.IndexMachineDetailResult;

public class DaPengDetailRecordRecyAdapter extends BaseQuickAdapter<IndexMachineDetailResult.DataBean,BaseViewHolder> {

    public DaPengDetailRecordRecyAdapter() {
        super(R.layout.item_re_da_peng_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexMachineDetailResult.DataBean item) {
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        RecyclerView recycleView = helper.getView(R.id.peng_fen_recycle);
        CheckBox cb_up_down = helper.getView(R.id.cb_up_down);
        cb_up_down.setText(item.main.jiqi_name);
        // Visibility and checked state are set in both branches because recycled rows keep the
        // previous record's state.
        if (item.main.isCheck()) {
            llContainer.setVisibility(View.VISIBLE);
            cb_up_down.setChecked(true);
        } else {
            llContainer.setVisibility(View.GONE);
            cb_up_down.setChecked(false);
        }
        // Makes checkbox taps reach the adapter's item-child click listener; this method only
        // reads isCheck() and never changes it.
        helper.addOnClickListener(R.id.cb_up_down);

        TextView wdName = helper.getView(R.id.peng_detail_wd_name);
        TextView wdValue = helper.getView(R.id.peng_detail_wd_value);
        TextView kdName = helper.getView(R.id.peng_detail_kd_name);
        TextView kdValue = helper.getView(R.id.peng_detail_kd_value);
        wdName.setText(item.detail_1.wendu.name);
        kdName.setText(item.detail_1.kaidu.name);

        // Each bind creates a fresh two-column layout manager and inner adapter for this record's
        // detail_2 list.
        recycleView.setLayoutManager(new GridLayoutManager(mContext,2));
        DaPengDetailItemAdapter adapter = new DaPengDetailItemAdapter();
        // Set before setNewData because the inner adapter reads onLine when each cell is bound.
        adapter.onLine = item.main.onLine;
        recycleView.setAdapter(adapter);
        adapter.setNewData(item.detail_2);

        // Exact, case-sensitive match; any other value, including "true", takes the placeholder
        // branch.
        if (item.main.onLine.equals("True")){
            wdValue.setText(item.detail_1.wendu.value + "℃");
            kdValue.setText(item.detail_1.kaidu.value + "cm");

            // detail_3 index 0 carries centimetres and index 1 degrees; indices 2 and 3 are flags
            // handled below.
            helper.setText(R.id.item_da_peng_kd_value, item.detail_3.get(0).value + "cm");
            helper.setText(R.id.item_da_peng_wd_value, item.detail_3.get(1).value + "℃");

            // Only indices 1 and 2 of wenqu_2, wenqu_3 and wenqu_4 are temperatures; index 0 is a
            // yes or no flag and index 3 is shown as raw text, and both are set after this block
            // regardless of onLine.
            helper.setText(R.id.peng_fen_kf_value, item.detail_4.wenqu_1.get(0).value + "℃");
            helper.setText(R.id.peng_fen_gf_value, item.detail_4.wenqu_1.get(1).value + "℃");
            helper.setText(R.id.peng_fen_value2, item.detail_4.wenqu_2.get(1).value + "℃");
            helper.setText(R.id.peng_fen_value3, item.detail_4.wenqu_2.get(2).value + "℃");

            helper.setText(R.id.peng_wd_value2, item.detail_4.wenqu_3.get(1).value + "℃");
            helper.setText(R.id.peng_wd_value3, item.detail_4.wenqu_3.get(2).value + "℃");

            helper.setText(R.id.peng_zh_value2, item.detail_4.wenqu_4.get(1).value + "℃");
            helper.setText(R.id.peng_zh_value3, item.detail_4.wenqu_4.get(2).value + "℃");

            helper.setText(R.id.peng_bhwd_value, item.detail_5.get(0).value + "℃");
            helper.setText(R.id.peng_fkkd_value, item.detail_5.get(1).value + "cm");
        }else {
            wdValue.setText("--" + "℃");
            kdValue.setText("--" + "cm");

            helper.setText(R.id.item_da_peng_kd_value, "--" + "cm");
            helper.setText(R.id.item_da_peng_wd_value, "--" + "℃");

            helper.setText(R.id.peng_fen_kf_value, "--" + "℃");
            helper.setText(R.id.peng_fen_gf_value, "--" + "℃");
            helper.setText(R.id.peng_fen_value2, "--" + "℃");
            helper.setText(R.id.peng_fen_value3, "--" + "℃");

            helper.setText(R.id.peng_wd_value2, "--" + "℃");
            helper.setText(R.id.peng_wd_value3, "--" + "℃");

            helper.setText(R.id.peng_zh_value2, "--" + "℃");
            helper.setText(R.id.peng_zh_value3, "--" + "℃");

            helper.setText(R.id.peng_bhwd_value, "--" + "℃");
            helper.setText(R.id.peng_fkkd_value, "--" + "cm");
        }

        // Names come from the record in both the online and offline cases; only the value texts
        // depend on onLine.
        helper.setText(R.id.item_da_peng_kd_name, item.detail_3.get(0).name);
        helper.setText(R.id.item_da_peng_wd_name, item.detail_3.get(1).name);
        helper.setText(R.id.item_da_peng_fkkd_name, item.detail_3.get(2).name);

        // "--" marks the option as not allowed (不允许); any other value shows 允许.
        if (item.detail_3.get(2).value.equals("--")) {
            helper.setText(R.id.item_da_peng_fkkd_value, "不允许");
        } else {
            helper.setText(R.id.item_da_peng_fkkd_value, "允许");
        }

        helper.setText(R.id.item_da_peng_tjfkkd_name, item.detail_3.get(3).name);
        if (item.detail_3.get(3).value.equals("--")) {
            helper.setText(R.id.item_da_peng_tjfkkd_value, "不允许");
        } else {
            helper.setText(R.id.item_da_peng_tjfkkd_value, "允许");
        }

        helper.setText(R.id.peng_fen_kf_name, item.detail_4.wenqu_1.get(0).name);
        helper.setText(R.id.peng_fen_gf_name, item.detail_4.wenqu_1.get(1).name);

        helper.setText(R.id.peng_fen_name1, item.detail_4.wenqu_2.get(0).name);
        // Same convention as the flags above: "--" shows 否, anything else shows 是.
        if (item.detail_4.wenqu_2.get(0).value.equals("--")) {
            helper.setText(R.id.peng_fen_value1, "否");
        } else {
            helper.setText(R.id.peng_fen_value1, "是");
        }
        helper.setText(R.id.peng_fen_name2, item.detail_4.wenqu_2.get(1).name);
        helper.setText(R.id.peng_fen_name3, item.detail_4.wenqu_2.get(2).name);
        helper.setText(R.id.peng_fen_name4, item.detail_4.wenqu_2.get(3).name);
        // Shown without a unit, exactly as received, even when offline.
        helper.setText(R.id.peng_fen_value4, item.detail_4.wenqu_2.get(3).value);

        helper.setText(R.id.peng_wd_name1, item.detail_4.wenqu_3.get(0).name);
        if (item.detail_4.wenqu_3.get(0).value.equals("--")) {
            helper.setText(R.id.peng_wd_value1, "否");
        } else {
            helper.setText(R.id.peng_wd_value1, "是");
        }
        helper.setText(R.id.peng_wd_name2, item.detail_4.wenqu_3.get(1).name);
        helper.setText(R.id.peng_wd_name3, item.detail_4.wenqu_3.get(2).name);
        helper.setText(R.id.peng_wd_name4, item.detail_4.wenqu_3.get(3).name);
        helper.setText(R.id.peng_wd_value4, item.detail_4.wenqu_3.get(3).value);

        helper.setText(R.id.peng_zh_name1, item.detail_4.wenqu_4.get(0).name);
        if (item.detail_4.wenqu_4.get(0).value.equals("--")) {
            helper.setText(R.id.peng_zh_value1, "否");
        } else {
            helper.setText(R.id.peng_zh_value1, "是");
        }
        helper.setText(R.id.peng_zh_name2, item.detail_4.wenqu_4.get(1).name);
        helper.setText(R.id.peng_zh_name3, item.detail_4.wenqu_4.get(2).name);
        helper.setText(R.id.peng_zh_name4, item.detail_4.wenqu_4.get(3).name);
        helper.setText(R.id.peng_zh_value4, item.detail_4.wenqu_4.get(3).value);

        helper.setText(R.id.peng_bhwd_name, item.detail_5.get(0).name);
        helper.setText(R.id.peng_fkkd_name, item.detail_5.get(1).name);
    }
}

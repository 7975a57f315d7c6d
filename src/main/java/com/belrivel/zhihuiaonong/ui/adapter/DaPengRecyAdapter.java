/*
 * Binds each MachineBean to a card with a name, four readings and three nested lists: thresholds,
 * status chips and alarm chips. Every bind creates fresh layout managers and inner adapters for
 * the nested RecyclerViews, so a recycled card keeps nothing from the item it showed before. The
 * threshold list is filled whatever the online state. The four readings and the status and alarm
 * lists are filled only when onLine is "True". Otherwise the readings show "--" with their units,
 * and the two chip lists get new adapters with no data set.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.MachineBean;

public class DaPengRecyAdapter extends BaseQuickAdapter<MachineBean, BaseViewHolder> {

    public DaPengRecyAdapter() {
        super(R.layout.item_re_da_peng_home2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MachineBean machineBean) {
        TextView tv_wendu = holder.getView(R.id.tv_wendu);
        TextView tv_kaidu = holder.getView(R.id.tv_kaidu);
        TextView tv_kaifeng = holder.getView(R.id.tv_kaifeng);
        TextView tv_guanfeng = holder.getView(R.id.tv_guanfeng);
        RecyclerView recycle_yuzhi = holder.getView(R.id.recycle_yuzhi);
        RecyclerView recycle_type = holder.getView(R.id.recycle_type);
        RecyclerView recycle_condition = holder.getView(R.id.recycle_condition);

        holder.setText(R.id.tv_jiqi, machineBean.peng_name);

        //阈值
        recycle_yuzhi.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(),RecyclerView.HORIZONTAL,false));
        DaPengNumRecyAdapter daPengNumRecyAdapter = new DaPengNumRecyAdapter();
        // The type is copied from yuzhi before setAdapter and setNewData, so it is already in
        // place when the inner adapter binds its rows.
        daPengNumRecyAdapter.type = machineBean.yuzhi;
        recycle_yuzhi.setAdapter(daPengNumRecyAdapter);
        daPengNumRecyAdapter.setNewData(machineBean.wenqu);

        //状态
        recycle_type.setLayoutManager(ChipsLayoutManager.newBuilder(holder.itemView.getContext())
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(2)
                .setGravityResolver(new IChildGravityResolver() {
                    // Every chip is centred whatever its index i; with at most two views per row
                    // set above, each row holds one or two centred chips.
                    @Override
                    public int getItemGravity(int i) {
                        return Gravity.CENTER;
                    }
                })
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(1)
                .withLastRow(true)
                .build());
        // This adapter receives data only in the online branch below, so an offline card shows an
        // empty status list.
        DaPengTypeRecyAdapter typeRecyAdapter = new DaPengTypeRecyAdapter();
        recycle_type.setAdapter(typeRecyAdapter);

        //报警
        recycle_condition.setLayoutManager(ChipsLayoutManager.newBuilder(holder.itemView.getContext())
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(2)
                .setGravityResolver(new IChildGravityResolver() {
                    // Same layout rules as the status list: centred chips, at most two per row.
                    @Override
                    public int getItemGravity(int i) {
                        return Gravity.CENTER;
                    }
                })
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(1)
                .withLastRow(true)
                .build());
        DaPengcConditionRecyAdapter conditionRecyAdapter = new DaPengcConditionRecyAdapter();
        recycle_condition.setAdapter(conditionRecyAdapter);

        // The match is exact and case-sensitive, so "true" counts as offline. A null onLine throws
        // a NullPointerException here.
        if(machineBean.onLine.equals("True")){
            // Each value is joined to its unit by string concatenation, so a wendu of 25 shows as
            // "25℃".
            tv_wendu.setText(machineBean.wendu + "℃");
            tv_kaidu.setText(machineBean.kaidu + "cm");
            tv_kaifeng.setText(machineBean.kaifeng + "℃");
            tv_guanfeng.setText(machineBean.guanfeng + "℃");

            //添加状态
            typeRecyAdapter.setNewData(machineBean.zhuangtai);

            //添加报警
            conditionRecyAdapter.setNewData(machineBean.baojing);
        }else {
            // Offline cards show dashes instead of readings, and the status and alarm adapters
            // stay empty.
            tv_wendu.setText("--℃");
            tv_kaidu.setText("--cm");
            tv_kaifeng.setText("--℃");
            tv_guanfeng.setText("--℃");
        }
    }
}

/*
 * Shows each DataBean group as its name above a nested single-column list of its childs, drawn by
 * a new RenRecyAdapter on every bind. Taps on tv_caozuo inside the nested list are sent to the
 * outer listener with the matching ChildsBean. setListener must have been called before such a
 * tap; a null listener throws a NullPointerException when the tap arrives.
 */
package com.belrivel.zhihuiaonong.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.AdminPengListResult;
import com.belrivel.zhihuiaonong.utils.SpaceItemDecoration;

public class XinXiRecyAdapter extends BaseQuickAdapter<AdminPengListResult.DataBean, BaseViewHolder> {

    public XinXiRecyAdapter() {
        super(R.layout.item_re_xin_xi);
    }

    /**
     * Set through setListener and read only inside the nested click handler.
     */
    private onItemClickListener listener;
    public void setListener(onItemClickListener listener){
        this.listener = listener;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, AdminPengListResult.DataBean dataBean) {
        TextView tv_cun = holder.getView(R.id.tv_cun);
        tv_cun.setText(dataBean.name);

        RecyclerView recycle = holder.getView(R.id.rv);

        //垂直方向的布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(holder.itemView.getContext(), 1);
        // A one-span grid in vertical orientation lays the items out as a single column.
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        //RecyclerView设置布局管理器
        if (recycle.getItemDecorationCount() == 0) {
            // Recycled views keep their decorations, so the check stops each rebind from adding
            // another spacing and the gaps from growing.
            recycle.addItemDecoration(new SpaceItemDecoration(0,30));
        }
        recycle.setLayoutManager(layoutManager);

        // A new nested adapter per bind means the click handler below always belongs to this row's
        // dataBean.
        RenRecyAdapter renRecyAdapter = new RenRecyAdapter();
        recycle.setAdapter(renRecyAdapter);

        renRecyAdapter.setNewData(dataBean.childs);
        renRecyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_caozuo:
                        // The position comes from the nested adapter, whose data is
                        // dataBean.childs as set above, so it indexes the same list.
                        listener.onItemsClick(dataBean.childs.get(position));
                        break;
                }
            }
        });
    }

    /**
     * Callback that XinXiRecyAdapter fires with the ChildsBean whose tv_caozuo was tapped.
     */
    public interface onItemClickListener{
        void onItemsClick(AdminPengListResult.DataBean.ChildsBean childsBean);
    }
}

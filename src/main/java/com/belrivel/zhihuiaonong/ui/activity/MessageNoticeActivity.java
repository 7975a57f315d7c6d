/*
 * Screen that shows a titled, single-column list backed by DaPengDetailRecordRecyAdapter. The
 * layout comes from contentView. initView sets the title and wires the RecyclerView with its
 * layout manager, spacing decoration, adapter and click listener, and initData does nothing.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.ui.adapter.DaPengDetailRecordRecyAdapter;
import com.belrivel.zhihuiaonong.ui.base.BaseActivity;
import com.belrivel.zhihuiaonong.utils.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageNoticeActivity extends BaseActivity {

    /**
     * Filled in from R.id.smart by MessageNoticeActivity_ViewBinding.
     */
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @Override
    protected int contentView() {
        return R.layout.activity_message_notice;

    }

    @Override
    protected void initView() {
        initTitle("提现记录");

        initRc();
    }

    private void initRc() {
        List<String> list = new ArrayList<>();
        list.add("555");
        list.add("555");
        list.add("555");
        list.add("555");

        // A grid with one span and vertical orientation lays the items out as a plain
        // top-to-bottom list, one item per row.
        GridLayoutManager manager = new GridLayoutManager(getBaseContext(), 1);
        manager.setOrientation(RecyclerView.VERTICAL);
        // The RecyclerView is looked up here directly, not through a bound field, so R.id.rv must
        // exist in activity_message_notice, or the calls below fail on null.
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10, 20));
        recyclerView.setLayoutManager(manager);
        DaPengDetailRecordRecyAdapter adapter=new DaPengDetailRecordRecyAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void initData() {

    }
}

/*
 * Screen that lists delivery addresses and opens ChangeAddressActivity, either to edit an entry or
 * to add a new one. initView sets the title and then builds the list. The list is a single-column
 * RecyclerView filled with two fixed string entries. An edit tap on any row starts the change
 * screen with the extra "change" set to "1"; the tv_regist button starts the same screen with no
 * extra.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.ui.adapter.DiZhiRecyAdapter;
import com.belrivel.zhihuiaonong.ui.base.BaseActivity;
import com.belrivel.zhihuiaonong.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyaddressActivity extends BaseActivity {

    @BindView(R.id.tv_regist)
    TextView tvRegist;

    @Override
    protected int contentView() {
        return R.layout.activity_myaddress;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initTitle("我的收货地址");
        initRc();
    }

    private void initRc() {

        // Placeholder entries for the address list
        List<String> stringList = new ArrayList<>();

        stringList.add("555");
        stringList.add("555");

        // A GridLayoutManager with a span count of 1 lays the rows out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 1);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0,25));

        recyclerView.setLayoutManager(gridLayoutManager);
        DiZhiRecyAdapter mAdapter = new DiZhiRecyAdapter();
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId()==R.id.tv_bianji){

                    // The position is ignored, so every row opens the same screen with the same
                    // extra; the extra is the only difference from the launch in onClick.
                    startActivity(new Intent(context, ChangeAddressActivity.class).putExtra("change","1"));

                }

            }
        });

        // Taps on a row outside its child views do nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Data is set after both listeners are attached; with two entries, the list shows two
        // rows.
        mAdapter.setNewData(stringList);

    }

    @OnClick(R.id.tv_regist)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_regist:

                startActivity(new Intent(context, ChangeAddressActivity.class));

                break;
        }
    }
}

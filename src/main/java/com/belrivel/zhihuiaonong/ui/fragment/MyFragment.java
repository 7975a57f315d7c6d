/*
 * Builds the personal page from two icon-menu grids filled with fixed labels, a message icon that
 * opens MessageNoticeActivity and a login text that opens LoginActivity. initBase sets up both
 * grids and the icon listener. The login tap is declared with @OnClick and wired by
 * MyFragment_ViewBinding. The bound fields must already be set when initBase runs, because every
 * step in it uses them.
 */
package com.belrivel.zhihuiaonong.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.ui.activity.LoginActivity;
import com.belrivel.zhihuiaonong.ui.activity.MessageNoticeActivity;
import com.belrivel.zhihuiaonong.ui.activity.MyaddressActivity;
import com.belrivel.zhihuiaonong.ui.adapter.MyMenuIconRecyAdapter;
import com.belrivel.zhihuiaonong.ui.base.BaseFragment;
import com.belrivel.zhihuiaonong.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment {

    @BindView(R.id.menu_recy)
    RecyclerView menu_recy;
    @BindView(R.id.menu_recy2)
    RecyclerView menu_recy2;
    @BindView(R.id.iv_xiaoxi)
    ImageView ivXiaoXi;
    @BindView(R.id.tv_login)
    TextView tv_login;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initBase(View rootView) {
        initMenuTop();
        initMenuBottom();
        // This uses context from the base class, while the other launches use getActivity(). Both
        // need the fragment to be attached.
        ivXiaoXi.setOnClickListener(v -> {
            startActivity(new Intent(context, MessageNoticeActivity.class));
        });
    }

    /**
     * Four labels in a four-span grid fit one row. This grid gets no item click listener, so taps
     * on its entries do nothing.
     */
    private void initMenuTop() {
        MyMenuIconRecyAdapter adt = new MyMenuIconRecyAdapter();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        menu_recy.addItemDecoration(new SpaceItemDecoration(10, 10));
        menu_recy.setLayoutManager(manager);

        List<String> list = new ArrayList<>();
        list.add("待付款");
        list.add("待发货");
        list.add("待收款");
        list.add("待评价");

        menu_recy.setAdapter(adt);
        adt.setNewData(list);
    }

    /**
     * 地址管理，积分信息，收藏，我的粉丝，推广海报，系统消息，我的积分，退出登录，下载商城，下载积分商城
     */
    private void initMenuBottom() {
        MyMenuIconRecyAdapter adt = new MyMenuIconRecyAdapter();
        // Ten labels over four spans give rows of 4, 4 and 2.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        menu_recy2.addItemDecoration(new SpaceItemDecoration(10, 10));
        menu_recy2.setLayoutManager(manager);

        List<String> list = new ArrayList<>();
        list.add("地址管理");
        list.add("积分信息");
        list.add("收藏");
        list.add("我的粉丝");
        list.add("推广海报");
        list.add("系统消息");
        list.add("我的积分");
        list.add("退出登录");
        list.add("下载商城");
        list.add("下载积分商城");

        menu_recy2.setAdapter(adt);
        adt.setNewData(list);

        adt.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the order of the list above. Only position 0, 地址管理, has a case,
                // and it opens MyaddressActivity; every other entry leaves the switch with no
                // action.
                switch (position) {
                    case 0:
                        startActivity(new Intent(getActivity(), MyaddressActivity.class));
                        break;
                }

            }
        });
    }

    /**
     * Runs through the debouncing listener that MyFragment_ViewBinding puts on tv_login.
     */
    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }
}

/*
 * Abstract activity base for two three-column grids of CheckBean items, each with a select-all
 * checkbox. Tapping an item flips its check and sets select-all from a count over the backing
 * list. Tapping the select-all row flips every item in that list. Subclasses call initJiQi and
 * initDaPeng after the views are bound, and fill jiQiList and daPengList with the same objects the
 * adapters display.
 */
package com.belrivel.zhihuiaonong.base;

import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.CheckBean;
import com.belrivel.zhihuiaonong.ui.adapter.DaPengSelectRecyAdapter;
import com.belrivel.zhihuiaonong.utils.SpaceItemDecoration;

import java.util.ArrayList;

public abstract class BaseSheZhiActivity extends com.belrivel.zhihuiaonong.ui.base.BaseActivity {


    @BindView(R.id.rv_jiqi)
    RecyclerView rvJiQi;
    @BindView(R.id.cb_all2)
    CheckBox cbAll2;
    @BindView(R.id.rv_dapeng)
    RecyclerView rvDaPeng;
    @BindView(R.id.cb_all1)
    CheckBox cbAll1;
    @BindView(R.id.rl_all2)
    RelativeLayout rlAll2;
    @BindView(R.id.rl_all1)
    RelativeLayout rlAll1;
    /**
     * The counting and select-all loops read these lists, not the adapters, so they must be
     * non-null before the first tap and hold the adapter's items.
     */
    protected ArrayList<CheckBean> jiQiList;
    protected DaPengSelectRecyAdapter jiqiSelectRecyAdapter;
    protected ArrayList<CheckBean> daPengList;
    protected DaPengSelectRecyAdapter daPengSelectRecyAdapter;


    /**
     * Each call adds another item decoration and replaces the adapter, so this should run once per
     * view.
     */
    protected void initJiQi() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvJiQi.addItemDecoration(new SpaceItemDecoration(0, 0));// RecyclerView   分割线
        rvJiQi.setLayoutManager(gridLayoutManager);
        jiqiSelectRecyAdapter = new DaPengSelectRecyAdapter();
        rvJiQi.setAdapter(jiqiSelectRecyAdapter);
        // 切换单项选中，并同步全选状态
        jiqiSelectRecyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.rl_da_peng:
                            // The item is taken from the adapter but counted in jiQiList, so both
                            // must hold the same objects for the count to see the flip.
                            CheckBean checkBean = (CheckBean) adapter.getItem(position);
                            boolean check1 = checkBean.isCheck();
                            checkBean.setCheck(!check1);
                            int cnt2 = 0;
                            for (int i = 0; i < jiQiList.size(); i++) {
                                if (jiQiList.get(i).isCheck()) {
                                    cnt2++;
                                }
                            }
                            // Select-all is checked only when every item is checked. For example,
                            // with 3 items and 2 checked, tapping the third gives cnt2 3, which
                            // equals the size, so it is checked. An empty list gives 0 == 0, which
                            // is also checked.
                            cbAll2.setChecked(cnt2 == jiQiList.size() ? true : false);
                            break;
                    }
                }
        );
        // The whole row acts as the toggle. If cbAll2 was checked, it is cleared and every item is
        // set to false; otherwise every item is set to true.
        rlAll2.setOnClickListener(v -> {
            boolean checked = cbAll2.isChecked();
            cbAll2.setChecked(!checked);
            for (int i = 0; i < jiQiList.size(); i++) {
                jiQiList.get(i).setCheck(!checked);
            }
        });
    }


    /**
     * Same setup as initJiQi for the second grid: one call per view, or the decorations stack.
     */
    protected void initDaPeng() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDaPeng.addItemDecoration(new SpaceItemDecoration(0, 0));// RecyclerView   分割线
        rvDaPeng.setLayoutManager(gridLayoutManager);
        daPengSelectRecyAdapter = new DaPengSelectRecyAdapter();
        rvDaPeng.setAdapter(daPengSelectRecyAdapter);
        // 切换单项选中，并同步全选状态
        daPengSelectRecyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.rl_da_peng:
                            // Flips the tapped item, which must also be in daPengList so the count
                            // below sees the change.
                            CheckBean checkBean = (CheckBean) adapter.getItem(position);
                            boolean check1 = checkBean.isCheck();
                            checkBean.setCheck(!check1);

                            int cnt1 = 0;
                            for (int i = 0; i < daPengList.size(); i++) {
                                if (daPengList.get(i).isCheck()) {
                                    cnt1++;
                                }
                            }
                            // For example, with 4 items, tapping one so that 3 are checked gives
                            // cnt1 3, not 4, so select-all is cleared. An empty list counts as all
                            // checked.
                            cbAll1.setChecked(cnt1 == daPengList.size() ? true : false);
                            break;
                    }
                }
        );
        // Sets every item in daPengList to the opposite of cbAll1's previous state, keeping the
        // box and the items in agreement.
        rlAll1.setOnClickListener(v -> {
            boolean checked = cbAll1.isChecked();
            cbAll1.setChecked(!checked);
            for (int i = 0; i < daPengList.size(); i++) {
                daPengList.get(i).setCheck(!checked);
            }
        });
    }
}

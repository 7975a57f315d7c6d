/*
 * Settings-screen base that lists sheds (peng) and machines in two three-column grids, each with a
 * select-all row and check box; tapping an item toggles its check state. Subclasses must call
 * initDaPeng and initJiQi to create the adapters before initDataList. Its success handler fills
 * both adapters and then runs the two select-all toggles. Every change rebuilds a comma-joined id
 * string and posts it on the default EventBus: BaseSheZhiEvent carries shed peng_code values, and
 * BaseSheZhiJiQiEvent carries machine ids or "all".
 */
package com.belrivel.zhihuiaonong.ui.base;

import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.api.PengKongListApi;
import com.belrivel.zhihuiaonong.bean.PengKongListResult;
import com.belrivel.zhihuiaonong.eventbus.BaseSheZhiEvent;
import com.belrivel.zhihuiaonong.eventbus.BaseSheZhiJiQiEvent;
import com.belrivel.zhihuiaonong.ui.adapter.DaPengSelectRecyAdapter;
import com.belrivel.zhihuiaonong.ui.adapter.JiQiSelectRecyAdapter;
import com.belrivel.zhihuiaonong.utils.SpaceItemDecoration;
import com.belrivel.zhihuiaonong.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing OnHttpListener lets this activity be passed as the HttpCallback listener in
 * initDataList.
 */
public abstract class BaseSheZhiActivity extends BaseActivity implements OnHttpListener {

    @BindView(R.id.rv_dapeng)
    RecyclerView rvDaPeng;
    @BindView(R.id.rv_jiqi)
    RecyclerView rvJiQi;
    @BindView(R.id.cb_all1)
    CheckBox cbAll1;
    @BindView(R.id.rl_all1)
    RelativeLayout rlAll1;
    @BindView(R.id.cb_all2)
    CheckBox cbAll2;
    @BindView(R.id.rl_all2)
    RelativeLayout rlAll2;

    /**
     * Both lists are set from the last successful response and stay null until then; the
     * select-all methods check for that.
     */
    protected List<PengKongListResult.DataBean.MachineListBean> jiQiList;
    protected List<PengKongListResult.DataBean.PengListBean> daPengList;

    protected DaPengSelectRecyAdapter daPengSelectRecyAdapter;
    protected JiQiSelectRecyAdapter jiqiSelectRecyAdapter;

    /**
     * Comma-joined selections, rebuilt from scratch on each change; an empty string means nothing
     * is selected.
     */
    String peng_id_all = "";
    String machine_id_all = "";

    protected void initDataList() {
        EasyHttp.post(this)
                .api(new PengKongListApi())
                .request(new HttpCallback<PengKongListResult>(this) {
                    @Override
                    public void onSucceed(PengKongListResult result) {
                        // code is compared with "200" as a string. Any other value shows msg and
                        // leaves the lists and adapters as they were.
                        if (result.code.equals("200")) {
                            jiQiList = result.data.machine_list;
                            daPengList = result.data.peng_list;
                            daPengSelectRecyAdapter.setNewData(result.data.peng_list);
                            jiqiSelectRecyAdapter.setNewData(result.data.machine_list);
                            // Both toggles start from the check box state, so on a fresh screen
                            // with unchecked boxes every machine and shed ends up checked. The
                            // screen then posts "all" and the full peng_code list.
                            initAlljiqi();
                            initAllDaPeng();
                        } else {
                            ToastUtil.showToast(result.msg);
                        }
                    }
                });
    }


    protected void initJiQi() {
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvJiQi.addItemDecoration(new SpaceItemDecoration(0, 0));
        rvJiQi.setLayoutManager(manager);
        jiqiSelectRecyAdapter = new JiQiSelectRecyAdapter();
        rvJiQi.setAdapter(jiqiSelectRecyAdapter);
        jiqiSelectRecyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rl_da_peng:
                    // Reset first so that the string built below holds only the current selection.
                    machine_id_all = "";
                    PengKongListResult.DataBean.MachineListBean item = jiqiSelectRecyAdapter.getItem(position);
                    item.setCheck(!item.isCheck());
                    jiqiSelectRecyAdapter.setData(position, item);
                    // cbAll2 follows the items: it is checked exactly when every entry in jiQiList
                    // is checked, so unticking one item also unticks select-all.
                    int checkedCount = 0;
                    for (int i = 0; i < jiQiList.size(); i++) {
                        if (jiQiList.get(i).isCheck()) {
                            checkedCount++;
                        }
                    }
                    cbAll2.setChecked(checkedCount == jiQiList.size());
                    for (int i = 0; i < jiqiSelectRecyAdapter.getData().size(); i++) {
                        if (jiqiSelectRecyAdapter.getData().get(i).isCheck()) {
                            machine_id_all = machine_id_all + jiqiSelectRecyAdapter.getData().get(i).machine_id + ",";
                        }
                    }
                    // Drops the trailing comma: machines 4 and 9 checked give "4,9," and then
                    // "4,9". With none checked the string stays empty.
                    if (!TextUtils.isEmpty(machine_id_all)) {
                        machine_id_all = machine_id_all.substring(0, machine_id_all.length() - 1);
                    }
                    Log.e("machine_id_all==", machine_id_all);
                    // A full selection is posted as "all" instead of the id list. Otherwise the
                    // event carries the joined ids, or an empty string when nothing is checked.
                    if (cbAll2.isChecked()) {
                        EventBus.getDefault().post(new BaseSheZhiJiQiEvent("all"));
                    } else {
                        EventBus.getDefault().post(new BaseSheZhiJiQiEvent(machine_id_all));
                    }
                    break;
            }
        });
        // The row takes the tap, not the check box, and initAlljiqi flips the box itself.
        rlAll2.setOnClickListener(v -> initAlljiqi());
    }


    private void initAlljiqi() {
        // Before the list has loaded, or when its request failed, there is nothing to select.
        if (jiQiList == null) {
            return;
        }
        machine_id_all = "";
        // The new state is the opposite of the check box, not of the items. With 2 of 3 machines
        // checked the box is off, so one tap checks all three.
        boolean wasAllChecked = cbAll2.isChecked();
        cbAll2.setChecked(!wasAllChecked);
        for (int i = 0; i < jiQiList.size(); i++) {
            jiQiList.get(i).setCheck(!wasAllChecked);
        }
        // setNewData with the changed list redraws every item in its new state.
        jiqiSelectRecyAdapter.setNewData(jiQiList);
        for (int i = 0; i < jiqiSelectRecyAdapter.getData().size(); i++) {
            if (jiqiSelectRecyAdapter.getData().get(i).isCheck()) {
                machine_id_all = machine_id_all + jiqiSelectRecyAdapter.getData().get(i).machine_id + ",";
            }
        }
        if (!TextUtils.isEmpty(machine_id_all)) {
            machine_id_all = machine_id_all.substring(0, machine_id_all.length() - 1);
        }
        // "all" when every machine is now checked, empty when the toggle unchecked them all.
        EventBus.getDefault().post(new BaseSheZhiJiQiEvent(wasAllChecked ? "" : "all"));
    }


    protected void initDaPeng() {
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvDaPeng.addItemDecoration(new SpaceItemDecoration(0, 0));
        rvDaPeng.setLayoutManager(manager);
        daPengSelectRecyAdapter = new DaPengSelectRecyAdapter();
        rvDaPeng.setAdapter(daPengSelectRecyAdapter);
        daPengSelectRecyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rl_da_peng:
                    peng_id_all = "";
                    PengKongListResult.DataBean.PengListBean item = daPengSelectRecyAdapter.getItem(position);
                    item.setCheck(!item.isCheck());
                    daPengSelectRecyAdapter.setData(position, item);
                    int checkedCount = 0;
                    for (int i = 0; i < daPengList.size(); i++) {
                        if (daPengList.get(i).isCheck()) {
                            checkedCount++;
                        }
                    }
                    // Same rule for sheds: cbAll1 is checked only when every entry of daPengList
                    // is checked. Unlike machines, a full selection is posted as the peng_code
                    // list, never as "all".
                    cbAll1.setChecked(checkedCount == daPengList.size());
                    for (int i = 0; i < daPengSelectRecyAdapter.getData().size(); i++) {
                        if (daPengSelectRecyAdapter.getData().get(i).isCheck()) {
                            peng_id_all = peng_id_all + daPengSelectRecyAdapter.getData().get(i).peng_code + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(peng_id_all)) {
                        peng_id_all = peng_id_all.substring(0, peng_id_all.length() - 1);
                    }
                    EventBus.getDefault().post(new BaseSheZhiEvent(peng_id_all));
                    break;
            }
        });
        rlAll1.setOnClickListener(view -> initAllDaPeng());
    }

    private void initAllDaPeng() {
        if (daPengList == null) {
            return;
        }
        peng_id_all = "";
        // Like initAlljiqi, this sets every shed to the opposite of cbAll1; unchecking them all
        // posts an empty string.
        boolean wasAllChecked = cbAll1.isChecked();
        cbAll1.setChecked(!wasAllChecked);
        for (int i = 0; i < daPengList.size(); i++) {
            daPengList.get(i).setCheck(!wasAllChecked);
        }
        daPengSelectRecyAdapter.setNewData(daPengList);
        for (int i = 0; i < daPengSelectRecyAdapter.getData().size(); i++) {
            if (daPengSelectRecyAdapter.getData().get(i).isCheck()) {
                peng_id_all = peng_id_all + daPengSelectRecyAdapter.getData().get(i).peng_code + ",";
            }
        }
        if (!TextUtils.isEmpty(peng_id_all)) {
            peng_id_all = peng_id_all.substring(0, peng_id_all.length() - 1);
            Log.e("machine_id_all==", peng_id_all.length() + "peng_id_all" + peng_id_all);
        }
        EventBus.getDefault().post(new BaseSheZhiEvent(peng_id_all));
    }

}

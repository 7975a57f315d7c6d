/*
 * Loads a list from AdminPengApi into a single-column RecyclerView, lets the user filter that list
 * by name from the search box, and shows four fixed column headings in a horizontal list above it.
 * Tapping an entry posts AdminDouserApi with that entry's peng_id. On code "200", it stores the
 * returned user id and token plus the peng_id in MyApplication.basePreferences, then opens
 * MainActivity. The back row wipes the saved login and closes the screen. Every list result lands
 * in the shared xinXiRecyAdapter, which initsouSuo creates.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.api.AdminDouserApi;
import com.belrivel.zhihuiaonong.api.AdminPengApi;
import com.belrivel.zhihuiaonong.api.AdminPengListPost;
import com.belrivel.zhihuiaonong.bean.AdminPengDouserResult;
import com.belrivel.zhihuiaonong.bean.AdminPengListResult;
import com.belrivel.zhihuiaonong.ui.adapter.GuanLiHengRecyAdapter;
import com.belrivel.zhihuiaonong.ui.adapter.XinXiRecyAdapter;
import com.belrivel.zhihuiaonong.ui.base.BaseActivity;
import com.belrivel.zhihuiaonong.utils.SpaceItemDecoration;
import com.belrivel.zhihuiaonong.utils.ToastUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

public class GuanLiActivity extends BaseActivity implements OnHttpListener {

    @BindView(R.id.rv_heng)
    RecyclerView rvHeng;
    @BindView(R.id.rv_xinxi)
    RecyclerView rvXinxi;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @Override
    protected int contentView() {
        return R.layout.activity_guan_li;
    }

    @Override
    protected void initView() {
        initTitle("管理模式");
        // The admin's requests carry the admin's token, as MainActivity's carry the user's.
        EasyConfig.getInstance().addHeader("token", MyApplication.basePreferences.getToken());
        initHeng();
        initsouSuo();
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent key) {
                // Other keyboard actions send no request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The query is the search box text as typed, so an empty box sends an empty
                    // name, the same request initData makes.
                    EasyHttp.post(GuanLiActivity.this).api(new AdminPengApi().setName(searchEt.getText().toString())).request(new HttpCallback<AdminPengListResult>(GuanLiActivity.this) {
                        @Override
                        public void onSucceed(AdminPengListResult result) {
                            // Only code "200" replaces the list contents; any other code leaves
                            // the current list as it is and shows the server's message.
                            if (result.code.equals("200")){
                                xinXiRecyAdapter.setNewData(result.data);
                            }else {
                                ToastUtil.showToast(result.msg);
                            }
                        }
                    });
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the request is sent.
                return false;
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logging out overwrites the stored login flag and the member id, nickname, avatar
                // and token with empty values before the screen closes.
                MyApplication.basePreferences.saveIsLogin(false);//退出登录
                MyApplication.basePreferences.saveMemberId("");
                MyApplication.basePreferences.saveNickname("");
                MyApplication.basePreferences.saveAvatar("");
                MyApplication.basePreferences.saveToken("");
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        // The first load sends an empty name, the same request the search box sends when it is
        // empty.
        EasyHttp.post(this).api(new AdminPengApi().setName(""))
                .request(new HttpCallback<AdminPengListResult>(this) {
            @Override
            public void onSucceed(AdminPengListResult result) {
                if (result.code.equals("200")){
                    xinXiRecyAdapter.setNewData(result.data);
                }else {
                    ToastUtil.showToast(result.msg);
                }
            }
        });
    }

    private void initHeng() {
        // Builds the four column headings shown in a horizontally scrolling list; the strings are
        // fixed here, not loaded.
        ArrayList<String> strings = new ArrayList<>();
        strings.clear();
        strings.add("大棚编码");
        strings.add("手机号");
        strings.add("用户名");
        strings.add("注册地");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
//        设置 recyclerview 布局方式为横向布局
        linearLayoutManager.setOrientation(linearLayoutManager.HORIZONTAL);
        rvHeng.addItemDecoration(new SpaceItemDecoration(15, 0));
        rvHeng.setLayoutManager(linearLayoutManager);
        GuanLiHengRecyAdapter heng = new GuanLiHengRecyAdapter(strings);
        rvHeng.setAdapter(heng);
        heng.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private XinXiRecyAdapter xinXiRecyAdapter;
    private AdminPengListPost pengListPost = new AdminPengListPost(new AsyCallBack<AdminPengListResult>() {
        @Override
        public void onSuccess(String toast, int type, AdminPengListResult result) throws Exception {
            if (result.code.equals("200")){
                xinXiRecyAdapter.setNewData(result.data);
            }else {
                ToastUtil.showToast(result.msg);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
        }
    });
    private void initsouSuo() {
        // A GridLayoutManager with one span lays the entries out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setOrientation(gridLayoutManager.VERTICAL);
        rvXinxi.addItemDecoration(new SpaceItemDecoration(0, 30));
        rvXinxi.setLayoutManager(gridLayoutManager);
        // All three list-loading callbacks write to this adapter, so it must exist before any of
        // their responses arrive.
        xinXiRecyAdapter = new XinXiRecyAdapter();
        rvXinxi.setAdapter(xinXiRecyAdapter);

        xinXiRecyAdapter.setListener(new XinXiRecyAdapter.onItemClickListener() {
            @Override
            public void onItemsClick(AdminPengListResult.DataBean.ChildsBean bean) {
                EasyHttp.post(GuanLiActivity.this).api(new AdminDouserApi().setPend_id(bean.peng_id))
                        .request(new HttpCallback<AdminPengDouserResult>(GuanLiActivity.this) {
                    @Override
                    public void onSucceed(AdminPengDouserResult result) {
                        // On code "200", the returned user id and token replace the stored ones
                        // and the peng_id is saved before MainActivity is opened; this screen
                        // stays underneath because it is not finished. Any other code only shows
                        // the message.
                        if (result.code.equals("200")){
                            MyApplication.basePreferences.saveMemberId(result.data.user_id);
                            MyApplication.basePreferences.saveToken(result.data.token);
                            MyApplication.basePreferences.savePeng_id(bean.peng_id);
                            startActivity(new Intent(GuanLiActivity.this,MainActivity.class));
                        }else {
                            ToastUtil.showToast(result.msg);
                        }
                    }
                });

            }
        });
    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }
}

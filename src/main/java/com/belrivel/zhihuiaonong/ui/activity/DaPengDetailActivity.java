/*
 * Shows the detail data for one greenhouse's machines. It reads the greenhouse code and name from
 * the launching intent, sends a request over UDP on a background thread, and turns the reply into
 * one list item per machine for a RecyclerView. HttpThread does the socket and parsing work and
 * fills the shared machin_list field. It then hands that list to the adapter on the UI thread,
 * where the item at the intent's position extra is marked checked. The item click handler later
 * reads and edits the same list, keeping at most one machine checked. An EventBus subscription,
 * registered in initView and removed in onDestroy, shows a dialog when a network-lost event
 * arrives.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.http.listener.OnHttpListener;
import com.belrivel.zhihuiaonong.MyApplication;
import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.IndexMachineDetailBean;
import com.belrivel.zhihuiaonong.bean.IndexMachineDetailResult;
import com.belrivel.zhihuiaonong.bean.ZhuangtaiBean;
import com.belrivel.zhihuiaonong.dialog.NetworkStateDialog;
import com.belrivel.zhihuiaonong.eventbus.NetWorkEvent;
import com.belrivel.zhihuiaonong.socket.UDPXutil;
import com.belrivel.zhihuiaonong.socket.UDPinfoBean;
import com.belrivel.zhihuiaonong.ui.adapter.DaPengDetailRecordRecyAdapter;
import com.belrivel.zhihuiaonong.ui.base.BaseActivity;
import com.belrivel.zhihuiaonong.utils.JsonUtil;
import com.belrivel.zhihuiaonong.utils.SpaceItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Expects the intent extras peng_code and peng_name, and optionally position. initView must have
 * run before HttpThread posts its result, because that result goes to the adapter that initRc
 * creates. Implements OnHttpListener, but this screen's data arrives through HttpThread rather
 * than through those callbacks.
 */
public class DaPengDetailActivity extends BaseActivity implements OnHttpListener {

    /**
     * Shows the peng_code extra. HttpThread reads the same extra again and sends it as peng_id in
     * the request.
     */
    @BindView(R.id.peng_code)
    TextView peng_code;
    /**
     * Starts with the peng_name extra and is overwritten with a machine's jiqi_name whenever that
     * machine's cb_up_down child is tapped, on check and uncheck alike.
     */
    @BindView(R.id.peng_name)
    TextView peng_name;
    /**
     * Created in initRc. It receives machin_list once after loading and again after every toggle
     * in the click handler.
     */
    private DaPengDetailRecordRecyAdapter daPengDetailRecordRecyAdapter;
    private String detail_id;
    /**
     * Filled by HttpThread off the main thread; a new list replaces the old one once a reply with
     * code "200" arrives, and the UI thread reads it afterwards. It holds one DataBean per machine
     * in reply order, so an adapter position equals an index here.
     */
    private List<IndexMachineDetailResult.DataBean> machin_list;
    private UDPinfoBean udPinfoBean;
    boolean onLine = true;
    /**
     * Scratch value holding the eight-character, zero-padded binary form of the current machine's
     * zhuangtai2. It is written from the background thread and read back immediately after.
     */
    String str_num2 = "";
    /**
     * Scratch reference reused while building status entries. Each entry is a new object; this
     * field only points at the most recently created one.
     */
    private ZhuangtaiBean zhuangtaiBean;

    @Override
    protected int contentView() {
        // Layout inflated for this screen; it must contain peng_code, peng_name and the
        // RecyclerView with id rv.
        return R.layout.activity_da_peng_detail;
    }

    @Override
    protected void initView() {
        // Registration is paired with the unregister in onDestroy. EventBus keeps a reference to
        // every registered subscriber, so dropping that call would keep this activity reachable
        // after it is destroyed.
        EventBus.getDefault().register(this);
        // The title text means "detailed data".
        initTitle("详细数据");
        detail_id = getIntent().getStringExtra("detail_id");
        // The same peng_code extra is also read in HttpThread.run, so the code shown in the header
        // and the peng_id sent to the device match.
        peng_code.setText(getIntent().getStringExtra("peng_code"));
        peng_name.setText(getIntent().getStringExtra("peng_name"));
        // Sets up the RecyclerView and adapter now, before initData starts the thread that later
        // calls setNewData on that adapter.
        initRc();
    }

    @Override
    protected void initData() {
        // Socket work runs on its own thread because Android throws NetworkOnMainThreadException
        // for network I/O on the main thread. Each call to initData starts one new, independent
        // request.
        new HttpThread().start();
    }

    private void initRc() {
        // A grid with a span count of one, laid out vertically, behaves as a single-column list
        // with one row per machine.
        GridLayoutManager layoutManager = new GridLayoutManager(getBaseContext(), 1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView recyclerView = findViewById(R.id.rv);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(0, 40);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        daPengDetailRecordRecyAdapter = new DaPengDetailRecordRecyAdapter();
        recyclerView.setAdapter(daPengDetailRecordRecyAdapter);
        // Only taps on the cb_up_down child view are handled; taps on any other child view of a
        // row fall through with no effect.
        daPengDetailRecordRecyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cb_up_down) {
                    // Toggles a single selection. If the tapped machine is already checked, only
                    // it is unchecked and no item stays checked. Otherwise the loop checks the
                    // tapped index and unchecks every other one. Example with three machines,
                    // index 1 checked: tapping 1 leaves none checked; tapping 2 sets index 2 true
                    // and indexes 0 and 1 false.
                    if (machin_list.get(position).main.isCheck()) {
                        machin_list.get(position).main.setCheck(false);
                    } else {
                        for (int i = 0; i < machin_list.size(); i++) {
                            machin_list.get(i).main.setCheck(position == i);
                        }
                    }
                    // The header name follows the tapped row whether that tap checked or unchecked
                    // it.
                    peng_name.setText(machin_list.get(position).main.jiqi_name);

                    // Hands the same list back to the adapter so every row redraws with its new
                    // check state.
                    daPengDetailRecordRecyAdapter.setNewData(machin_list);

                }
            }
        });
        daPengDetailRecordRecyAdapter.setNewData(list);
    }

    private List<IndexMachineDetailResult.DataBean> list;

    /**
     * Empty HTTP listener callbacks; nothing on this screen is loaded through them.
     */
    @Override
    public void onSucceed(Object data) {
    }

    @Override
    public void onFail(Exception e) {

    }

    /**
     * Runs one request/response exchange: it builds the payload, sends it, waits for the reply,
     * decodes it into machin_list, and posts the result to the UI thread. The socket is closed on
     * a send or receive failure and after decoding; if UDPXutil cannot be created, the thread ends
     * without touching the screen.
     */
    class HttpThread extends Thread {
        /**
         * Raw reply text from the socket, parsed twice below (once by fastjson, once by Gson).
         */
        private String info;

        @Override
        public void run() {

            super.run();


            // The payload is an ampersand followed by a brace-enclosed body. user_id comes from
            // the stored member id and peng_id from the peng_code extra, both concatenated without
            // quotes; type is the word machinedetail. For example, member id 12 and code 3 give
            // &{"user_id":12,"peng_id":3,"type":machinedetail}.
            String send = "&{\"user_id\":"

                    + MyApplication.basePreferences.readMemberId() + ",\"peng_id\":" +

                    getIntent().getStringExtra("peng_code") +

                    ",\"type\":machinedetail}";
            Log.i("dandy", send);
            // Declared outside the try blocks so the later failure handlers and the final close
            // can reach the same socket.
            UDPXutil socketXutil=null;
            try {
                 // If the socket object cannot be built, the exception is printed and the thread
                 // returns at once; no request is sent and the adapter is never given machine
                 // data.
                 socketXutil = new UDPXutil();
            }catch (Exception e){
                e.printStackTrace();
                return;
            }

            try {
                // The payload is encoded with the platform default charset via getBytes. A send
                // failure closes the socket and ends the thread.
                socketXutil.send("203.0.113.10", 9000, send.getBytes());

            } catch (IOException e) {
                e.printStackTrace();
                socketXutil.close();
                return;
            }
            try {
                // Waits for the reply from the same host and port and keeps it as a string. Any
                // exception here closes the socket and ends the thread before parsing.
                info = socketXutil.receive("203.0.113.10", 9000);

            } catch (Exception e) {
                e.printStackTrace();
                socketXutil.close();
                return;
            }
            // Collects one padded binary string per machine processed so far. It is never cleared
            // between machines, so it grows by one entry on each pass of the machine loop.
            List<String> zhuangtai_list = new ArrayList<>();
            // The six status entries for the machine currently being built. It is replaced inside
            // the inner loop before it is read.
            List<ZhuangtaiBean> zhuangtai_bean_list = new ArrayList<>();
            Log.i("dandy", info);
            // fastjson is used only to check that a data field exists and is non-empty. If it is
            // missing or empty, nothing is posted to the UI and the thread moves on to closing the
            // socket.
            String data = JSON.parseObject(info).getString("data");
            if (!TextUtils.isEmpty(data)) {
                // Gson maps the whole reply, not just the data field, onto UDPinfoBean. Its code
                // is then compared as a string.
                udPinfoBean = new Gson().fromJson(info, UDPinfoBean.class);
                Log.i("dandy", info);
                // Only the string "200" leads to building the list. Any other code skips both the
                // list and the UI update.
                if (udPinfoBean.code.equals("200")) {
                    // A fresh list replaces any earlier one, so machin_list holds only this
                    // reply's machines.
                    machin_list = new ArrayList<>();

                    // Only the first entry of peng_list is read, so the reply must carry at least
                    // one greenhouse. Each pass over its machine_list builds one DataBean, in
                    // reply order.
                    for (int i = 0; i < udPinfoBean.data.peng_list.get(0).machine_list.size(); i++) {

                        IndexMachineDetailResult.DataBean dataBean = new IndexMachineDetailResult.DataBean();
                        IndexMachineDetailResult.DataBean.MainBean mainBean = new IndexMachineDetailResult.DataBean.MainBean();
                        // Each row's header gets the machine's name and the greenhouse-level
                        // onLine flag, so every machine in this greenhouse shows the same online
                        // state.
                        mainBean.jiqi_name = udPinfoBean.data.peng_list.get(0).machine_list.get(i).machine_name;
                        mainBean.onLine = udPinfoBean.data.peng_list.get(0).onLine;
                        dataBean.main = mainBean;
                        Log.e("dandy==", udPinfoBean.data.peng_list.get(0).machine_list.get(i).machine_name);

                        IndexMachineDetailResult.DataBean.Detail1Bean detail1Bean = new IndexMachineDetailResult.DataBean.Detail1Bean();
                        IndexMachineDetailResult.DataBean.Detail1Bean.WenduBean wendu = new IndexMachineDetailResult.DataBean.Detail1Bean.WenduBean();
                        wendu.name = "当前温度";
                        // The temperature is turned into text with String.valueOf, labelled
                        // "current temperature". The vent width on the next lines is labelled
                        // "vent width" and assigned as it arrives.
                        wendu.value = String.valueOf((udPinfoBean.data.peng_list.get(0).machine_list.get(i).wendu));
                        detail1Bean.wendu = wendu;
                        dataBean.detail_1 = detail1Bean;
                        //风口宽度
                        IndexMachineDetailResult.DataBean.Detail1Bean.KaiduBean kaidu = new IndexMachineDetailResult.DataBean.Detail1Bean.KaiduBean();
                        kaidu.name = "风口宽度";
                        kaidu.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).kaidu;
                        detail1Bean.kaidu = kaidu;
                        // The same detail1Bean is attached again; this has no effect beyond the
                        // earlier assignment, since it now also holds kaidu.
                        dataBean.detail_1 = detail1Bean;
                        // Pads the binary form of zhuangtai2 to eight characters, because the
                        // decoding below reads characters at indexes 2 through 7. Examples: 5
                        // gives "101" (three characters), which becomes "00000101"; 0 gives "0",
                        // which becomes "00000000"; 200 gives "11001000", which is kept as is.
                        String binary2 = Integer.toBinaryString(udPinfoBean.data.peng_list.get(0).machine_list.get(i).zhuangtai2);
                        if (binary2.length() == 1) {
                            DaPengDetailActivity.this.str_num2 = "0000000" + binary2;

                        } else if (binary2.length() == 2) {
                            DaPengDetailActivity.this.str_num2 = "000000" + binary2;

                        } else if (binary2.length() == 3) {
                            DaPengDetailActivity.this.str_num2 = "00000" + binary2;
                        } else if (binary2.length() == 4) {
                            DaPengDetailActivity.this.str_num2 = "0000" + binary2;
                        } else if (binary2.length() == 5) {
                            DaPengDetailActivity.this.str_num2 = "000" + binary2;

                        } else if (binary2.length() == 6) {
                            DaPengDetailActivity.this.str_num2 = "00" + binary2;

                        } else if (binary2.length() == 7) {
                            DaPengDetailActivity.this.str_num2 = "0" + binary2;
                        } else if (binary2.length() == 8) {
                            DaPengDetailActivity.this.str_num2 = binary2;
                        }

                        // The padded string is stored so the inner loop can decode it, and the
                        // growing list is logged.
                        zhuangtai_list.add(DaPengDetailActivity.this.str_num2);
                        Log.e("zhuangtai_list====", JsonUtil.gson.toJson(zhuangtai_list));

                        // Each pass starts a new zhuangtai_bean_list, so after the loop only the
                        // last entry's decoding survives. That last entry is the string just added
                        // for machine i. Strings of earlier machines are decoded again and thrown
                        // away.
                        for (int k = 0; k < zhuangtai_list.size(); k++) {
                            // Splitting on the empty string gives one single-character string per
                            // character (no leading empty element on current Java), so an
                            // eight-character string yields indexes 0 to 7. Index 7 is the least
                            // significant bit.
                            List<String> sub = Arrays.asList(zhuangtai_list.get(k).split(""));

                            //自动排湿
                            zhuangtai_bean_list = new ArrayList<>();
                            // A decision tree over the status bits. Index 7 (value 1) is automatic
                            // dehumidification, 6 (value 2) is vent auto-calibration, 5 (value 4)
                            // is vent width self-adjustment, and 4, 3 and 2 (values 8, 16 and 32)
                            // are the second, third and fourth temperature zones. Indexes 0 and 1
                            // are not read. Both branches at every level add one entry, so each
                            // path yields exactly six entries in that order, typed "1" if the bit
                            // is set and "0" otherwise.
                            if (sub.get(7).equals("1")) {
                                // Bit value 1 is set here, so the first entry, "automatic
                                // dehumidification", gets type "1". Later code reads entry 0 for
                                // the "whether automatic dehumidification runs" row.
                                zhuangtaiBean = new ZhuangtaiBean();
                                zhuangtaiBean.title = "自动排湿";
                                zhuangtaiBean.type = "1";
                                zhuangtai_bean_list.add(zhuangtaiBean);
                                //风口校准
                                if (sub.get(6).equals("1")) {
                                    // Reached when bit values 1 and 2 are both set, for example
                                    // zhuangtai2 = 3 ("00000011"). Entry 1, "vent
                                    // auto-calibration", gets type "1".
                                    zhuangtaiBean = new ZhuangtaiBean();
                                    zhuangtaiBean.title = "通风口自动校准";
                                    zhuangtaiBean.type = "1";
                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                    //风口宽度
                                    if (sub.get(5).equals("1")) {
                                        // Reached when bit values 1, 2 and 4 are set, for example
                                        // 7 ("00000111"). Entry 2, "vent width self-adjustment",
                                        // is typed "1"; the zone checks then follow in the same
                                        // shape.
                                        zhuangtaiBean = new ZhuangtaiBean();
                                        zhuangtaiBean.title = "通风口宽度自适应";
                                        zhuangtaiBean.type = "1";
                                        zhuangtai_bean_list.add(zhuangtaiBean);

                                        //第二温区
                                        if (sub.get(4).equals("1")) {
                                            // Bit values 1, 2, 4 and 8 are set, for example 15
                                            // ("00001111"). Entry 3, "second temperature zone", is
                                            // typed "1", and it later drives the run flag of
                                            // wenqu_2.
                                            zhuangtaiBean = new ZhuangtaiBean();
                                            zhuangtaiBean.title = "第二温区";
                                            zhuangtaiBean.type = "1";
                                            zhuangtai_bean_list.add(zhuangtaiBean);

                                            //第三温区
                                            if (sub.get(3).equals("1")) {
                                                // The third-zone bit (value 16) is set as well, for
                                                // example 31 ("00011111"). Entry 4 gets type "1" and
                                                // later drives the run flag of wenqu_3.
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "1";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                // The last level reads index 2 (value 32). Both
                                                // branches add a "fourth temperature zone" entry
                                                // that differs only in type, and it later drives the
                                                // run flag of wenqu_4.
                                                if (sub.get(2).equals("1")) {
                                                    // All six checked bits are set, for example 63
                                                    // ("00111111"), so every entry is typed "1".
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    // Reached by 31 ("00011111"): every bit through
                                                    // value 16 is set, but value 32 is clear, so only
                                                    // the fourth zone gets type "0".
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }

                                            } else {
                                                // Reached by 15 ("00001111"): the third-zone bit
                                                // (value 16) is clear, so entry 4 is "0", while
                                                // entry 5 still depends on index 2.
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "0";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            }
                                        } else {
                                            // Reached by 7 ("00000111"): the second-zone bit
                                            // (value 8) is clear. Entry 3 is "0", and the third
                                            // and fourth zones are still decided on their own bits
                                            // below.
                                            zhuangtaiBean = new ZhuangtaiBean();
                                            zhuangtaiBean.title = "第二温区";
                                            zhuangtaiBean.type = "0";
                                            zhuangtai_bean_list.add(zhuangtaiBean);

                                            //第三温区
                                            if (sub.get(3).equals("1")) {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "1";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }

                                            } else {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "0";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            }
                                        }
                                    } else {

                                        // Reached by 3 ("00000011"): the self-adjustment bit
                                        // (value 4) is clear. Entry 2 is "0", and the three zone
                                        // bits are then decoded exactly as in the set branch.
                                        zhuangtaiBean = new ZhuangtaiBean();
                                        zhuangtaiBean.title = "通风口宽度自适应";
                                        zhuangtaiBean.type = "0";
                                        zhuangtai_bean_list.add(zhuangtaiBean);

                                        //第二温区
                                        if (sub.get(4).equals("1")) {
                                            zhuangtaiBean = new ZhuangtaiBean();
                                            zhuangtaiBean.title = "第二温区";
                                            zhuangtaiBean.type = "1";
                                            zhuangtai_bean_list.add(zhuangtaiBean);

                                            //第三温区
                                            if (sub.get(3).equals("1")) {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "1";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            } else {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "0";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            }

                                        } else {
                                            zhuangtaiBean = new ZhuangtaiBean();
                                            zhuangtaiBean.title = "第二温区";
                                            zhuangtaiBean.type = "0";
                                            zhuangtai_bean_list.add(zhuangtaiBean);

                                            //第三温区
                                            if (sub.get(3).equals("1")) {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "1";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            } else {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "0";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            }
                                        }
                                    }
                                } else {

                                    // Worked trace for zhuangtai2 = 5 ("00000101"). Index 7 is
                                    // "1", so entry 0 is "1". Index 6 is "0", so this branch makes
                                    // entry 1 "0". Index 5 is "1", giving entry 2 "1". Indexes 4,
                                    // 3 and 2 are "0", giving the second, third and fourth zones
                                    // "0". The result is types 1, 0, 1, 0, 0, 0.
                                    zhuangtaiBean = new ZhuangtaiBean();
                                    zhuangtaiBean.title = "通风口自动校准";
                                    zhuangtaiBean.type = "0";
                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                    //风口宽度
                                    if (sub.get(5).equals("1")) {
                                        // In the trace for 5, this is where entry 2 becomes "1",
                                        // because index 5 holds "1" (bit value 4).
                                        zhuangtaiBean = new ZhuangtaiBean();
                                        zhuangtaiBean.title = "通风口宽度自适应";
                                        zhuangtaiBean.type = "1";
                                        zhuangtai_bean_list.add(zhuangtaiBean);

                                        //第二温区
                                        if (sub.get(4).equals("1")) {
                                            zhuangtaiBean = new ZhuangtaiBean();
                                            zhuangtaiBean.title = "第二温区";
                                            zhuangtaiBean.type = "1";
                                            zhuangtai_bean_list.add(zhuangtaiBean);

                                            //第三温区
                                            if (sub.get(3).equals("1")) {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "1";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            } else {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "0";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            }
                                        } else {
                                            // In the trace for 5, index 4 is "0", so the second
                                            // zone gets type "0" here.
                                            zhuangtaiBean = new ZhuangtaiBean();
                                            zhuangtaiBean.title = "第二温区";
                                            zhuangtaiBean.type = "0";
                                            zhuangtai_bean_list.add(zhuangtaiBean);

                                            //第三温区
                                            if (sub.get(3).equals("1")) {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "1";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            } else {
                                                // In the trace for 5, index 3 is "0", so the third
                                                // zone is "0". The fourth zone is then decided by
                                                // index 2, which is also "0" for 5.
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "0";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    // End of the trace for 5: the fourth zone is "0",
                                                    // completing the six entries 1, 0, 1, 0, 0, 0.
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            }
                                        }

                                    } else {

                                        zhuangtaiBean = new ZhuangtaiBean();
                                        zhuangtaiBean.title = "通风口宽度自适应";
                                        zhuangtaiBean.type = "0";
                                        zhuangtai_bean_list.add(zhuangtaiBean);

                                        //第二温区
                                        if (sub.get(4).equals("1")) {
                                            zhuangtaiBean = new ZhuangtaiBean();
                                            zhuangtaiBean.title = "第二温区";
                                            zhuangtaiBean.type = "1";
                                            zhuangtai_bean_list.add(zhuangtaiBean);

                                            //第三温区
                                            if (sub.get(3).equals("1")) {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "1";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            } else {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "0";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            }

                                        } else {
                                            zhuangtaiBean = new ZhuangtaiBean();
                                            zhuangtaiBean.title = "第二温区";
                                            zhuangtaiBean.type = "0";
                                            zhuangtai_bean_list.add(zhuangtaiBean);

                                            //第三温区
                                            if (sub.get(3).equals("1")) {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "1";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            } else {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "0";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            }
                                        }
                                    }

                                }

                            } else {
                                // The half of the tree reached when bit value 1 is clear, for
                                // example 0, 2 or 4. It mirrors the set half entry by entry, so
                                // the list keeps six entries in the same order; only entry 0's
                                // type differs.
                                zhuangtaiBean = new ZhuangtaiBean();
                                zhuangtaiBean.title = "自动排湿";
                                zhuangtaiBean.type = "0";
                                zhuangtai_bean_list.add(zhuangtaiBean);
                                //风口校准
                                if (sub.get(6).equals("1")) {
                                    // Reached by 2 ("00000010"): dehumidification is "0" but
                                    // calibration is "1", so entry 1 will show as "1" in the
                                    // "allow automatic vent-width calibration" row.
                                    zhuangtaiBean = new ZhuangtaiBean();
                                    zhuangtaiBean.title = "通风口自动校准";
                                    zhuangtaiBean.type = "1";
                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                    //风口宽度
                                    if (sub.get(5).equals("1")) {
                                        zhuangtaiBean = new ZhuangtaiBean();
                                        zhuangtaiBean.title = "通风口宽度自适应";
                                        zhuangtaiBean.type = "1";
                                        zhuangtai_bean_list.add(zhuangtaiBean);

                                        //第二温区
                                        if (sub.get(4).equals("1")) {
                                            zhuangtaiBean = new ZhuangtaiBean();
                                            zhuangtaiBean.title = "第二温区";
                                            zhuangtaiBean.type = "1";
                                            zhuangtai_bean_list.add(zhuangtaiBean);

                                            //第三温区
                                            if (sub.get(3).equals("1")) {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "1";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            } else {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "0";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            }
                                        } else {
                                            zhuangtaiBean = new ZhuangtaiBean();
                                            zhuangtaiBean.title = "第二温区";
                                            zhuangtaiBean.type = "0";
                                            zhuangtai_bean_list.add(zhuangtaiBean);

                                            //第三温区
                                            if (sub.get(3).equals("1")) {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "1";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            } else {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "0";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            }
                                        }
                                    } else {

                                        // Reached by 2 as well: index 5 is "0" there, so
                                        // self-adjustment is "0", and the zone bits below all test
                                        // "0" for that value.
                                        zhuangtaiBean = new ZhuangtaiBean();
                                        zhuangtaiBean.title = "通风口宽度自适应";
                                        zhuangtaiBean.type = "0";
                                        zhuangtai_bean_list.add(zhuangtaiBean);

                                        //第二温区
                                        if (sub.get(4).equals("1")) {
                                            zhuangtaiBean = new ZhuangtaiBean();
                                            zhuangtaiBean.title = "第二温区";
                                            zhuangtaiBean.type = "1";
                                            zhuangtai_bean_list.add(zhuangtaiBean);

                                            //第三温区
                                            if (sub.get(3).equals("1")) {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "1";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            } else {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "0";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            }

                                        } else {
                                            zhuangtaiBean = new ZhuangtaiBean();
                                            zhuangtaiBean.title = "第二温区";
                                            zhuangtaiBean.type = "0";
                                            zhuangtai_bean_list.add(zhuangtaiBean);

                                            //第三温区
                                            if (sub.get(3).equals("1")) {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "1";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            } else {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "0";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            }
                                        }
                                    }
                                } else {

                                    // Reached when bit values 1 and 2 are both clear, for example
                                    // 4 ("00000100"). For 4, index 5 is "1", so the next entry
                                    // becomes "1".
                                    zhuangtaiBean = new ZhuangtaiBean();
                                    zhuangtaiBean.title = "通风口自动校准";
                                    zhuangtaiBean.type = "0";
                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                    //风口宽度
                                    if (sub.get(5).equals("1")) {
                                        // Reached by 4: self-adjustment is "1" although
                                        // dehumidification and calibration are "0", so the three
                                        // status entries come out as 0, 0, 1.
                                        zhuangtaiBean = new ZhuangtaiBean();
                                        zhuangtaiBean.title = "通风口宽度自适应";
                                        zhuangtaiBean.type = "1";
                                        zhuangtai_bean_list.add(zhuangtaiBean);

                                        //第二温区
                                        if (sub.get(4).equals("1")) {
                                            zhuangtaiBean = new ZhuangtaiBean();
                                            zhuangtaiBean.title = "第二温区";
                                            zhuangtaiBean.type = "1";
                                            zhuangtai_bean_list.add(zhuangtaiBean);

                                            //第三温区
                                            if (sub.get(3).equals("1")) {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "1";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            } else {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "0";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            }
                                        } else {
                                            zhuangtaiBean = new ZhuangtaiBean();
                                            zhuangtaiBean.title = "第二温区";
                                            zhuangtaiBean.type = "0";
                                            zhuangtai_bean_list.add(zhuangtaiBean);

                                            //第三温区
                                            if (sub.get(3).equals("1")) {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "1";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            } else {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "0";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            }
                                        }

                                    } else {

                                        // Reached when bit values 1, 2 and 4 are clear, for
                                        // example 8 ("00001000"). For 8, index 4 is "1", so the
                                        // second zone will be "1".
                                        zhuangtaiBean = new ZhuangtaiBean();
                                        zhuangtaiBean.title = "通风口宽度自适应";
                                        zhuangtaiBean.type = "0";
                                        zhuangtai_bean_list.add(zhuangtaiBean);

                                        //第二温区
                                        if (sub.get(4).equals("1")) {
                                            // Reached by 8: the second zone is "1", while the
                                            // third and fourth zones depend on indexes 3 and 2,
                                            // which are "0" for 8.
                                            zhuangtaiBean = new ZhuangtaiBean();
                                            zhuangtaiBean.title = "第二温区";
                                            zhuangtaiBean.type = "1";
                                            zhuangtai_bean_list.add(zhuangtaiBean);

                                            //第三温区
                                            if (sub.get(3).equals("1")) {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "1";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            } else {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "0";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            }

                                        } else {
                                            // Bit values 1, 2, 4 and 8 are all clear. Only the
                                            // third and fourth zone bits remain to decide entries
                                            // 4 and 5.
                                            zhuangtaiBean = new ZhuangtaiBean();
                                            zhuangtaiBean.title = "第二温区";
                                            zhuangtaiBean.type = "0";
                                            zhuangtai_bean_list.add(zhuangtaiBean);

                                            //第三温区
                                            if (sub.get(3).equals("1")) {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "1";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            } else {
                                                zhuangtaiBean = new ZhuangtaiBean();
                                                zhuangtaiBean.title = "第三温区";
                                                zhuangtaiBean.type = "0";
                                                zhuangtai_bean_list.add(zhuangtaiBean);

                                                if (sub.get(2).equals("1")) {
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "1";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);
                                                } else {
                                                    // Reached by 0, and also by 192 ("11000000"),
                                                    // because indexes 0 and 1 are never tested. All six
                                                    // entries are typed "0", so every run-flag row below
                                                    // shows "--".
                                                    zhuangtaiBean = new ZhuangtaiBean();
                                                    zhuangtaiBean.title = "第四温区";
                                                    zhuangtaiBean.type = "0";
                                                    zhuangtai_bean_list.add(zhuangtaiBean);

                                                }
                                            }
                                        }
                                    }

                                }

                            }

                        }
                        // The finished six-entry list is logged with its size before it is mapped
                        // into display rows.
                        String s = JsonUtil.gson.toJson(zhuangtai_bean_list);
                        Log.e("zhuangtai_list==", zhuangtai_bean_list.size() + "==\n==" + s);
                        // Rows for detail_2, in display order: width from canshu_7, duration from
                        // canshu_9, temperature from canshu_8, then the dehumidification flag. The
                        // order is width, duration, temperature, even though the field numbers run
                        // 7, 9, 8.
                        List<IndexMachineDetailBean> indexMachineDetailBeanList = new ArrayList<>();
                        IndexMachineDetailBean indexMachineDetailBean_1 = new IndexMachineDetailBean();
                        indexMachineDetailBean_1.name = "宽度";
                        indexMachineDetailBean_1.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_7;
                        indexMachineDetailBeanList.add(indexMachineDetailBean_1);

                        IndexMachineDetailBean indexMachineDetailBean_2 = new IndexMachineDetailBean();
                        indexMachineDetailBean_2.name = "时长";
                        indexMachineDetailBean_2.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_9;
                        indexMachineDetailBeanList.add(indexMachineDetailBean_2);

                        IndexMachineDetailBean indexMachineDetailBean_0 = new IndexMachineDetailBean();
                        indexMachineDetailBean_0.name = "温度";
                        indexMachineDetailBean_0.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_8;
                        indexMachineDetailBeanList.add(indexMachineDetailBean_0);

                        IndexMachineDetailBean indexMachineDetailBean = new IndexMachineDetailBean();
                        indexMachineDetailBean.name = "是否执行自动排湿";
                        // Entry 0 always exists because the tree adds six entries. A set bit shows
                        // as "1"; a clear bit shows as "--" instead of "0".
                        if (zhuangtai_bean_list.get(0).type.equals("1")) {
                            indexMachineDetailBean.value = zhuangtai_bean_list.get(0).type;
                        } else {
                            indexMachineDetailBean.value = "--";
                        }
                        indexMachineDetailBeanList.add(indexMachineDetailBean);
                        dataBean.detail_2 = indexMachineDetailBeanList;


                        // Rows for detail_3: width from canshu_10, temperature from canshu_11,
                        // then two flag rows taken from entries 1 and 2.
                        List<IndexMachineDetailBean> indexMachineDetailBeanList2 = new ArrayList<>();
                        IndexMachineDetailBean indexMachineDetailBean2_1 = new IndexMachineDetailBean();
                        indexMachineDetailBean2_1.name = "宽度";
                        indexMachineDetailBean2_1.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_10;
                        indexMachineDetailBeanList2.add(indexMachineDetailBean2_1);

                        IndexMachineDetailBean indexMachineDetailBean2_0 = new IndexMachineDetailBean();
                        indexMachineDetailBean2_0.name = "温度";
                        indexMachineDetailBean2_0.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_11;
                        indexMachineDetailBeanList2.add(indexMachineDetailBean2_0);


                        IndexMachineDetailBean indexMachineDetailBean_8 = new IndexMachineDetailBean();
                        indexMachineDetailBean_8.name = "允许自动校准风口宽度";
                        // Entry 1 is the vent auto-calibration bit (value 2), shown under "allow
                        // automatic vent-width calibration" as "1" or "--".
                        if (zhuangtai_bean_list.get(1).type.equals("1")) {
                            indexMachineDetailBean_8.value = zhuangtai_bean_list.get(1).type;
                        } else {
                            indexMachineDetailBean_8.value = "--";
                        }
                        indexMachineDetailBeanList2.add(indexMachineDetailBean_8);


                        IndexMachineDetailBean indexMachineDetailBean_9 = new IndexMachineDetailBean();
                        indexMachineDetailBean_9.name = "允许自动调节风口宽度";
                        // Entry 2 is the vent width self-adjustment bit (value 4), shown under
                        // "allow automatic vent-width adjustment" as "1" or "--".
                        if (zhuangtai_bean_list.get(2).type.equals("1")) {
                            indexMachineDetailBean_9.value = zhuangtai_bean_list.get(2).type;
                        } else {
                            indexMachineDetailBean_9.value = "--";
                        }
                        indexMachineDetailBeanList2.add(indexMachineDetailBean_9);

                        dataBean.detail_3 = indexMachineDetailBeanList2;

                        // One detail4Bean_1 collects four zone lists. The first zone has only the
                        // open-vent and close-vent rows (canshu_26 and canshu_27) and no run-flag
                        // row, since none of the six status entries is a first-zone entry.
                        IndexMachineDetailResult.DataBean.Detail4Bean detail4Bean_1 = new IndexMachineDetailResult.DataBean.Detail4Bean();
                        List<IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean> list_8 = new ArrayList<>();
                        IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean bean_71_1 = new IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean();
                        bean_71_1.name = "开风";
                        bean_71_1.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_26;
                        list_8.add(bean_71_1);

                        IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean bean_72_1 = new IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean();
                        bean_72_1.name = "关风";
                        bean_72_1.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_27;
                        list_8.add(bean_72_1);
                        detail4Bean_1.wenqu_1 = list_8;
                        // The bean is attached now and again after each later zone list. Every
                        // assignment points at this same object, so the later ones only repeat the
                        // link.
                        dataBean.detail_4 = detail4Bean_1;

                        // Second-zone rows: the run flag from entry 3 (bit value 8), then open
                        // vent from canshu_28, close vent from canshu_29 and run time from
                        // canshu_30.
                        List<IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean> list_9 = new ArrayList<>();
                        IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean bean_911 = new IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean();
                        bean_911.name = "是否执行";
                        if (zhuangtai_bean_list.get(3).type.equals("1")) {
                            bean_911.value = zhuangtai_bean_list.get(3).type;
                        } else {
                            bean_911.value = "--";
                        }

                        list_9.add(bean_911);

                        IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean bean_91 = new IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean();
                        bean_91.name = "开风";
                        bean_91.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_28;
                        list_9.add(bean_91);

                        IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean bean_92 = new IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean();
                        bean_92.name = "关风";
                        bean_92.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_29;
                        list_9.add(bean_92);

                        IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean bean_93 = new IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean();
                        bean_93.name = "执行时间";
                        bean_93.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_30;
                        list_9.add(bean_93);
                        detail4Bean_1.wenqu_2 = list_9;
                        dataBean.detail_4 = detail4Bean_1;

                        // Third-zone rows: the run flag from entry 4 (bit value 16), then
                        // canshu_32, canshu_33 and canshu_34 for open vent, close vent and run
                        // time.
                        List<IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean> list_10 = new ArrayList<>();
                        IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean bean_1011 = new IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean();
                        bean_1011.name = "是否执行";
                        if (zhuangtai_bean_list.get(4).type.equals("1")) {
                            bean_1011.value = zhuangtai_bean_list.get(4).type;
                        } else {
                            bean_1011.value = "--";
                        }

                        list_10.add(bean_1011);

                        IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean bean_101 = new IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean();
                        bean_101.name = "开风";
                        bean_101.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_32;
                        list_10.add(bean_101);

                        IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean bean_102 = new IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean();
                        bean_102.name = "关风";
                        bean_102.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_33;
                        list_10.add(bean_102);

                        IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean bean_103 = new IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean();
                        bean_103.name = "执行时间";
                        bean_103.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_34;
                        list_10.add(bean_103);
                        detail4Bean_1.wenqu_3 = list_10;
                        dataBean.detail_4 = detail4Bean_1;

                        // Fourth-zone rows: the run flag from entry 5 (bit value 32), then
                        // canshu_36, canshu_37 and canshu_38. Fields numbered 31 and 35 are not
                        // read in this sequence.
                        List<IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean> list_11 = new ArrayList<>();
                        IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean bean_1111 = new IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean();
                        bean_1111.name = "是否执行";
                        if (zhuangtai_bean_list.get(5).type.equals("1")) {
                            bean_1111.value = zhuangtai_bean_list.get(5).type;
                        } else {
                            bean_1111.value = "--";
                        }

                        list_11.add(bean_1111);

                        IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean bean_111 = new IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean();
                        bean_111.name = "开风";
                        bean_111.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_36;
                        list_11.add(bean_111);

                        IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean bean_112 = new IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean();
                        bean_112.name = "关风";
                        bean_112.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_37;
                        list_11.add(bean_112);

                        IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean bean_113 = new IndexMachineDetailResult.DataBean.Detail4Bean.Wenqu1Bean();
                        bean_113.name = "执行时间";
                        bean_113.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_38;
                        list_11.add(bean_113);
                        detail4Bean_1.wenqu_4 = list_11;
                        dataBean.detail_4 = detail4Bean_1;


                        // Rows for detail_5: protection temperature from canshu_16, then maximum
                        // vent opening from canshu_15.
                        List<IndexMachineDetailBean> indexMachineDetailBeanList3 = new ArrayList<>();
                        IndexMachineDetailBean indexMachineDetailBean3_1 = new IndexMachineDetailBean();
                        indexMachineDetailBean3_1.name = "保护温度";
                        indexMachineDetailBean3_1.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_16;
                        indexMachineDetailBeanList3.add(indexMachineDetailBean3_1);

                        IndexMachineDetailBean indexMachineDetailBean3_2 = new IndexMachineDetailBean();
                        indexMachineDetailBean3_2.name = "风口最大开度";
                        indexMachineDetailBean3_2.value = udPinfoBean.data.peng_list.get(0).machine_list.get(i).canshu_15;
                        indexMachineDetailBeanList3.add(indexMachineDetailBean3_2);

                        dataBean.detail_5 = indexMachineDetailBeanList3;
                        // Appending in loop order keeps machin_list index i equal to machine_list
                        // index i and to the adapter position used by the click handler.
                        machin_list.add(dataBean);

                        // Because every path through the tree adds exactly six entries, this
                        // always sets the list to null. The next machine's pass assigns a new list
                        // inside the inner loop before reading it, since zhuangtai_list is never
                        // empty there.
                        if (zhuangtai_bean_list.size() == 6) {
                            zhuangtai_bean_list = null;
                        }
                    }
                    // Views and the adapter may only be touched on the main thread, so the final
                    // update is posted there. machin_list is complete at this point and is not
                    // changed again by this thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("position===", "" + getIntent().getIntExtra("position", 0));
                            // The position extra defaults to 0. It must be a valid index into
                            // machin_list: an empty machine list or an out-of-range position makes
                            // get throw on the UI thread. This marks the initially selected
                            // machine without unchecking others, since every freshly built bean
                            // starts from its default check state.
                            machin_list.get(getIntent().getIntExtra("position", 0)).main.setCheck(true);
                            daPengDetailRecordRecyAdapter.setNewData(machin_list);
                        }
                    });


                }
            }
            // Reached after a successful exchange, including replies with empty data or a code
            // other than "200". The early-return paths close the socket themselves.
            socketXutil.close();
        }
    }


    /**
     * Unregisters from EventBus before the base class tears down, matching the register call in
     * initView.
     */
    @Override
    protected void onDestroy() {
        // 反注册
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 网络状态监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NetWorkEvent(NetWorkEvent event) {
        //断网
        if (!event.isNetworkState) {
            // Each network-lost event builds and shows a new dialog, so several such events in a
            // row produce several dialogs. Events reporting a restored network are ignored.
            new NetworkStateDialog(DaPengDetailActivity.this).show();
        }
    }
}

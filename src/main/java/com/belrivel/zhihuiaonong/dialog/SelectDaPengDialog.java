/*
 * Lets the user pick one greenhouse out of a fixed list of twenty, then confirm or cancel. The
 * constructor builds the list, shows it in a one-column RecyclerView and calls show() itself.
 * Tapping a row clears every check flag, sets the tapped one and hands the same list back to the
 * adapter so the marks redraw, which leaves exactly one row checked after the first tap. Confirm
 * dismisses first and then calls onPay with an empty string, so the selection is not passed on.
 */
package com.belrivel.zhihuiaonong.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.bean.CheckBean;
import com.belrivel.zhihuiaonong.ui.adapter.RightDaPengRecyAdapter;
import com.belrivel.zhihuiaonong.utils.SpaceItemDecoration;

import java.util.ArrayList;

public abstract class SelectDaPengDialog extends Dialog {
    /**
     * Shared by the adapter and setDianSelect; its check flags are the only selection state the
     * dialog keeps.
     */
    private final ArrayList<CheckBean> daPengList;

    public SelectDaPengDialog(Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.dialog_select_da_peng);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dismiss();
                        break;

                    case R.id.tv_pay:
                        // Here dismiss runs before onPay, the reverse of the order in PhoneDialog.
                        dismiss();
                        onPay("");
                        break;
                }
            }
        };

        findViewById(R.id.tv_pay).setOnClickListener(listener);
        findViewById(R.id.tv_cancel).setOnClickListener(listener);



        //数据
        daPengList = new ArrayList<>();
        // Labels run from 1#大棚 to 20#大棚, so index i holds number i + 1.
        for (int i = 0; i < 20; i++) {
            daPengList.add(new CheckBean((i + 1) + "#大棚"));
        }
        GridLayoutManager manager = new GridLayoutManager(context, 1);
        manager.setOrientation(RecyclerView.VERTICAL);//纵向排列


        RecyclerView rvDaPeng = findViewById(R.id.rv_dapeng);
        rvDaPeng.addItemDecoration(new SpaceItemDecoration(0, 0));
        rvDaPeng.setLayoutManager(manager);//设置网格布局,1列
        RightDaPengRecyAdapter adapter = new RightDaPengRecyAdapter();
        rvDaPeng.setAdapter(adapter);
        adapter.setNewData(daPengList);
        // The same list is set again so the adapter redraws the new check state.
        adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            setDianSelect(position);
            adapter.setNewData(daPengList);
        });


        show();
    }

    /**
     * Keeps the single-choice rule by clearing all flags before setting pos. A pos outside 0 to 19
     * throws only after the list has already been cleared.
     */
    private void setDianSelect(int pos) {
        for (int i = 0; i < daPengList.size(); i++) {
            daPengList.get(i).setCheck(false);
        }
        daPengList.get(pos).setCheck(true);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 1);
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
    }

    protected abstract void onPay(String type);

}

/*
 * Transparent modal loading indicator: the back key can cancel it but touching outside cannot.
 * Each time it starts, it loads the loading GIF into its image view.
 */
package com.belrivel.zhihuiaonong.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.belrivel.zhihuiaonong.R;
import com.zcx.helper.glide.GlideLoader;

public class LoadingDialog extends Dialog{

    private Context context;
    private ImageView imageView;
    public LoadingDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        setContentView(R.layout.dialog_loading);
        this.context=context;
        imageView = findViewById(R.id.load_image);

        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in the constructor reloads the GIF on every show, not just the
        // first one.
        GlideLoader.getInstance().loadImgGifId(context,R.mipmap.loading, imageView);
    }
}

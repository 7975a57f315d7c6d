package com.belrivel.zhihuiaonong.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.zhihuiaonong.R;

/**
 * One banner page (banner_image_title); the adapter loads the picture into imageView.
 */
public class BannderImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public BannderImageHolder(@NonNull View view) {
        super(view);
        imageView = view.findViewById(R.id.banner_image);
    }
}

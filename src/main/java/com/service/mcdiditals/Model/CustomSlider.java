package com.service.mcdiditals.Model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.service.mcdiditals.R;

/**
 * One banner slide: just the slide's image, loaded from its address, with the slider library's
 * own image layout and loading bar.
 */
public class CustomSlider extends BaseSliderView {

    public CustomSlider(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.render_type_default, null);
        ImageView target = v.findViewById(R.id.daimajia_slider_image);
        bindEventAndShow(v, target);
        return v;
    }
}

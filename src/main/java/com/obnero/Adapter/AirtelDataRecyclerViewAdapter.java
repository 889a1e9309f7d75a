package com.obnero.Adapter;

import android.content.Context;

import com.facebook.ads.NativeAdsManager;
import com.obnero.Model.DataModel;

import java.util.ArrayList;

/**
 * Data packs show the same rows, buttons and native ad slots as the minute packs.
 */
public class AirtelDataRecyclerViewAdapter extends AirtelMiniuteRecyclerViewAdapter {

    public AirtelDataRecyclerViewAdapter(Context mcontext, ArrayList<DataModel> mData, NativeAdsManager nativeAdsManager) {
        super(mcontext, mData, nativeAdsManager);
    }
}

/*
 * Base fragment that inflates getLayoutRes into rootView and then calls initView. Subclasses can
 * therefore look up views from rootView inside initView.
 */
package com.tellarix.yuanqi.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.yuanqi.ui.fragment.BiseFragment;

public abstract class BaseFragment extends BiseFragment implements BaseViewer {

    protected View rootView;

    public abstract int getLayoutRes();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        rootView = inflater.inflate(getLayoutRes(), container, false);
        initView();
        return rootView;
    }

    public void hideLoading() {
        // Maps the BaseViewer-style name onto BiseFragment's dismissLoading.
        dismissLoading();
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }
}

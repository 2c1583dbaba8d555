// Stand-in for the purewhite base library's MVP view contract.
package com.purewhite.ywc.purewhitelibrary.mvp.view;

import android.content.Context;

public interface IBaseUiView {
    Context getContext();

    void showLoading(String msg);

    void hideLoading();
}

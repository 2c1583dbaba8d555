/*
 * Contract for the certification success screen. The presenter posts a map through postsubmit, and
 * the view hears back through setdata, which carries no data.
 */
package com.example.society.ui.activity.certification.face.success;

import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.HashMap;

public class CertificateSuccessContract {

    public interface UiView extends IBaseUiView {
        void setdata();
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void postsubmit(HashMap<String, String> map);
    }
}

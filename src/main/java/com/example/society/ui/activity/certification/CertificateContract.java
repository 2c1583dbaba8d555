/*
 * Pairs the certificate screen's view and presenter: postphoto uploads one image for a register
 * id, and setdata hands the parsed upload reply back to the view.
 */
package com.example.society.ui.activity.certification;

import com.example.society.base.certification.UploadIDBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.io.File;

public class CertificateContract {

    public interface UiView extends IBaseUiView {
        void setdata(UploadIDBean uploadIDBean);
    }


    public interface Presenter extends IBasePresenter<UiView> {
        void postphoto(String type,String register_id,File baseImg);
    }

}

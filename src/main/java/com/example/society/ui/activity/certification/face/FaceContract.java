/*
 * Declares the face-verification contract. The presenter uploads an image with form fields, and
 * the view receives the outcome as a result string through setdata.
 */
package com.example.society.ui.activity.certification.face;

import com.example.society.base.certification.UploadIDBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.io.File;
import java.util.Map;

public class FaceContract {

    public interface Presenter extends IBasePresenter<UiView> {
        /**
         * The authentication value only picks the upload endpoint, map supplies the form fields
         * and file is the single image that is sent.
         */
        void sendimage(String authentication, Map<String, String>  map, UploadIDBean uploadIDBean, File file);
    }

    public interface UiView extends IBaseUiView {
        void setdata(String result);
    }

}

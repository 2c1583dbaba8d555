/*
 * Pairs the upload screen with its presenter. The presenter takes a type, a user id and an image
 * file, and reports the parsed reply back through setdata.
 */
package com.example.society.ui.activity.home.statisticsave;

import com.example.society.base.certification.UploadIDBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.io.File;

public class StatisticSaveContract {

    public interface UiView extends IBaseUiView{
        //上传成功返回数据
        void setdata(UploadIDBean idBean);
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void postphoto(String type,String userid,File file);
    }

}

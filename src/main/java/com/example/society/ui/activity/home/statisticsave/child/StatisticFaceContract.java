/*
 * Pairs the face screen with its presenter. The presenter takes the ID bean, the ID image, a phone
 * number and the face image, and the view receives only the data part of the reply.
 */
package com.example.society.ui.activity.home.statisticsave.child;

import com.example.society.base.certification.UploadIDBean;
import com.example.society.base.home.StatisticFaceBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.io.File;

public class StatisticFaceContract {

    public interface UiView extends IBaseUiView{
        void setdata(StatisticFaceBean.DataBean dataBean);
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void postphoto(UploadIDBean uploadIDBean,File facade,String number,File face);
    }

}

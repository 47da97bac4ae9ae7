/*
 * Pairs the newbie course screen with its presenter: the presenter fetches a page of tutorials by
 * size, preload count and type, and the view receives the list, or null on failure.
 */
package com.quarolix.zlhApp.ui.main.home.newbie;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.NewbieCourse;

import java.util.List;

public interface NewbieCourseContract {


    abstract class Presenter extends BaseHttpPresenter<View> {

        public abstract void userNoviceTutorial(int pageSize, int preLoadingNum,String type);

    }

    interface View extends BaseActivityView {

        void showCourse(List<NewbieCourse.CourseList> list);
    }

}
